/*
 * Abstract binding for R.layout.event_transaction_ticket_item, with title, date and price text
 * views and an EventTicketModel variable. The three-argument inflate adds DataBindingUtil's
 * default component, and the four-argument one performs the inflate and the cast. bindTicket stays
 * abstract for a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public abstract class EventTransactionTicketItemBinding extends ViewDataBinding {

    public final android.widget.TextView dateText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView titleText;
    /**
     * Public and mutable but not assigned in this class, so it is null until set elsewhere.
     */
    public br.com.velrerix.presentation.event.model.EventTicketModel ticket;
    public EventTransactionTicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView titleText, android.widget.TextView dateText, android.widget.TextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.dateText = dateText;
        this.priceText = priceText;
    }

    public static EventTransactionTicketItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The default component is forwarded.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static EventTransactionTicketItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // With attachToParent false the parent only lends layout parameters, and the caller adds
        // the root later.
        return (EventTransactionTicketItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.event_transaction_ticket_item, parent, attachToParent, component);
    }

    public abstract void bindTicket(br.com.velrerix.presentation.event.model.EventTicketModel ticket);
}
