/*
 * Holds the toolbar view of its layout for subclasses. The constructor hands the binding
 * component, root and local field count to ViewDataBinding and keeps the toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding that only exposes a toolbar, with no variables.
 */
public abstract class ToolbarProfileHomeBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public ToolbarProfileHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
