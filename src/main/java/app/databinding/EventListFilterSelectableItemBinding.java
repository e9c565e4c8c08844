/*
 * Binds a selectable filter item for one EventFilterModel: a rounded image, two nested containers,
 * and title and subtitle texts. The inflate overloads build it from
 * R.layout.event_list_filter_selectable_item. getModel returns mModel, which this class never
 * assigns itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.model.EventFilterModel;

public abstract class EventListFilterSelectableItemBinding extends ViewDataBinding {
  public final RoundCornerImageView image;

  public final LinearLayoutCompat primaryContainer;

  public final LinearLayoutCompat secondaryContainer;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Starts null, and getModel returns it as it is, so callers must handle null before a model is
   * set.
   */
  public EventFilterModel mModel;

  public EventFilterModel getModel() {
    return mModel;
  }

  public EventListFilterSelectableItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundCornerImageView image,
      LinearLayoutCompat primaryContainer, LinearLayoutCompat secondaryContainer,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.primaryContainer = primaryContainer;
    this.secondaryContainer = secondaryContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Implemented by the concrete binding.
   */
  public abstract void setModel(EventFilterModel model);

  /**
   * Falls back to DataBindingUtil's default component; attachToRoot decides whether the new view
   * is added to root right away.
   */
  public static EventListFilterSelectableItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the shorter overload, but passes the caller's component through to inflateInternal.
   */
  public static EventListFilterSelectableItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.event_list_filter_selectable_item, root, attachToRoot, component);
  }
}
