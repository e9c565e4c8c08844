/*
 * Collects every view of the home screen into final fields: banner, grid, list, news text, radio
 * fragment host, progress bar and error view. It inflates the home layout without a parent. The
 * constructor takes the views by position after the three base arguments. Swapping two of the same
 * type, such as title, subtitle and body or the three Groups, would still compile but would bind
 * the wrong view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.base.components.AutoMeasureGridView;
import br.com.velrerix.presentation.base.components.BannerView;
import br.com.velrerix.presentation.feeling.custom_view.FeelingButton;

import com.google.android.material.button.MaterialButton;

/**
 * Base class for the home screen, which exposes both views and an included error view binding.
 */
public abstract class HomeMainFragmentBinding extends ViewDataBinding {
  public final MaterialButton homeBtnSeeMore;
  public final BannerView banner;
  public final FeelingButton homeMainFeelingButton;
  public final AutoMeasureGridView gridView;
  /**
   * A ConstraintLayout Group sets the visibility of every view it references. Toggling one of
   * these three fields shows or hides its whole section at once.
   */
  public final Group homeMainGrpHighlightGroup;
  public final Group homeMainGrpLoadingGroup;
  public final Group homeMainGrpNewsGroup;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  public final NestedScrollView scrollView;
  public final TextView title;
  public final TextView subtitle;
  public final TextView body;
  /**
   * divider and divider2 are plain Views, distinguished only by their constructor position.
   */
  public final View divider;
  public final View divider2;
  public final androidx.fragment.app.FragmentContainerView homeRadioFragmentView;
  /**
   * The error view is an included layout's own binding, not a plain View, so it binds apart from this
   * class.
   */
  public final ViewErrorBinding homeViewError;

  public HomeMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    MaterialButton homeBtnSeeMore, BannerView banner, FeelingButton homeMainFeelingButton,
                                    AutoMeasureGridView gridView, Group homeMainGrpHighlightGroup, Group homeMainGrpLoadingGroup, Group homeMainGrpNewsGroup, ProgressBar progressBar,
                                    RecyclerView recyclerView, NestedScrollView scrollView, TextView title, TextView subtitle,
                                    TextView body, View divider, View divider2, androidx.fragment.app.FragmentContainerView homeRadioFragmentView,
                                    ViewErrorBinding homeViewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBtnSeeMore = homeBtnSeeMore;
    this.banner = banner;
    this.homeMainFeelingButton = homeMainFeelingButton;
    this.gridView = gridView;
    this.homeMainGrpHighlightGroup = homeMainGrpHighlightGroup;
    this.homeMainGrpLoadingGroup = homeMainGrpLoadingGroup;
    this.homeMainGrpNewsGroup = homeMainGrpNewsGroup;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.title = title;
    this.subtitle = subtitle;
    this.body = body;
    this.divider = divider;
    this.divider2 = divider2;
    this.homeRadioFragmentView = homeRadioFragmentView;
    this.homeViewError = homeViewError;
  }

  public static HomeMainFragmentBinding inflate(LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeMainFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null and attachToRoot is false, so the caller must attach the returned root
    // itself. The cast holds only if this layout's binding subclasses this type.
    return (HomeMainFragmentBinding) ViewDataBinding.inflateInternal
        (inflater, br.com.velrerix.comuvidaplena.R.layout.home_main_fragment, null, false, component);
  }

}
