/*
 * Binds a transaction ticket row: the owner name is formatted into a localized label for
 * titleText, and the price and ticket type go into dateText and priceText. No LiveData is
 * observed. Only bindTicket (bit 1) and invalidateAll (bit 2) mark work, and executeBindings takes
 * and clears those bits before writing the three texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindingAdapter;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.model.EventTicketModel;

public class EventTransactionTicketItemBindingImpl extends EventTransactionTicketItemBinding {

    public static final ViewDataBinding.IncludedLayouts sharedBindingInclude = null;
    /**
     * A null id map means all four views are found only through the tags the layout gives them.
     */
    public static final SparseIntArray viewIdsSparseArray = null;

    /**
     * Bits: 1 means a new ticket, 2 means a full rebind; either one rewrites all three texts.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public EventTransactionTicketItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four view slots: the root at index 0 and three text views.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4,
                        sharedBindingInclude, viewIdsSparseArray));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, no field change is ever reported.
        return false;
    }

    @Override
    public void bindTicket(EventTicketModel ticket) {
        this.ticket = ticket;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        // Id 10 matches the variable id setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EventTicketModel ticket = this.ticket;
        String ownerNameText = null;
        String ticketType = null;
        String price = null;

        if ((dirtyFlags & 3L) != 0) {
            if (ticket != null) {
                ticketType = ticket.getTicketType();
                ownerNameText = ticket.getTicketOwnerName();
                price = ticket.getPrice();
            }
            // owner name formatted into its localized label
            ownerNameText = this.titleText.getResources().getString(R.string.event_transaction_item_owner_name, ownerNameText);
        }
        if ((dirtyFlags & 3L) != 0) {
            TextBindingAdapter.setText(this.titleText, ownerNameText);
            // dateText receives the price and priceText the ticket type, going by the code rather
            // than the view names.
            TextBindingAdapter.setText(this.dateText, price);
            TextBindingAdapter.setText(this.priceText, ticketType);
        }
    }

    public EventTransactionTicketItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since this binding reads only plain getters.
        super(bindingComponent, root,
                0,
                (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first pass fills every text.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (10 == variableId) {
            bindTicket((EventTicketModel) variable);
            return true;
        }
        return false;
    }
}
