/*
 * Binds the event_time_schedule_fragment layout and exposes its RecyclerView as scheduleList.
 * Inflation always produces an unattached view: the one-argument form supplies the default binding
 * component and forwards it to the two-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;

public abstract class EventTimeScheduleFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView scheduleList;

    public EventTimeScheduleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView scheduleList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scheduleList = scheduleList;
    }
    @NonNull
    public static EventTimeScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static EventTimeScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is fixed to null and attachToRoot to false, so no layout parameters come from
        // a container and the caller decides where the returned root view goes.
        return (EventTimeScheduleFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_time_schedule_fragment, null, false, component);
    }
}
