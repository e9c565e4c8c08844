/*
 * Holds the views of the dallatix home screen: a category button strip, a scroll view with its
 * content layout, five fragment containers, and bindings for the included empty, error and toolbar
 * layouts. A subclass fills these fields once through the constructor and implements setViewModel.
 * getViewModel returns whatever is currently stored in mViewModel. The static inflate methods
 * build the binding from the dallatix_home_fragment layout with no parent, so the caller must
 * attach the returned root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.CategoryButtonViewDownloads;
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.DallatixHomeViewModel;

/**
 * Binding for the dallatix home layout; each final field is one view or included layout binding
 * handed in by the constructor.
 */
public abstract class DallatixHomeFragmentBinding extends ViewDataBinding {
  public final CategoryButtonViewDownloads dallatixCategoriesList;

  public final LinearLayout contentLayout;

  public final FragmentContainerView listFragment;

  public final FragmentContainerView seriesFragment;

  public final NestedScrollView scrollView;

  public final FragmentContainerView thirdFragment;

  public final FragmentContainerView fourthFragment;

  public final FragmentContainerView fifthFragment;

  public final DallatixViewEmptyBinding stringValueInclude;

  public final DallatixViewErrorBinding buttonImageTextInclude;

  public final ToolbarWithInsetStartBinding toolbarDefault;

  /**
   * Stays null until a view model is stored; getViewModel reads it directly.
   */
  public DallatixHomeViewModel mViewModel;

  public DallatixHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CategoryButtonViewDownloads dallatixCategoriesList, LinearLayout contentLayout,
      FragmentContainerView listFragment, FragmentContainerView seriesFragment,
      NestedScrollView scrollView, FragmentContainerView thirdFragment, FragmentContainerView fourthFragment,
      FragmentContainerView fifthFragment, DallatixViewEmptyBinding stringValueInclude,
      DallatixViewErrorBinding buttonImageTextInclude, ToolbarWithInsetStartBinding toolbarDefault) {
    // _localFieldCount sizes the base class's table of observed fields for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.dallatixCategoriesList = dallatixCategoriesList;
    this.contentLayout = contentLayout;
    this.listFragment = listFragment;
    this.seriesFragment = seriesFragment;
    this.scrollView = scrollView;
    this.thirdFragment = thirdFragment;
    this.fourthFragment = fourthFragment;
    this.fifthFragment = fifthFragment;
    this.stringValueInclude = stringValueInclude;
    this.buttonImageTextInclude = buttonImageTextInclude;
    this.toolbarDefault = toolbarDefault;
  }

  public abstract void setViewModel(DallatixHomeViewModel viewModel);

  public DallatixHomeViewModel getViewModel() {
    return mViewModel;
  }

  public static DallatixHomeFragmentBinding inflate(LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DallatixHomeFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns the root detached, so the XML layout params
    // are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dallatix_home_fragment, null, false, component);
  }
}
