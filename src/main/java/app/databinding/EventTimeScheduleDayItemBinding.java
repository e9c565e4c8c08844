/*
 * Binds one day of an event schedule: a date text and a nested recycler view of that day's items,
 * with the day model supplied through setModel after inflating
 * R.layout.event_time_schedule_day_item through the static factories.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.model.EventScheduleDayModel;

public abstract class EventTimeScheduleDayItemBinding extends ViewDataBinding {

    /**
     * Each binding has its own RecyclerView, so an adapter and layout manager must be set on every
     * instance before it shows items.
     */
    public final RecyclerView scheduleItems;

    public final AppCompatTextView dateText;

    public EventScheduleDayModel mModel;

    public EventTimeScheduleDayItemBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView scheduleItems, AppCompatTextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.scheduleItems = scheduleItems;
        this.dateText = dateText;
    }

    public static EventTimeScheduleDayItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is read and passed on to inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When the parent is a RecyclerView, attachToRoot must be false, since the RecyclerView
     * attaches item views itself. The cast holds only if the layout's binding class extends this
     * type.
     */
    public static EventTimeScheduleDayItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (EventTimeScheduleDayItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.event_time_schedule_day_item, root, attachToRoot, component);
    }

    public abstract void setModel(EventScheduleDayModel model);
}
