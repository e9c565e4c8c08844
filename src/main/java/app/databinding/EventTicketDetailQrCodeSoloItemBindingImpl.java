/*
 * Binds a ticket item that shows a QR code, with text from a ticket model (owner name, ticket
 * type) and from a transaction model (event title). Bit 0x1 covers ticket-model text, bit 0x2
 * covers the event title, and bit 0x4 is the full rebind, which also attaches three click
 * listeners. Each listener is a ClickHandler built with this binding and a number, and onClick
 * uses that number to call the transaction model's closeDialog function when one is present.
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

import app.ui.binding.BindingAdapters;
import callback.ClickHandler;
import kotlin.jvm.functions.Function0;
import app.binding.TextBindingAdapter;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.ticket_view.TicketView;
import br.com.velrerix.presentation.event.model.EventTicketModel;
import br.com.velrerix.presentation.event.model.EventTransactionListModel;

public class EventTicketDetailQrCodeSoloItemBindingImpl extends EventTicketDetailQrCodeItemBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback3;

    // state
    public long mDirtyFlags = -1L;
    static {
        includes = null;
        // The guideline, the QR container and the QR image view are found by id and placed in
        // slots 6 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.event_ticket_detail_item_qr_code_container, 7);
        sViewsWithIds.put(R.id.event_ticket_detail_item_qr_code, 8);
    }

    public EventTicketDetailQrCodeSoloItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }
    public EventTicketDetailQrCodeSoloItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: no LiveData is watched, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[8]
            , (LinearLayoutCompat) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (TicketView) bindings[1]
            , (Guideline) bindings[6]
            );
        this.leftIcon.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.ticketView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickHandler(this, 3);
        mCallback2 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and the 0x6 masks, so a full rebind rewrites every text
                // as well as the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, false is always returned.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ticketModelTicketType = null;
        EventTicketModel ticketModel = this.mTicketModel;
        EventTransactionListModel transactionModel = this.mTransactionModel;
        boolean ticketModelShowTicketOwnerName = false;
        String ticketModelTicketOwnerName = null;
        String transactionModelEventTitle = null;

        // 0x5 is ticket-model text (0x1) or a full rebind (0x4); a null ticket model leaves the
        // texts null and the visibility false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (ticketModel != null) {
                    // read ticketModel.ticketType
                    ticketModelTicketType = ticketModel.getTicketType();
                    // read ticketModel.showTicketOwnerName
                    ticketModelShowTicketOwnerName = ticketModel.showTicketOwnerName();
                    // read ticketModel.ticketOwnerName
                    ticketModelTicketOwnerName = ticketModel.getTicketOwnerName();
                }
        }
        // read transactionModel.eventTitle
        if ((dirtyFlags & 0x6L) != 0) {
        if (transactionModel != null) {
        transactionModelEventTitle = transactionModel.getEventTitle();
        }}
        // Listeners are attached only on a full rebind; the transaction model is read at click
        // time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.leftIcon.setOnClickListener(mCallback4);
            this.ticketView.setOnClickListener(mCallback3);
            this.mboundView0.setOnClickListener(mCallback2);
        }
        // The owner name is both written and used to decide whether titleText is visible, through
        // showTicketOwnerName.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setText(this.titleText, ticketModelTicketOwnerName);
            BindingAdapters.setVisible(this.titleText, ticketModelShowTicketOwnerName);
            TextBindingAdapter.setText(this.dateText, ticketModelTicketType);
        }
        // 0x6 is the transaction bit (0x2) or a full rebind; a null transaction model writes null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.statusText, transactionModelEventTitle);
        }
    }

    /**
     * mTransactionModel is copied once into a local at the start, so every case uses the same
     * reference even if the field changes.
     */
    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        // transactionModel != null
        boolean transactionModelJavaLangObjectNull = false;
        // transactionModel
        EventTransactionListModel transactionModel = this.mTransactionModel;

        switch(callbackArg_0) {
            case 1: {
                // transactionModel != null
                transactionModelJavaLangObjectNull = (transactionModel) != (null);
                if (transactionModelJavaLangObjectNull) {
                    // transactionModel.closeDialog
                    Function0 transactionModelCloseDialog = transactionModel.getCloseDialog();
                    if ((transactionModelCloseDialog) != (null)) {
                        transactionModelCloseDialog.invoke();
                    }
                }
                break;
            }
            case 3: {
                // transactionModel != null
                transactionModelJavaLangObjectNull = (transactionModel) != (null);
                if (transactionModelJavaLangObjectNull) {
                    // transactionModel.closeDialog
                    Function0 transactionModelCloseDialog = transactionModel.getCloseDialog();
                    if ((transactionModelCloseDialog) != (null)) {
                        transactionModelCloseDialog.invoke();
                    }
                }
                break;
            }
        }
    }

    /**
     * Returns false for every id; no variable is set through this path.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
