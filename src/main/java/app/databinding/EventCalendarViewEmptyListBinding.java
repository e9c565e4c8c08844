/*
 * Declares the views and label that a binding subclass fills in; subclasses implement setLabel to
 * store the label and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of the calendar's no-event message (event_calendar_view_empty_list): the label it shows. */
public abstract class EventCalendarViewEmptyListBinding extends ViewDataBinding {

    public final TextView labelView;

    public final LinearLayout container;

    /**
     * Holds the last label given to setLabel; it stays null until one is set.
     */
    public String mLabel;

    public EventCalendarViewEmptyListBinding(Object bindingComponent, View root, int localFieldCount, TextView labelView,
            LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;
        this.container = container;
    }

    public abstract void setLabel(String label);
}
