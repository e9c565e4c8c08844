/*
 * Binding for a schedule action item that exposes one container and an action model variable. The
 * factories inflate the item layout under an optional parent, and setAction is abstract,
 * implemented by the concrete subclass that inflation returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.model.EventScheduleItemModel;

public abstract class EventTimeScheduleActionItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Action variable for this item; it may be null, since setAction accepts null.
   */
  public EventScheduleItemModel mAction;

  public EventTimeScheduleActionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setAction(@Nullable EventScheduleItemModel action);

  @NonNull
  public static EventTimeScheduleActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is read here and passed on to the inflation.
    return inflateWithComponent(inflater, parent, attachToParent,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventTimeScheduleActionItemBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    // The cast relies on the binding created for this layout resource being a subclass of this
    // type; a mismatch would throw ClassCastException.
    return (EventTimeScheduleActionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_time_schedule_action_item, parent, attachToParent, _bindingComponent);
  }
}
