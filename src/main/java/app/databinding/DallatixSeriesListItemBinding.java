/*
 * Holds typed references to the series item's views and the DallatixSeriesListModel in mModel. Two
 * bar views are looked up by id on the root inside the constructor, while every other view comes
 * from the concrete subclass. Instances come from the static inflate methods, which inflate
 * dallatix_series_list_item through ViewDataBinding.inflateInternal and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.DallatixSeriesListModel;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupStarComponent;

/**
 * Base binding for a dallatix series list item; unlike the alternative dallatix item it has a
 * seriesImage and no subtitle.
 */
public abstract class DallatixSeriesListItemBinding extends ViewDataBinding {
  public final View dallatixListItemFinishedBar;

  public final View dallatixListItemTotalBar;

  /**
   * Returns whatever mModel holds, which is null before any model has been stored.
   */
  public DallatixSeriesListModel getModel() {
    return mModel;
  }

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView seriesImage;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final SmallGroupStarComponent starComponent;

  @NonNull
  public final RoundCornerImageView coverImage;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final RoundCornerImageView avatarImage;

  public DallatixSeriesListModel mModel;

  public DallatixSeriesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, AppCompatTextView titleText, AppCompatImageView seriesImage,
      AppCompatImageView shareIcon, AppCompatImageView playIcon,
      SmallGroupStarComponent starComponent, RoundCornerImageView coverImage,
      AppCompatTextView dateText, RoundCornerImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // These lookups search the whole view tree under _root after super has run; a null _root would
    // throw a NullPointerException here.
    this.dallatixListItemFinishedBar = _root.findViewById(R.id.dallatix_list_item_finished_bar);
    this.dallatixListItemTotalBar = _root.findViewById(R.id.dallatix_list_item_total_bar);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.seriesImage = seriesImage;
    this.shareIcon = shareIcon;
    this.playIcon = playIcon;
    this.starComponent = starComponent;
    this.coverImage = coverImage;
    this.dateText = dateText;
    this.avatarImage = avatarImage;
  }

  /**
   * Accepts null; storing the model and rebinding the views is up to the implementing subclass.
   */
  public abstract void setModel(@Nullable DallatixSeriesListModel model);

  @NonNull
  public static DallatixSeriesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DallatixSeriesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on dallatix_series_list_item mapping to this class.
    return (DallatixSeriesListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dallatix_series_list_item, root, attachToRoot, component);
  }
}
