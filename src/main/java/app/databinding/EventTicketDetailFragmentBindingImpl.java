/*
 * Binds the event ticket detail screen: a ticket view with its QR code, title, date, place, owner
 * and ticket-type texts, a fields list, and a close button. A container holds two included
 * bindings for the load and error layouts. The only binding work of its own is attaching a click
 * listener to the ticket view on a full rebind. Everything else is passed down to the two
 * children: invalidation, pending checks, the lifecycle owner and the execution of their bindings.
 * Changes in the children arrive through onFieldChange and set dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.velrerix.comuvidaplena.R;

import callback.ClickHandler;

public class EventTicketDetailFragmentBindingImpl extends EventTicketDetailFragmentBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots. Container slot 2 includes view_load at slot 3 and view_error at slot 4; slots
        // 5 to 18 are found by id; the constructor clears the tags of slots 0, 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(2, new String[] {"view_load", "view_error"}, new int[] {3, 4}, new int[] {R.layout.view_load, R.layout.view_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_speaker_info_position, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.event_speaker_info_fragment_close_button, 7);
        sViewsWithIds.put(R.id.event_ticket_detail_item_qr_code_container, 8);
        sViewsWithIds.put(R.id.event_ticket_detail_item_qr_code, 9);
        sViewsWithIds.put(R.id.event_ticket_detail_item_qr_codea, 10);
        sViewsWithIds.put(R.id.event_ticket_detail_item_title_text_view, 11);
        sViewsWithIds.put(R.id.event_ticket_detail_item_date_text_view, 12);
        sViewsWithIds.put(R.id.event_ticket_detail_item_start_date_text_view, 13);
        sViewsWithIds.put(R.id.event_ticket_detail_item_local_text_view, 14);
        sViewsWithIds.put(R.id.event_ticket_detail_item_owner_name_text_view, 15);
        sViewsWithIds.put(R.id.event_ticket_detail_item_ticket_type_text_view, 16);
        sViewsWithIds.put(R.id.event_ticket_detail_item_fields_recycler_view, 17);
        sViewsWithIds.put(R.id.button, 18);
    }

    public final ConstraintLayout root;

    public final LinearLayoutCompat detailsContainer;

    public final View.OnClickListener mCallback;

    /**
     * Bits: 0x1 is a change in the footer binding, 0x2 a change in the header binding and 0x4 a
     * full rebind.
     */
    public long mDirtyFlags = -1L;

    public EventTicketDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public EventTicketDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 for the two observed included bindings: footer (ViewErrorBinding) is 0 and
        // header (ViewLoadBinding) is 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (br.com.velrerix.presentation.base.components.ticket_view.TicketView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (ViewErrorBinding) bindings[4]
            , (ViewLoadBinding) bindings[3]
            );
        this.ticketView.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.detailsContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.detailsContainer.setTag(null);
        // Registers both included bindings as children of this binding.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.footerBinding);
        setRootTag(root);
        // The click listener is built with source id 1 and this binding as its listener; it is
        // attached to the ticket view in executeBindings.
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's own flags are set or if either child has work left.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Full invalidation reaches both children before the rebind is requested.
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to both children so that their observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Each handler sets its own bit for fieldId 0 and returns true; any other field id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoad((ViewErrorBinding) variable, fieldId);
            case 1 :
                return onChangeError((ViewLoadBinding) variable, fieldId);
        }
        return false;
    }

    public final boolean onChangeError(ViewLoadBinding Error, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoad(ViewErrorBinding Load, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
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

        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the full-rebind pass (0x4) that follows invalidateAll.
            this.ticketView.setOnClickListener(mCallback);
        }
        // The children run on every pass, even when no bit of this binding is set.
        ViewDataBinding.executeBindingsOn(this.footerBinding);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variable that is set by id.
        return false;
    }
}
