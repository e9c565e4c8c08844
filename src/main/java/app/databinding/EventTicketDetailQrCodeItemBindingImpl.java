/*
 * Fills one ticket row from three variables that setVariable tells apart by type: the ticket model
 * (bit 0x2), the transaction list model (0x4) and the ticket's index (0x8). Bit 0x10 marks a full
 * refresh and 0x1 a change in the observed ticket list LiveData. executeBindings snapshots and
 * clears the bits, reads only what the dirty masks need, and writes the texts and one visibility.
 * The position label combines the index with the current list size, so it is redone whenever any
 * of its inputs or the list changes. Click listeners are attached on each full refresh and route
 * through handleClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.BindingAdapters;
import app.binding.TextBindingAdapter;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.ticket_view.TicketView;
import br.com.velrerix.presentation.event.model.EventTicketModel;
import br.com.velrerix.presentation.event.model.EventTransactionListModel;
import callback.ClickHandler;

import java.util.List;

/**
 * Binds one ticket of a transaction: owner name, ticket type, event title and a position label.
 * Taps on the root or leftIcon invoke the transaction list's close action.
 */
public class EventTicketDetailQrCodeItemBindingImpl extends EventTicketDetailQrCodeItemBinding implements ClickHandler.Listener {

    /**
     * No included layouts; the guideline and the QR code container and image get slots 7 to 9 with
     * no expressions bound to them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.event_ticket_detail_item_qr_code_container, 8);
        sViewsWithIds.put(R.id.event_ticket_detail_item_qr_code, 9);
    }
    /**
     * Bits: 0x1 ticket list value, 0x2 ticket, 0x4 transaction list, 0x8 index, 0x10 full refresh.
     */
    public long mDirtyFlags = -1L;
    /** Position of this ticket in the transaction, shown as "index / number of tickets". */
    public Integer mTicketIndex;
    // views
    public final AppCompatTextView ticketNumberText;
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;

    public EventTicketDetailQrCodeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public EventTicketDetailQrCodeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the ticket list LiveData, under local id 0.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[9]
            , (LinearLayoutCompat) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (TicketView) bindings[1]
            , (Guideline) bindings[7]
            );
        this.statusText.setTag(null);
        this.leftIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.ticketNumberText = (AppCompatTextView) bindings[2];
        this.ticketNumberText.setTag(null);
        this.ticketView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Id 2 goes to ticketView, 3 to leftIcon and 1 to the root when executeBindings attaches
        // them.
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit alone is enough, because every mask in executeBindings
                // includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTransactionListTicketList((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Local id 0 is the ticket list registered in executeBindings. A value change sets 0x1, which
     * only the 0x1d mask tests, so only the position label is redone.
     */
    public final boolean onChangeTransactionListTicketList(MutableLiveData TransactionListTicketList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventTicketModel ticket = mTicketModel;
        EventTransactionListModel transactionList = mTransactionModel;
        Integer ticketIndex = mTicketIndex;
        String ticketTicketType = null;
        boolean ticketShowTicketOwnerName = false;
        String ticketShowTicketOwnerNameTicketGetTicketOwnerName = null;

        // Ticket texts need a ticket change or a full refresh; a null ticket leaves the texts null
        // and hides titleText.
        if ((dirtyFlags & 0x12L) != 0 && ticket != null) {
            ticketTicketType = ticket.getTicketType();
            ticketShowTicketOwnerName = ticket.showTicketOwnerName();
            ticketShowTicketOwnerNameTicketGetTicketOwnerName = ticket.getTicketOwnerName();
        }

        String ticketNumberString = null;
        String transactionListEventTitle = null;
        // 0x1d is a full refresh, index, transaction or list value, and any of them can change the
        // label.
        if ((dirtyFlags & 0x1dL) != 0) {
                LiveData transactionListTicketList = null;
                if (transactionList != null) {
                    // read transactionList.ticketList
                    transactionListTicketList = transactionList.getTicketList();
                }
                // Registering on each pass keeps the observation on the current transaction's
                // list; a null list drops it.
                updateLiveDataRegistration(0, transactionListTicketList);
                List transactionListTicketListValue = null;
                if (transactionListTicketList != null) {
                    // read transactionList.ticketList.getValue()
                    transactionListTicketListValue = (List) transactionListTicketList.getValue();
                }
            // A null list or null value counts as 0 tickets. For example, index 2 with a
            // three-element list formats the string with 2 and 3.
            int transactionListTicketListSize = transactionListTicketListValue != null ? transactionListTicketListValue.size() : 0;

            // "ticket index / number of tickets" label
            ticketNumberString = ticketNumberText.getResources().getString(R.string.event_ticket_detail_ticket_number, ticketIndex, transactionListTicketListSize);

            // The event title depends only on the transaction, so 0x14 is checked inside the wider
            // mask.
            if ((dirtyFlags & 0x14L) != 0 && transactionList != null) {
                // read transactionList.eventTitle
                transactionListEventTitle = transactionList.getEventTitle();
            }
        }

        // Listeners depend on no variable, so they are set on full refresh only; handleClick reads
        // mTransactionModel at click time, so a new transaction list needs no rebinding.
        if ((dirtyFlags & 0x10L) != 0) {
            this.leftIcon.setOnClickListener(mCallback3);
            this.ticketView.setOnClickListener(mCallback2);
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // titleText shows the owner name and is hidden when showTicketOwnerName is false.
            TextBindingAdapter.setTextIfChanged(this.titleText, ticketShowTicketOwnerNameTicketGetTicketOwnerName);
            BindingAdapters.setVisible(this.titleText, ticketShowTicketOwnerName);
            // The ticket type goes into dateText.
            TextBindingAdapter.setTextIfChanged(this.dateText, ticketTicketType);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The event title goes into statusText.
            TextBindingAdapter.setTextIfChanged(this.statusText, transactionListEventTitle);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            TextBindingAdapter.setTextIfChanged(this.ticketNumberText, ticketNumberString);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int position, View view) {
        // localize variables for thread safety
        // transactionList != null
        boolean transactionListJavaLangObjectNull = false;
        // transactionList.closeDialog
        kotlin.jvm.functions.Function0<kotlin.Unit> transactionListCloseDialog = null;
        // transactionList
        EventTransactionListModel transactionList = mTransactionModel;



        // Only ids 1 (root) and 3 (leftIcon) act; id 2, the ticket view's handler, matches no case. A
        // null transaction list or close action does nothing.
        switch(position) {
            case 1: {
                transactionListJavaLangObjectNull = (transactionList) != (null);
                if (transactionListJavaLangObjectNull) {
                    // The close action is fetched from the current transaction model at click
                    // time.
                    transactionListCloseDialog = transactionList.getCloseDialog();
                    if ((transactionListCloseDialog) != (null)) {
                        transactionListCloseDialog.invoke();
                    }
                }
                break;
            }
            // The same path as case 1, for the leftIcon listener.
            case 3: {
                transactionListJavaLangObjectNull = (transactionList) != (null);
                if (transactionListJavaLangObjectNull) {
                    transactionListCloseDialog = transactionList.getCloseDialog();
                    if ((transactionListCloseDialog) != (null)) {
                        transactionListCloseDialog.invoke();
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ticket, its transaction and its position, told apart by type.
        if (variable instanceof EventTicketModel) {
            this.mTicketModel = (EventTicketModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        } else if (variable instanceof EventTransactionListModel) {
            this.mTransactionModel = (EventTransactionListModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
        } else if (variable instanceof Integer) {
            this.mTicketIndex = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
        } else {
            // Anything else, null included, matches no type and returns false, leaving all three
            // variables as they were.
            return false;
        }
        // No notifyPropertyChanged is sent here; only a rebind is requested.
        requestRebind();
        return true;
    }
}
