/*
 * Binds a list row that shows a DownloadListModel in a card with icons, a title, a subtitle, a
 * counter, a divider, an included rating layout and a star component. The static inflate methods
 * build the row from R.layout.download_list_item. The model is handed in through the abstract
 * setModel and read back through getModel from the mModel field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListModel;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupStarComponent;

public abstract class DownloadListItemBinding extends ViewDataBinding {
  public final CardView cardRoot;

  public final AppCompatImageView leadingIcon;

  public final AppCompatImageView trailingIcon;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatImageView statusIcon;

  public final AppCompatImageView actionIcon;

  /**
   * This is the binding of an included layout, not a plain view, so its own views are reached
   * through this object.
   */
  public final DownloadRatingItemBinding starBinding;

  public final SmallGroupStarComponent starComponent;

  public final AppCompatTextView counterText;

  public final View divider;

  /**
   * Starts null, and nothing in this class assigns it, so getModel returns null until the concrete
   * binding stores a model.
   */
  public DownloadListModel mModel;

  public DownloadListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, AppCompatImageView leadingIcon, AppCompatImageView trailingIcon,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView statusIcon,
      AppCompatImageView actionIcon, DownloadRatingItemBinding starBinding,
      SmallGroupStarComponent starComponent, AppCompatTextView counterText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusIcon = statusIcon;
    this.actionIcon = actionIcon;
    this.starBinding = starBinding;
    this.starComponent = starComponent;
    this.counterText = counterText;
    this.divider = divider;
  }

  /**
   * Implemented by the concrete binding; this class only reads mModel back through getModel.
   */
  public abstract void setModel(DownloadListModel model);


  public DownloadListModel getModel() {

      return mModel;

  }

  /**
   * Falls back to DataBindingUtil's default component. With attachToRoot false, root only supplies
   * layout params and the new row is not added to it.
   */
  public static DownloadListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.inflateInternal with this row's layout id and passes the
   * component on to the new binding.
   */
  public static DownloadListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.download_list_item, root, attachToRoot, component);
  }
}
