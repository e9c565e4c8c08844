/*
 * Abstract binding base that keeps the toolbar view a subclass found while mapping its layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes only the toolbar view of its layout.
 */
public abstract class EventHomeFragmentToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass the toolbar from their mapped views; EventHomeFragmentToolbarBindingImpl
   * observes no fields and passes zero as the field count.
   */
  public EventHomeFragmentToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
