/*
 * Binds a calendar row, with a date text and a time text, to one TransactionDetailModel held in
 * event. Rows are inflated into a parent supplied by the caller. This suits list adapters, which
 * pass the parent with attachToRoot false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.model.TransactionDetailModel;

public abstract class EventCalendarItemBinding extends ViewDataBinding {

    @Nullable public final TextView dateText;

    @Nullable public final TextView timeText;

    /**
     * Starts null and nothing in this class assigns it. Data reaches the layout through the
     * abstract setEvent.
     */
    @Nullable
    public TransactionDetailModel event;

    public EventCalendarItemBinding(Object bindingComponent, View root, int localFieldCount, TextView dateText, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
        this.timeText = timeText;
    }

    abstract public void setEvent(@Nullable TransactionDetailModel event);

    @NonNull
    public static EventCalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Looks up the default component and delegates with it as the binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Unlike the screen bindings, this takes the parent and the attach flag from the caller. The
     * parent's layout parameters therefore apply to the row even when it is not attached right
     * away.
     */
    @NonNull
    public static EventCalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.event_calendar_item, root, attachToRoot, bindingComponent);
    }
}
