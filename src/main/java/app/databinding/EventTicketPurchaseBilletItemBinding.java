/*
 * Binds a purchase transaction item for an event ticket: icon, title, amount, date, status and
 * description texts, a billet container and an action button, all inside a frame. The
 * EventTransactionModel passed to the abstract setModel supplies the data. Both inflate overloads
 * pass a null parent and false, so the view is always inflated detached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.model.EventTransactionModel;

import com.google.android.material.button.MaterialButton;

public abstract class EventTicketPurchaseBilletItemBinding extends ViewDataBinding {

    /**
     * Null until assigned; no getter exists, so keep a reference if the model is needed later.
     */
    public EventTransactionModel model;

    public final AppCompatImageView icon;
    public final FrameLayout container;
    public final TextView titleText;
    public final MaterialButton actionButton;
    public final TextView amountText;
    public final TextView dateText;
    public final LinearLayout billetContainer;
    public final TextView statusText;
    public final TextView descriptionText;

    public EventTicketPurchaseBilletItemBinding(Object bindingComponent, View root,
        int localFieldCount, AppCompatImageView icon, FrameLayout container,
        TextView titleText, MaterialButton actionButton, TextView amountText,
        TextView dateText, LinearLayout billetContainer, TextView statusText,
        TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.amountText = amountText;
        this.dateText = dateText;
        this.billetContainer = billetContainer;
        this.statusText = statusText;
        this.descriptionText = descriptionText;
    }

    /**
     * Sets the model.
     */
    public abstract void setModel(EventTransactionModel model);

    public static EventTicketPurchaseBilletItemBinding inflate(LayoutInflater inflater) {
        // The default component is looked up and passed on.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EventTicketPurchaseBilletItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent, the root's XML layout attributes have no parent to build layout
        // params from, so whoever adds this view supplies them.
        return (EventTicketPurchaseBilletItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.event_ticket_purchase_billet_item, null, false, bindingComponent);
    }
}
