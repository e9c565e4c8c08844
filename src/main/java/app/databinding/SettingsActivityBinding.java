/*
 * Declares the binding type for a settings screen with a fragment container and a toolbar held as
 * a nested binding. It has no variables, so it has no setter, and the constructor only stores the
 * two references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class SettingsActivityBinding extends ViewDataBinding {
  public final FragmentContainerView fragmentContainer;

  public final ToolbarBinding toolbar;

  public SettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }
}
