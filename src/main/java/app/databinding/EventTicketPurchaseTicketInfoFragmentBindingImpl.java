/*
 * Binds an EventTicketPurchaseViewModel to the ticket info step of a purchase flow. totalText
 * shows the String value of the LiveData returned by getTotalTicketsQuantityOrPrice, observed in
 * slot 0. A click on the confirm button asks the view model to navigate to PAYMENT_FRAGMENT, and a
 * click on the title navigates to SELECT_TICKETS_FRAGMENT. Dirty bits are 0x1 for the total
 * LiveData value, 0x2 for the view model and 0x4 for a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseNavigationOptions;

public class EventTicketPurchaseTicketInfoFragmentBindingImpl extends EventTicketPurchaseTicketInfoFragmentBinding implements ClickHandler.Listener  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_ticket_purchase_ticket_info_tickets_container, 4);
        sViewsWithIds.put(R.id.event_ticket_purchase_ticket_info_button_container, 5);
        sViewsWithIds.put(R.id.event_ticket_purchase_ticket_info_total_text_view, 6);
        // Slots 4 to 7 are views with ids only and no expressions.
        sViewsWithIds.put(R.id.event_ticket_purchase_ticket_info_total_view, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback25;
    @Nullable
    public final android.view.View.OnClickListener mCallback24;

    public EventTicketPurchaseTicketInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public EventTicketPurchaseTicketInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0, the total LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.title.setTag(null);
        this.confirmButton.setTag(null);
        this.totalText.setTag(null);
        this.rootLayout9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new ClickHandler(this, 1);
        mCallback25 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both the 0x7 mask and the listener mask, so the first pass sets the
                // text and attaches the listeners.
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
    public void setViewModel(@Nullable br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 23 is the view model variable id, the same one setVariable accepts.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed; other slots return false without marking anything
                // dirty.
                return onChangeTotalText((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTotalText(androidx.lifecycle.LiveData data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A new total value sets 0x1, which reruns only the text block; the
                        // listeners are not attached again.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData viewModelTotalText = null;
        java.lang.String viewModelTotalTextValue = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTotalText()
                    viewModelTotalText = viewModel.getTotalTicketsQuantityOrPrice();
                }
                // Registering again on each pass moves slot 0 to the current view model's
                // LiveData; with no view model, null is passed.
                updateLiveDataRegistration(0, viewModelTotalText);

                if (viewModelTotalText != null) {
                    // read viewModel.getTotalText().getValue()
                    viewModelTotalTextValue = (java.lang.String) viewModelTotalText.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners are attached only on a full invalidate. They read mViewModel at click
            // time, so a later setViewModel needs no new listeners.
            this.title.setOnClickListener(mCallback25);
            this.confirmButton.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, viewModelTotalTextValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel viewModel = this.mViewModel;

        switch(sourceId) {
            case 2: {
                if (viewModel != null) {
                    // If there is no view model, the click is ignored. The second argument is
                    // passed as null for both destinations.
                    viewModel.navigate(EventTicketPurchaseNavigationOptions.SELECT_TICKETS_FRAGMENT, (java.lang.Object) (null));
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.navigate(EventTicketPurchaseNavigationOptions.PAYMENT_FRAGMENT, (java.lang.Object) (null));
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getTotalText()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // For id 23 the value is cast to the view model type; any other id returns false and sets
        // nothing.
        if (23 == variableId) {
            setViewModel((br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
