/*
 * Wraps a row of two texts, a label and a value, used for buyer info on a ticket detail. No
 * variables are declared, so this type feeds nothing into the two views itself. The two inflate
 * overloads accept a parent and an attach flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class EventTicketDetailBuyerInfoItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;

    /**
     * Both views share one type, so swapping the two arguments compiles but would exchange label
     * and value.
     */
    public EventTicketDetailBuyerInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView labelText
        , androidx.appcompat.widget.AppCompatTextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @NonNull
    public static EventTicketDetailBuyerInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is looked up and forwarded.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EventTicketDetailBuyerInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal chooses the binding class from the layout id, and the cast relies on
        // that class being this type.
        return (EventTicketDetailBuyerInfoItemBinding)ViewDataBinding.inflateInternal(inflater, br.com.velrerix.comuvidaplena.R.layout.event_ticket_detail_buyer_info_item, root, attachToRoot, component);
    }
}
