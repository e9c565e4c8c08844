/*
 * Holds typed references to the views of the pix purchase item layout plus the bound transaction
 * model, so subclasses bind data without repeated view lookups. A subclass passes the
 * already-inflated views into the constructor, which forwards the observed-field count to
 * ViewDataBinding and stores every view once in a final field.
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

/** Base of the bought-with-pix dialog (event_ticket_purchase_pix_item): the pix code and its copy button. */
public abstract class EventTicketPurchasePixItemBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final AppCompatImageView infoIconView;

    public final TextView infoTextView;

    public final FrameLayout codeContainer;

    public final TextView detailView;

    /**
     * The implementation attaches the copy-code click handler here.
     */
    public final MaterialButton actionButton;

    public final TextView dateView;

    public final TextView confirmationInfoView;

    public final LinearLayout contentLayout;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * Not final and has no setter; assigning it marks no dirty bit, so views reflect it only on a
     * later binding pass.
     */
    public EventTransactionModel transaction;

    public EventTicketPurchasePixItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconView,
            AppCompatImageView infoIconView, TextView infoTextView, FrameLayout codeContainer, TextView detailView,
            MaterialButton actionButton, TextView dateView, TextView confirmationInfoView, LinearLayout contentLayout,
            TextView subtitleView, TextView titleView) {
        // localFieldCount sizes the observer slots; the implementation passes 1, for its
        // digitsCopied LiveData.
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.infoIconView = infoIconView;
        this.infoTextView = infoTextView;
        this.codeContainer = codeContainer;
        this.detailView = detailView;
        this.actionButton = actionButton;
        this.dateView = dateView;
        this.confirmationInfoView = confirmationInfoView;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
