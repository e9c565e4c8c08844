/*
 * Abstract data binding whose only view reference is a FragmentContainerView, the host into which
 * fragments of this screen are placed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class DallatixHomeActivityBinding extends ViewDataBinding {
  public final FragmentContainerView container;

  public DallatixHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
