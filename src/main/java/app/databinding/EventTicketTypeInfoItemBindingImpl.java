/*
 * Binds a ticket type row that shows two texts from an EventTicketPurchaseModel, along with a
 * ticket view, a button, a fields view and a guideline. invalidateAll sets flag 0x2 and requests a
 * rebind. executeBindings takes and clears the flags under the lock. When flag 0x1 or 0x2 is set,
 * it reads the model's title and order description and writes them into the price and title views.
 * setVariable accepts no id, so the model is only read through the mModel field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import app.binding.TextBindingAdapter;

public class EventTicketTypeInfoItemBindingImpl extends EventTicketTypeInfoItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are found by id. The root at slot 0, the title at slot 1 and the price at
        // slot 2 are found through their binding tags, so the array has 7 slots.
        sViewsWithIds.put(R.id.event_ticket_info_fields_item_ticket_view, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.event_ticket_info_fields_item_self_information_button, 5);
        sViewsWithIds.put(R.id.event_ticket_info_fields_item_fields_content, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EventTicketTypeInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public EventTicketTypeInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.EventTicketPurchaseTicketCustomView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (br.com.velrerix.presentation.base.components.ticket_view.TicketView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // The tags are cleared only on the three views that were found by tag.
        this.title.setTag(null);
        this.price.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind flag 0x2 makes the first pass read the model.
                mDirtyFlags = 0x2L;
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step, so a flag set during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model comes from the superclass field. If it is null, both strings stay null.
        br.com.velrerix.presentation.event.model.EventTicketPurchaseModel model = mModel;
        java.lang.String modelGetTitle = null;
        java.lang.String modelOrderDescriptionAndroidContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The order description needs a Context, which comes from the root view.
                if (model != null) {
                    // read model.getTitle()
                    modelGetTitle = model.getTitle();
                    // read model.getOrderDescription(getRoot().getContext())
                    modelOrderDescriptionAndroidContent = model.getOrderDescription(getRoot().getContext());
                }
        }
        // This uses the same mask 0x3 as the read block. The price view receives getTitle(), and
        // the title view receives the order description.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.price, modelGetTitle);
            TextBindingAdapter.setText(this.title, modelOrderDescriptionAndroidContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variable that is set by id.
        return false;
    }
}
