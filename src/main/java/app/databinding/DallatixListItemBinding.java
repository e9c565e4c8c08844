/*
 * Abstract base for the binding of the dallatix_list_item layout. It holds the row's views as
 * final fields along with the current model. Its static inflate methods create the concrete
 * binding through the data binding library, and a subclass supplies the resolved views and
 * implements setModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListModel;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupStarComponent;

/**
 * Abstract binding for one dallatix list row.
 */
public abstract class DallatixListItemBinding extends ViewDataBinding {
  public DallatixListModel mModel;

  public final LinearLayout rootLayout;

  public final AppCompatTextView nameText;

  public final AppCompatImageView avatarImage;

  public final AppCompatImageView badgeImage;

  public final AppCompatImageView iconImage;

  public final SmallGroupStarComponent starsComponent;

  public final RoundCornerImageView forumButtonImage;

  public final AppCompatTextView titleText;

  public final RoundCornerImageView photoImage;

  /**
   * The views arrive already resolved from the layout, in this fixed parameter order;
   * _localFieldCount is handed to ViewDataBinding to size its observable-field slots.
   */
  public DallatixListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, AppCompatTextView nameText, AppCompatImageView avatarImage,
      AppCompatImageView badgeImage, AppCompatImageView iconImage,
      SmallGroupStarComponent starsComponent, RoundCornerImageView forumButtonImage,
      AppCompatTextView titleText, RoundCornerImageView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
    this.starsComponent = starsComponent;
    this.forumButtonImage = forumButtonImage;
    this.titleText = titleText;
    this.photoImage = photoImage;
  }

  /**
   * Uses the default DataBindingComponent registered with DataBindingUtil, which is null when none
   * was set.
   */
  public static DallatixListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DallatixListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast holds only when the binding created for R.layout.dallatix_list_item is a subclass
    // of this type; otherwise it throws ClassCastException.
    return (DallatixListItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dallatix_list_item, root, attachToRoot, component);
  }

  /**
   * Declared abstract here so that callers holding the base type can bind a model without knowing
   * the concrete class.
   */
  public abstract void setModel(DallatixListModel model);
}
