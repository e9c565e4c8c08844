/*
 * Keeps typed references to the item's views and the current model in mModel. Callers get an
 * instance through the static inflate methods, which pass the layout resource to
 * ViewDataBinding.inflateInternal and cast the result; a concrete subclass supplies the views to
 * the constructor and implements setModel.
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
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListModel;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupStarComponent;

/**
 * Base binding for the alternative dallatix list item, including star component and rounded image
 * views.
 */
public abstract class DallatixListAlternativeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final SmallGroupStarComponent starComponent;

  @NonNull
  public final RoundCornerImageView coverImage;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final RoundCornerImageView avatarImage;

  /**
   * Holds the bound item model; the constructor leaves it null.
   */
  public DallatixListModel mModel;

  public DallatixListAlternativeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, AppCompatImageView thumbnailImage,
      AppCompatImageView shareIcon, AppCompatImageView playIcon, AppCompatTextView titleText,
      AppCompatTextView subtitleText, SmallGroupStarComponent starComponent,
      RoundCornerImageView coverImage, AppCompatTextView dateText,
      RoundCornerImageView avatarImage) {
    // The base class receives the component, root view and observable field count; each remaining
    // argument is stored unchanged in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.thumbnailImage = thumbnailImage;
    this.shareIcon = shareIcon;
    this.playIcon = playIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.starComponent = starComponent;
    this.coverImage = coverImage;
    this.dateText = dateText;
    this.avatarImage = avatarImage;
  }

  /**
   * Binds one DallatixListModel per item; null is allowed and unbinds.
   */
  public abstract void setModel(@Nullable DallatixListModel model);

  @NonNull
  public static DallatixListAlternativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless a default
    // component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the inflated view; with attachToRoot true the view is also
   * added to root, otherwise the caller must add it.
   */
  @NonNull
  public static DallatixListAlternativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout dallatix_list_alternative_item must generate this binding class for the cast to
    // succeed.
    return (DallatixListAlternativeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dallatix_list_alternative_item, root, attachToRoot, component);
  }
}
