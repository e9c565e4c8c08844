/*
 * Abstract binding for R.layout.event_calendar_month_item, which holds a RecyclerView and an
 * EventMonthModel variable. Both inflate overloads end in ViewDataBinding.inflateInternal, and the
 * shorter one supplies DataBindingUtil's default component. bindEvent is left abstract for a
 * subclass to supply.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.model.EventMonthModel;

public abstract class EventCalendarMonthItemBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView calendarList;
    /**
     * Public and not final; nothing in this class assigns it, so it stays null until code
     * elsewhere sets it.
     */
    public EventMonthModel event;
    public EventCalendarMonthItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView calendarList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarList = calendarList;
    }

    public static EventCalendarMonthItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static EventCalendarMonthItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // When attachToParent is true the inflated root is added to parent; when it is false,
        // parent only supplies layout parameters, as with LayoutInflater.
        return (EventCalendarMonthItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.event_calendar_month_item, parent, attachToParent, component);
    }

    public abstract void bindEvent(EventMonthModel event);
}
