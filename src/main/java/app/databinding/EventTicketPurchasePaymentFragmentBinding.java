/*
 * Abstract binding for R.layout.event_ticket_purchase_payment_fragment. It exposes a tickets list,
 * a fragment container for payment, summary and footer rows with total, amount and fee texts, a
 * divider and a continue button. It also carries two view-model variables. The one-argument
 * inflate adds DataBindingUtil's default component, and the two-argument one inflates without a
 * parent and casts. Each variable has its own abstract bind method, so the two view models are
 * bound separately by a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

public abstract class EventTicketPurchasePaymentFragmentBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView amountText;
    public final com.google.android.material.button.MaterialButton continueButton;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final View divider;
    public final android.widget.LinearLayout footerLayout;
    public final androidx.appcompat.widget.AppCompatTextView feeText;
    public final androidx.fragment.app.FragmentContainerView paymentContainer;
    public final androidx.recyclerview.widget.RecyclerView ticketsList;
    public final android.widget.TextView titleText;
    public final android.widget.LinearLayout summaryLayout;
    /**
     * Both view-model fields are public, mutable and never set in this class, so they start as
     * null.
     */
    public PaymentViewModel paymentViewModel;
    public br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel ticketPurchaseViewModel;
    public final androidx.appcompat.widget.AppCompatTextView totalText;
    /**
     * The parameters come in a different order from the field declarations, so callers must pass
     * the views in this parameter order; each one is stored into the field of the same name.
     */
    public EventTicketPurchasePaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView titleText, androidx.constraintlayout.widget.ConstraintLayout contentLayout, com.google.android.material.button.MaterialButton continueButton, androidx.fragment.app.FragmentContainerView paymentContainer, androidx.recyclerview.widget.RecyclerView ticketsList, android.widget.LinearLayout summaryLayout, android.widget.LinearLayout footerLayout, androidx.appcompat.widget.AppCompatTextView totalText, androidx.appcompat.widget.AppCompatTextView amountText, androidx.appcompat.widget.AppCompatTextView feeText, View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.continueButton = continueButton;
        this.paymentContainer = paymentContainer;
        this.ticketsList = ticketsList;
        this.summaryLayout = summaryLayout;
        this.footerLayout = footerLayout;
        this.totalText = totalText;
        this.amountText = amountText;
        this.feeText = feeText;
        this.divider = divider;
    }

    public static EventTicketPurchasePaymentFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EventTicketPurchasePaymentFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attach false leaves the root detached for the caller to place.
        return (EventTicketPurchasePaymentFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.event_ticket_purchase_payment_fragment, null, false, component);
    }

    public abstract void bindPaymentViewModel(PaymentViewModel viewModel);

    public abstract void bindTicketPurchaseViewModel(br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel viewModel);
}
