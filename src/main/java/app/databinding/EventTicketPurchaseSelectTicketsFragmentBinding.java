/*
 * Exposes the views of the event_ticket_purchase_select_tickets_fragment layout and two data
 * variables: a PaymentViewModel and an EventTicketPurchaseViewModel. The constructor keeps each
 * passed view in a final field, and inflate builds the view tree detached from any parent. Both
 * setters are abstract, so storing and applying each view model happen in a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class EventTicketPurchaseSelectTicketsFragmentBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ConstraintLayout container;
    public final MaterialButton purchaseButton;
    public final RecyclerView ticketsList;
    public final AppCompatTextView totalText;
    public final AppCompatTextView subtotalText;
    public final View divider;
    /**
     * Both view model fields are public and never written in this class, so each stays null until
     * a subclass or caller assigns it.
     */
    public PaymentViewModel paymentViewModel;
    public EventTicketPurchaseViewModel viewModel;

    /**
     * The views after i10, which is the observable local field count, go to fields by position.
     * The two AppCompatTextViews fill totalText then subtotalText.
     */
    public EventTicketPurchaseSelectTicketsFragmentBinding(Object obj, View view, int i10, TextView textView, ConstraintLayout constraintLayout, MaterialButton materialButton, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, View view2) {
        super(obj, view, i10);
        this.titleText = textView;
        this.container = constraintLayout;
        this.purchaseButton = materialButton;
        this.ticketsList = recyclerView;
        this.totalText = appCompatTextView;
        this.subtotalText = appCompatTextView2;
        this.divider = view2;
    }

    public static EventTicketPurchaseSelectTicketsFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static EventTicketPurchaseSelectTicketsFragmentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With a null parent and attachToParent false, the root is returned unattached.
        return (EventTicketPurchaseSelectTicketsFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.event_ticket_purchase_select_tickets_fragment, null, false, obj);
    }

    public abstract void setPaymentViewModel(PaymentViewModel paymentViewModel);

    public abstract void setViewModel(EventTicketPurchaseViewModel eventTicketPurchaseViewModel);
}
