/*
 * Abstract binding base that exposes a single FragmentContainerView field, which a subclass
 * constructor passes in along with the binding component, the root view and the local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding10 extends ViewDataBinding {

  public final FragmentContainerView fragmentContainer;

  public FragmentContainerBinding10(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
