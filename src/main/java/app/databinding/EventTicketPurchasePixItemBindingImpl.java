/*
 * Binds a Pix ticket-purchase item layout to a transaction model. The constructor maps twelve
 * views, creates three click listeners and marks everything dirty, and after that executeBindings
 * applies only the parts named by the dirty bits. Bit 0x1 is set when the observed digits-copied
 * LiveData changes and bit 0x4 by invalidateAll. These bits are shared between the observer
 * callbacks and the rebind pass under the object's lock. Clicks arrive through ClickHandler ids 1
 * to 3 and are forwarded to function values read from the transaction at click time, so a click
 * with no transaction or no function does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.BindingAdapters;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.model.EventTransactionBaseModel;
import br.com.velrerix.presentation.event.model.EventTransactionModel;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import callback.ClickHandler;

import app.binding.TextBindingAdapter;

public class EventTicketPurchasePixItemBindingImpl extends EventTicketPurchasePixItemBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills; slots 0 to 4
        // come from the layout's binding tags, so these ids take slots 5 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_ticket_purchase_with_pix_item_content, 5);
        sViewsWithIds.put(R.id.event_ticket_purchase_with_pix_item_title, 6);
        sViewsWithIds.put(R.id.event_ticket_purchase_with_pix_item_subtitle, 7);
        sViewsWithIds.put(R.id.event_ticket_purchase_with_pix_item_code_content, 8);
        sViewsWithIds.put(R.id.event_ticket_purchase_with_pix_item_confirmation_info, 9);
        sViewsWithIds.put(R.id.event_ticket_purchase_pix_item_info_icon, 10);
        sViewsWithIds.put(R.id.event_ticket_purchase_pix_item_info_text, 11);
    }

    public final ConstraintLayout rootLayout;

    public final View.OnClickListener copyCodeListener;
    public final View.OnClickListener closeListener;
    public final View.OnClickListener confirmListener;
    /**
     * Bitmask of pending updates. It starts at -1 (all bits set) and is replaced by 0x4 when the
     * constructor calls invalidateAll; it is read and cleared together under synchronized (this)
     * in executeBindings.
     */
    public long mDirtyFlags = -1L;

    public EventTicketPurchasePixItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the length of the bindings array, one slot for each index 0 to 11 that the other
        // constructor reads.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public EventTicketPurchasePixItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; here that is only the digits-copied
        // LiveData at local field id 0.
        super(
                bindingComponent,
                root,
                1,
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[10],
                (TextView) bindings[11],
                (FrameLayout) bindings[8],
                (TextView) bindings[3],
                (MaterialButton) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[9],
                (LinearLayout) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[6]
        );

        // Clears the tags that mapBindings read to find these views.
        iconView.setTag(null);
        detailView.setTag(null);
        actionButton.setTag(null);
        dateView.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        // Each ClickHandler carries the id that onClick switches on: 3 runs the copy-code
        // function, and 1 and 2 both run the close-dialog function.
        copyCodeListener = new ClickHandler(this, 3);
        closeListener = new ClickHandler(this, 1);
        confirmListener = new ClickHandler(this, 2);

        // Sets bit 0x4 and schedules the first executeBindings, which installs the listeners and
        // fills both bound views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the digits-copied LiveData registered in executeBindings, is
        // observed; any other id is reported as unhandled.
        if (localFieldId != 0) return false;
        return onChangeDigitsCopied((MutableLiveData<Boolean>) object, fieldId);
    }

    public final boolean onChangeDigitsCopied(MutableLiveData<Boolean> DigitsCopiedViewModel, int fieldId) {
        // fieldId 0 means the observed value itself changed. Marking bit 0x1 makes the next pass
        // refresh detailView's visibility but not the billet text, since 0x1 & 0x6 is zero.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        EventTransactionBaseModel transactionModel = this.transaction;
        String billetDigits = null;
        boolean digitsCopied = false;

        // 0x7 covers the digits-copied change (0x1), bit 0x2 and a full invalidation (0x4); any of
        // them re-reads the LiveData.
        long digitCopiedDirtyFlags = dirtyFlags & 0x7L;
        if (digitCopiedDirtyFlags != 0) {
            LiveData<Boolean> digitsCopiedLiveData = null;
            if (transactionModel != null) {
                digitsCopiedLiveData = transactionModel.getDigitsCopied();
            }

            // Moves the field 0 observer to whatever LiveData the current transaction holds,
            // dropping the previous one; a null LiveData leaves field 0 unobserved.
            updateLiveDataRegistration(0, digitsCopiedLiveData);
            Boolean digitsCopiedValue = digitsCopiedLiveData != null ? digitsCopiedLiveData.getValue() : null;
            // safeUnbox turns a null Boolean into false, so a missing transaction or value reaches
            // setVisible as false.
            digitsCopied = safeUnbox(digitsCopiedValue);

            // The billet text is read only for bits 0x2 or 0x4. For example, flags 0x1 alone give
            // 0x1 & 0x6 = 0 and leave billetDigits null, and the text is not set in that case
            // either.
            if ((dirtyFlags & 0x6L) != 0 && transactionModel != null) {
                billetDigits = transactionModel.getBilletDigits();
            }
        }

        // Listeners are installed only on a full invalidation because they are final fields; each
        // click reads the transaction when it happens.
        if ((dirtyFlags & 0x4L) != 0) {
            iconView.setOnClickListener(confirmListener);
            actionButton.setOnClickListener(copyCodeListener);

            rootLayout.setOnClickListener(closeListener);
        }

        if (digitCopiedDirtyFlags != 0) {
            BindingAdapters.setVisible(detailView, digitsCopied);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(dateView, billetDigits);
        }
    }

    // Dispatches a click by the id its ClickHandler was created with
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads transaction once into a local and invokes the function only when both
        // the model and the function are non-null; the returned Unit is unused.
        switch (sourceId) {
            case 1: {

                EventTransactionModel eventTransactionModel = transaction;
                boolean eventTransactionModelNotNull = eventTransactionModel != null;
                if (eventTransactionModelNotNull) {
                    Function0<Unit> action = eventTransactionModel.getCloseDialog();
                    boolean actionNotNull = action != null;
                    if (actionNotNull) {
                        Unit result = action.invoke();
                    }
                }
                break;
            }
            case 2: {
                EventTransactionModel eventTransactionModel = transaction;
                boolean eventTransactionModelNotNull = eventTransactionModel != null;
                if (eventTransactionModelNotNull) {
                    Function0<Unit> action = eventTransactionModel.getCloseDialog();
                    boolean actionNotNull = action != null;
                    if (actionNotNull) {
                        Unit result = action.invoke();
                    }
                }
                break;
            }
            case 3: {
                EventTransactionBaseModel eventTransactionModel = this.transaction;
                boolean eventTransactionModelNotNull = eventTransactionModel != null;
                if (eventTransactionModelNotNull) {
                    Function0<Unit> action = eventTransactionModel.getCopyCode();
                    boolean actionNotNull = action != null;
                    if (actionNotNull) {
                        Unit result = action.invoke();
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so every call reports false.
        return false;
    }
}
