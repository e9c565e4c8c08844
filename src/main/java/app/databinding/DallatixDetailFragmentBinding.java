/*
 * Declares the binding for the dallatix detail layout. It is a ViewDataBinding subclass that holds
 * references to the app bar, player, tab layout, pager, six fragment containers and several text
 * views, plus one view model variable. Being abstract, it needs a subclass to implement
 * setViewModel and the binding logic. The static inflate methods inflate
 * R.layout.dallatix_detail_fragment through ViewDataBinding.inflateInternal with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.ScaleImageView;
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailViewModel;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;
import br.com.velrerix.presentation.youtube.VelreRixPlayerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding base for the dallatix detail screen; the constructor receives every bound view, including
 * an included toolbar binding.
 */
public abstract class DallatixDetailFragmentBinding extends ViewDataBinding {
  /**
   * Despite its name, this field is a nested binding of type DownloadViewErrorBinding, so its
   * views are reached through it rather than as fields of this class.
   */
  public final DownloadViewErrorBinding toolbarInclude;

  public final ExtendedFloatingActionButton fab;

  public final VelreRixPlayerView playerView;

  public final LinearLayout contentLayout;

  public final AppBarLayout appBar;

  /**
   * One of six separate FragmentContainerView fields. Code that hosts a fragment must use the
   * matching numbered field, because no list or index groups them.
   */
  public final FragmentContainerView fragmentContainer1;

  public final FragmentContainerView fragmentContainer2;

  public final FragmentContainerView fragmentContainer3;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final ScaleImageView coverImage;

  public final LinearLayout infoLayout;

  public final ConstraintLayout rootLayout;

  public final FragmentContainerView fragmentContainer4;

  public final FragmentContainerView fragmentContainer5;

  public final SmallGroupTagComponent tagComponent;

  public final TabLayout tabLayout;

  public final FragmentContainerView fragmentContainer6;

  public final AppCompatTextView titleText;

  public final ViewPager2 viewPager;

  public final ConstraintLayout footerLayout;

  public final AppCompatTextView label1;

  public final AppCompatTextView label2;

  public final AppCompatTextView label3;

  public final Toolbar toolbar;

  /**
   * Public so that the implementing subclass can store the value passed to setViewModel. Nothing
   * in this class assigns it.
   */
  public DallatixDetailViewModel mViewModel;

  /**
   * Parameter order is fixed: a subclass must pass views in exactly this sequence, because every
   * parameter is a positional argument and several share a type, such as the
   * FragmentContainerViews and the AppCompatTextViews.
   */
  public DallatixDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadViewErrorBinding toolbarInclude, ExtendedFloatingActionButton fab,
      VelreRixPlayerView playerView, LinearLayout contentLayout, AppBarLayout appBar,
      FragmentContainerView fragmentContainer1, FragmentContainerView fragmentContainer2,
      FragmentContainerView fragmentContainer3, CollapsingToolbarLayout collapsingToolbar,
      ScaleImageView coverImage, LinearLayout infoLayout, ConstraintLayout rootLayout,
      FragmentContainerView fragmentContainer4, FragmentContainerView fragmentContainer5,
      SmallGroupTagComponent tagComponent, TabLayout tabLayout, FragmentContainerView fragmentContainer6,
      AppCompatTextView titleText, ViewPager2 viewPager, ConstraintLayout footerLayout,
      AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3,
      Toolbar toolbar) {
    // The super call must come first under Java rules. _localFieldCount tells ViewDataBinding how
    // many observable slots to reserve for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    this.fab = fab;
    this.playerView = playerView;
    this.contentLayout = contentLayout;
    this.appBar = appBar;
    this.fragmentContainer1 = fragmentContainer1;
    this.fragmentContainer2 = fragmentContainer2;
    this.fragmentContainer3 = fragmentContainer3;
    this.collapsingToolbar = collapsingToolbar;
    this.coverImage = coverImage;
    this.infoLayout = infoLayout;
    this.rootLayout = rootLayout;
    this.fragmentContainer4 = fragmentContainer4;
    this.fragmentContainer5 = fragmentContainer5;
    this.tagComponent = tagComponent;
    this.tabLayout = tabLayout;
    this.fragmentContainer6 = fragmentContainer6;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.footerLayout = footerLayout;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.toolbar = toolbar;
  }

  /**
   * The subclass defines what setting the view model triggers. This base only declares the
   * variable's type.
   */
  public abstract void setViewModel(DallatixDetailViewModel viewModel);

  /**
   * Inflates with the default component, unattached to any parent.
   */
  public static DallatixDetailFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DallatixDetailFragmentBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Passing a null parent with attachToRoot false means the returned root is not added to any
    // view. The caller must place it, for example by returning it from a fragment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dallatix_detail_fragment, null, false, bindingComponent);
  }
}
