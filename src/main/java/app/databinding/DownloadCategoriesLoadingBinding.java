/*
 * Abstract binding for a loading layout that exposes just its container view; it declares no
 * variables and no inflate factory, and its constructor only stores that view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DownloadCategoriesLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  public DownloadCategoriesLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
