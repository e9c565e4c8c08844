/*
 * Binds an event ticket purchase model to a card with a title, an order description and a button
 * that asks the model to fill user data. setModel and invalidateAll set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads values
 * from the model and pushes them through text and visibility adapters. Button clicks go through a
 * ClickHandler created with source id 1, which calls back into onClick on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindingAdapter;
import app.ui.binding.BindingAdapters;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.model.EventTicketPurchaseModel;
import callback.ClickHandler;

import com.google.android.material.button.MaterialButton;

public class EventTicketPurchaseInfoFieldsCustomViewBindingImpl extends EventTicketPurchaseInfoFieldsCustomViewBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full invalidation. The constructor
     * replaces the initial -1 with 0x2.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final CardView ticketCard;
    /**
     * Created once per binding and attached to the button only on a full invalidation, so a later
     * setModel does not reattach it.
     */
    @NonNull
    public final View.OnClickListener clickCallback;

    static {
        // Slots 4 and 5 are found by id. Slots 1 to 3 and the root at 0 are found through their
        // binding tags, and those are the views whose tags are cleared below.
        sViewsWithIds.put(R.id.event_ticket_info_fields_item_constraint_layout, 4);
        sViewsWithIds.put(R.id.event_ticket_info_fields_item_fields_content, 5);
    }

    public EventTicketPurchaseInfoFieldsCustomViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public EventTicketPurchaseInfoFieldsCustomViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (LinearLayout) bindings[5]
            , (MaterialButton) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.orderDescriptionText.setTag(null);
        this.fillUserDataButton.setTag(null);
        this.titleText.setTag(null);
        this.ticketCard = (CardView) bindings[0];
        this.ticketCard.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickHandler(this, 1);
        // Marks the variable values have changed
        invalidateAll();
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
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(@Nullable EventTicketPurchaseModel Model) {
        this.model = Model;
        synchronized(this) {
            // Only the model bit is added, so the next executeBindings refreshes the texts and
            // button visibility but skips the listener branch.
            dirtyFlags |= 0x1L;
        }
        // Id 10 is the same variable id that setVariable routes to this method.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Reads the field once so the null check and the call see the same model. With no model set, a
     * click does nothing. The source id is ignored because the only click callback is created with
     * id 1.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        EventTicketPurchaseModel Model = model;
        // Model != null
        boolean ModelJavaLangObjectNull = false;



        ModelJavaLangObjectNull = (Model) != (null);
        if (ModelJavaLangObjectNull) {


            Model.fillUserData();
        }
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setModel arriving during the pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        EventTicketPurchaseModel Model = model;
        // model.getTitle()
        String ModelGetTitle = null;
        // model.getOrderDescription(root context)
        String ModelGetOrderDescriptionEventTicketInfoFieldsItemTextViewGetContext = null;
        // model.hasUserDataFields()
        boolean ModelHasUserDataFields = false;

        // Either bit triggers the reads. With a null model, the title and description stay null
        // and visibility gets false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Model != null) {
                    // read model.getTitle()
                    ModelGetTitle = Model.getTitle();
                    // read model.getOrderDescription(root context)
                    ModelGetOrderDescriptionEventTicketInfoFieldsItemTextViewGetContext = Model.getOrderDescription(getRoot().getContext());
                    // read model.hasUserDataFields()
                    ModelHasUserDataFields = Model.hasUserDataFields();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.orderDescriptionText, ModelGetOrderDescriptionEventTicketInfoFieldsItemTextViewGetContext);
            BindingAdapters.setButtonVisibility(this.fillUserDataButton, ModelHasUserDataFields);
            TextBindingAdapter.setText(this.titleText, ModelGetTitle);
        }
        // Example: after construction the flags are 0x2, so both branches run and the listener is
        // attached. A later setModel leaves 0x1, which passes the 0x3 test but fails this one (0x1
        // & 0x2 = 0).
        if ((dirtyFlags & 0x2L) != 0) {

            this.fillUserDataButton.setOnClickListener(clickCallback);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is refused with false, telling the caller this layout has no such variable.
        if (10 == variableId) {
            setModel((EventTicketPurchaseModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
