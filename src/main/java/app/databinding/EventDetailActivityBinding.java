/*
 * Exposes the views of an event detail screen: four fragment containers, a coordinator layout, two
 * extended floating action buttons and two included layouts, each included one held as its own
 * binding object. The EventDetailViewModel is handed over through setViewModel, which the concrete
 * binding implements.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class EventDetailActivityBinding extends ViewDataBinding {
  public final FragmentContainerView topFragment;

  public final CoordinatorLayout coordinatorLayout;

  public final FragmentContainerView middleFragment;

  /**
   * Binding of an included layout of type EventViewErrorBinding; its views are reached through
   * this object, not directly.
   */
  public final EventViewErrorBinding toolbarBinding;

  public final FragmentContainerView bottomFragment;

  public final FragmentContainerView footerFragment;

  public final ExtendedFloatingActionButton primaryFab;

  public final ExtendedFloatingActionButton secondaryFab;

  /**
   * Binding of a second included layout, of type ToolbarBinding.
   */
  public final ToolbarBinding toolbarInclude;

  /**
   * Starts null, and nothing in this class assigns it.
   */
  public EventDetailViewModel mViewModel;

  public EventDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView topFragment, CoordinatorLayout coordinatorLayout,
      FragmentContainerView middleFragment, EventViewErrorBinding toolbarBinding,
      FragmentContainerView bottomFragment, FragmentContainerView footerFragment,
      ExtendedFloatingActionButton primaryFab, ExtendedFloatingActionButton secondaryFab,
      ToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topFragment = topFragment;
    this.coordinatorLayout = coordinatorLayout;
    this.middleFragment = middleFragment;
    this.toolbarBinding = toolbarBinding;
    this.bottomFragment = bottomFragment;
    this.footerFragment = footerFragment;
    this.primaryFab = primaryFab;
    this.secondaryFab = secondaryFab;
    this.toolbarInclude = toolbarInclude;
  }

  /**
   * Implemented by the concrete binding, which receives the screen's view model here.
   */
  public abstract void setViewModel(EventDetailViewModel viewModel);

}
