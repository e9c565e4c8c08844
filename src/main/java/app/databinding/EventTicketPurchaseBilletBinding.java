/*
 * Binds a ticket-purchase layout to an EventTransactionModel: the billet digits text, a
 * copy-confirmation view that follows the model's digitsCopied LiveData, and three clickable
 * views. setModel marks bit 0x2, a change in the observed LiveData marks 0x1 through
 * onFieldChange, and invalidateAll marks 0x4. executeBindings clears these bits and reapplies only
 * the parts each bit covers. Each click listener is tied to a source id when its ClickHandler is
 * built. _internalCallbackOnClick switches on those ids to call the model's closeDialog or
 * copyCode function.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.model.EventTransactionBaseModel;
import br.com.velrerix.presentation.event.model.EventTransactionModel;

import app.ui.binding.BindingAdapters;
import callback.ClickHandler;

public class EventTicketPurchaseBilletBinding extends EventTicketPurchaseBilletBinding2 implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each listener is built once in the constructor and attached only on a full rebind (bit 0x4).
     */
    public final android.view.View.OnClickListener copyCodeCallback;
    public final android.view.View.OnClickListener closeCallback;
    public final android.view.View.OnClickListener closeDialogCallback;
    /**
     * Bits: 0x1 means the digitsCopied LiveData changed, 0x2 a new model and 0x4 a full rebind.
     * The value is -1 until the constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_ticket_purchase_with_billet_item_content, 5);
        sViewsWithIds.put(R.id.event_ticket_purchase_with_billet_item_title, 6);
        sViewsWithIds.put(R.id.event_ticket_purchase_with_billet_item_subtitle, 7);
        sViewsWithIds.put(R.id.event_ticket_purchase_with_billet_item_code_content, 8);
        sViewsWithIds.put(R.id.event_ticket_purchase_with_billet_item_confirmation_info, 9);
    }

    public EventTicketPurchaseBilletBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public EventTicketPurchaseBilletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base a single local observable slot, which updateLiveDataRegistration
        // uses as index 0.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[1]
                , (FrameLayout) bindings[8]
                , (TextView) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );
        this.closeButton.setTag(null);
        this.copyConfirmationView.setTag(null);
        this.copyCodeButton.setTag(null);
        this.billetDigitsView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ids 3, 1 and 2 are the cases of the switch in _internalCallbackOnClick: copy-code
        // button, root layout and close button.
        this.copyCodeCallback = new ClickHandler(this, 3);
        this.closeCallback = new ClickHandler(this, 1);
        this.closeDialogCallback = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x7 and 0x6 masks, so a full rebind re-reads everything
            // and also reattaches the listeners.
            mDirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelDigitsCopied((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeModelDigitsCopied(androidx.lifecycle.LiveData ModelDigitsCopied, int fieldId) {
        // Only fieldId 0 counts. It sets 0x1, which re-reads the LiveData value but not the billet
        // digits, because 0x1 lies outside the 0x6 mask.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(EventTransactionModel Model) {
        // The field is written before the flag, so a pass that sees 0x2 also sees the new model.
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses variable id 10, the same id that setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a change that arrives during binding
        // schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventTransactionBaseModel model = this.model;
        boolean modelDigitsCopiedValue = false;
        java.lang.String modelBilletDigits = null;
        // Any of the three bits re-reads digitsCopied, since a LiveData change, a new model and a
        // full rebind can each alter its value.
        long modelDirtyFlags = dirtyFlags & 0x7L;

        if (modelDirtyFlags != 0) {
            LiveData modelDigitsCopied = null;
            if (model != null) {
                // read model.digitsCopied
                modelDigitsCopied = model.getDigitsCopied();
            }
            // Replaces whatever is registered at slot 0 with the current model's LiveData, so
            // later changes reach onFieldChange case 0; with a null model, null is registered and
            // nothing is observed.
            updateLiveDataRegistration(0, modelDigitsCopied);

            // A null LiveData or a null value unboxes to false, which hides the confirmation view.
            modelDigitsCopiedValue = safeUnbox(modelDigitsCopied != null ? (Boolean) modelDigitsCopied.getValue() : null);

            // Example: a LiveData change alone leaves 0x1. Since 0x1 & 0x6 = 0, the digits are not
            // re-read, and the text update below is skipped as well.
            if ((dirtyFlags & 0x6L) != 0 && model != null) {
                // read model.billetDigits
                modelBilletDigits = model.getBilletDigits();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeButton.setOnClickListener(closeDialogCallback);
            this.copyCodeButton.setOnClickListener(copyCodeCallback);
            this.rootLayout.setOnClickListener(closeCallback);
        }
        if (modelDirtyFlags != 0) {
            BindingAdapters.setVisibleElseGone(this.copyConfirmationView, modelDigitsCopiedValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billetDigitsView, modelBilletDigits);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the model at click time; with no model or a null function, a click does nothing.
        EventTransactionModel model = this.model;

        switch(sourceId) {
            // The close button (2) and the root layout (1) both end in closeDialog.
            case 2: {
                if (model != null) {
                    kotlin.jvm.functions.Function0 closeDialog = model.getCloseDialog();
                    if (closeDialog != null) {
                        closeDialog.invoke();
                    }
                }
                break;
            }
            case 1: {
                if (model != null) {
                    kotlin.jvm.functions.Function0 closeDialog = model.getCloseDialog();
                    if (closeDialog != null) {
                        closeDialog.invoke();
                    }
                }
                break;
            }
            // The copy-code button (3) invokes copyCode; the confirmation view shows only once
            // digitsCopied later reports true.
            case 3: {
                if (model != null) {
                    kotlin.jvm.functions.Function0 copyCode = model.getCopyCode();
                    if (copyCode != null) {
                        copyCode.invoke();
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setModel((EventTransactionModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
