/*
 * Declares the binding type for a profile flow activity: a ConstraintLayout root holding a toolbar
 * nested binding, a step-elements component and a fragment container that hosts the flow's
 * fragments. The constructor stores the four references, and the view model is set through the
 * abstract setViewModel into mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.presentation.profile.flow.ProfileFlowStepElements;
import br.com.velrerix.presentation.profile.flow.ProfileFlowViewModel;

public abstract class ProfileFlowActivityBinding extends ViewDataBinding {
  public ProfileFlowViewModel mViewModel;

  public final ConstraintLayout rootLayout;

  public final FragmentContainerView fragmentContainer;

  public final ProfileFlowStepElements stepElements;

  /**
   * A nested binding of the toolbar layout, so toolbar views are reached through it.
   */
  public final ToolbarBinding toolbarBinding;

  public ProfileFlowActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FragmentContainerView fragmentContainer,
      ProfileFlowStepElements stepElements, ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.stepElements = stepElements;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setViewModel(ProfileFlowViewModel viewModel);
}
