/*
 * Declares a data binding base whose only bound view is a fragment container; the constructor
 * passes the binding component, root and field count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class BaseLayoutNoToolbarBinding extends ViewDataBinding {
  public final FragmentContainerView fragmentContainer;

  public BaseLayoutNoToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
