/*
 * Keeps one final reference, fragmentContainer, to a FragmentContainerView. The constructor hands
 * the shared binding state to ViewDataBinding before storing that view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class DallatixFilterActivityBinding extends ViewDataBinding {
  public final FragmentContainerView fragmentContainer;

  public DallatixFilterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
