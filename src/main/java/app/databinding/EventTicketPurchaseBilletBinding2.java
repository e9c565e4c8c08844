/*
 * Declares the views of a dialog that shows a billet's digits with a copy button, plus a model
 * slot. A subclass hands the views to the constructor, which only stores them, and implements
 * setModel to push a transaction model into them. Each view lands in a field purely by argument
 * position, so a subclass must pass the views in this exact order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.event.model.EventTransactionModel;

import com.google.android.material.button.MaterialButton;

/** Base of the bought-with-billet dialog (event_ticket_purchase_billet_item): the billet's digits and their copy button. */
public abstract class EventTicketPurchaseBilletBinding2 extends ViewDataBinding {

    public final AppCompatImageView closeButton;

    public final FrameLayout codeContainer;

    public final TextView copyConfirmationView;

    public final MaterialButton copyCodeButton;

    public final TextView billetDigitsView;

    public final TextView confirmationInfoView;

    public final LinearLayout contentLayout;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * Writing this field directly skips setModel, so whatever refresh a subclass's setModel
     * performs does not happen.
     */
    public EventTransactionModel model;

    public EventTicketPurchaseBilletBinding2(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView closeButton, FrameLayout codeContainer, TextView copyConfirmationView,
            MaterialButton copyCodeButton, TextView billetDigitsView, TextView confirmationInfoView,
            LinearLayout contentLayout, TextView subtitleView, TextView titleView) {
        // ViewDataBinding sizes its table of observed fields from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.codeContainer = codeContainer;
        this.copyConfirmationView = copyConfirmationView;
        this.copyCodeButton = copyCodeButton;
        this.billetDigitsView = billetDigitsView;
        this.confirmationInfoView = confirmationInfoView;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setModel(EventTransactionModel model);
}
