/*
 * Binding for one schedule action row that holds no view references, only an
 * EventScheduleItemModel variable. Rows are created through the static inflate pair and filled
 * through setModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.event.model.EventScheduleItemModel;

public abstract class EventDetailTimeScheduleActionItemBinding extends ViewDataBinding {
  /**
   * Callers read this public field directly because there is no getter; it is not assigned in this
   * class.
   */
  public EventScheduleItemModel mModel;

  public EventDetailTimeScheduleActionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates using the default data binding component.
   */
  public static EventDetailTimeScheduleActionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return EventDetailTimeScheduleActionItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static EventDetailTimeScheduleActionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The four-argument form is the one that actually inflates; root and attachToRoot go to the
    // inflation unchanged.
    return ViewDataBinding.inflateInternal(inflater, br.com.velrerix.comuvidaplena.R.layout.event_detail_time_schedule_action_item, root, attachToRoot, component);
  }

  public abstract void setModel(EventScheduleItemModel model);
}
