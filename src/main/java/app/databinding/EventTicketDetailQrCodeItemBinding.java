/*
 * Holds the two model references and the eight views shared by the ticket item bindings, which
 * subclasses fill from their bindings arrays and update in executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.ticket_view.TicketView;
import br.com.velrerix.presentation.event.model.EventTicketModel;
import br.com.velrerix.presentation.event.model.EventTransactionListModel;

/**
 * Base type for a transaction ticket row bound from two models, one for the transaction and one
 * for the ticket.
 */
public abstract class EventTicketDetailQrCodeItemBinding extends ViewDataBinding {

    /**
     * Both models start null; subclasses read them when rebinding, and read the transaction model
     * again at click time for its close action.
     */
    public EventTransactionListModel mTransactionModel;
    public EventTicketModel mTicketModel;
    public final AppCompatImageView leftIcon;
    public final AppCompatTextView titleText;
    /**
     * Receives the QR code view, and contentLayout its container, from the subclasses' id maps; no
     * subclass binds data to either.
     */
    public final AppCompatImageView rightIcon;
    public final LinearLayoutCompat contentLayout;
    public final AppCompatTextView dateText;
    public final AppCompatTextView statusText;
    public final TicketView ticketView;
    public final Guideline guideline;

    /**
     * The guideline is exposed only as a view reference; it takes no data.
     */
    public EventTicketDetailQrCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView leftIcon, AppCompatTextView titleText, AppCompatImageView rightIcon, LinearLayoutCompat contentLayout, AppCompatTextView dateText, AppCompatTextView statusText, TicketView ticketView, Guideline guideline) {
        // The count is the number of observed LiveData slots: one, the ticket list, in one
        // subclass, and zero in the other.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.titleText = titleText;
        this.rightIcon = rightIcon;
        this.contentLayout = contentLayout;
        this.dateText = dateText;
        this.statusText = statusText;
        this.ticketView = ticketView;
        this.guideline = guideline;
    }
}
