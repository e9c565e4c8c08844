/*
 * Declares the views of the event_list_filter_item layout and the filter bound to them. The
 * subclass passes in the views it mapped from the layout and implements setFilter, which stores
 * the filter and schedules a rebind of the title. inflate builds that subclass through the default
 * binding component.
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
import br.com.velrerix.presentation.event.pages.filter.EventFilter;

/** Base of a chosen filter's chip in the event list (event_list_filter_item): its title and close icon. */
public abstract class EventListFilterItemBinding extends ViewDataBinding {

    public final RoundCornerImageView closeImageView;

    public final LinearLayoutCompat container;

    public final TextView title;

    /**
     * Stays null until setFilter stores a value, and getFilter returns it unchanged.
     */
    public EventFilter mFilter;

    public EventFilter getFilter() {
        return mFilter;
    }

    public EventListFilterItemBinding(Object bindingComponent, View root, int localFieldCount,
            RoundCornerImageView closeImageView, LinearLayoutCompat container, TextView title) {
        // localFieldCount is the number of observed fields. The subclass passes 0, so no field
        // change ever triggers a rebind.
        super(bindingComponent, root, localFieldCount);
        this.closeImageView = closeImageView;
        this.container = container;
        this.title = title;
    }

    public abstract void setFilter(EventFilter filter);

    public static EventListFilterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast holds only while this layout's binding class extends this type. attachToRoot
        // has LayoutInflater's meaning.
        return (EventListFilterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.event_list_filter_item, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
