/*
 * Binds the ticket-selection step of a purchase flow: a list of selectable tickets fills the
 * RecyclerView, a total string fills the subtotal text, and two click targets navigate back or
 * forward. The ticket list and the total are LiveData fields 0 and 1, marking bits 0x1 and 0x2. A
 * new view model marks 0x8 and a full rebind marks 0x10, so either one re-reads both LiveData
 * values. The title text's click leads to BACK and the purchase button's click to
 * INFORMATION_FRAGMENT, through the view model read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerViewExtensionsKt;
import callback.ClickHandler;
import app.binding.TextBindingAdapter;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseNavigationOptions;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.button.MaterialButton;

import java.util.List;

public class EventTicketPurchaseSelectTicketsFragmentBindingImpl extends EventTicketPurchaseSelectTicketsFragmentBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback9;

    // state
    public long mDirtyFlags = -1L;
    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id, in slots 5 to 7: the button container, the total label and the total
        // divider view.
        sViewsWithIds.put(R.id.event_ticket_purchase_select_tickets_button_container, 5);
        sViewsWithIds.put(R.id.event_ticket_purchase_select_tickets_total_text_view, 6);
        sViewsWithIds.put(R.id.event_ticket_purchase_select_tickets_total_view, 7);
    }

    public EventTicketPurchaseSelectTicketsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }
    public EventTicketPurchaseSelectTicketsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: field 0 is the ticket list LiveData and field 1 is the total
        // LiveData.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (MaterialButton) bindings[2]
            , (RecyclerView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[7]
            );
        this.titleText.setTag(null);
        this.purchaseButton.setTag(null);
        this.ticketsList.setTag(null);
        this.subtotalText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickHandler(this, 2);
        mCallback9 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask tested in executeBindings (0x1b, 0x19, 0x1a, 0x10), so a
                // full rebind writes everything.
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
        }
        return false;
    }

    @Override
    public void setViewModel(EventTicketPurchaseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in both the 0x19 and the 0x1a masks, so a new view model re-reads and
            // re-registers both LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setPaymentViewModel(PaymentViewModel PaymentViewModel) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, and
        // executeBindings does not read it.
        this.paymentViewModel = PaymentViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the ids used in updateLiveDataRegistration(0, ...) and (1,
        // ...); any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTicketList((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedTitle((LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTicketList(LiveData ViewModelTicketList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedTitle(LiveData ViewModelSelectedTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        List viewModelTicketListGetValue = null;
        String viewModelSelectedTitleGetValue = null;
        EventTicketPurchaseViewModel viewModel = this.viewModel;
        LiveData viewModelTicketList = null;
        LiveData viewModelSelectedTitle = null;

        // 0x1b is the union of the two inner masks, used as an outer guard.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 is a list emission, a new view model or a full rebind. For example, when only
            // the total emits (0x2), the list is neither re-read nor re-bound.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ticketList
                    viewModelTicketList = viewModel.getSelectableTickets();
                }
                updateLiveDataRegistration(0, viewModelTicketList);

                if (viewModelTicketList != null) {
                    // read viewModel.ticketList.getValue()
                    viewModelTicketListGetValue = (List) viewModelTicketList.getValue();
                }
            }
            // 0x1a is a total emission, a new view model or a full rebind; a list emission alone
            // skips it.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelSelectedTitle = viewModel.getTotalTicketsQuantityOrPrice();
                }
                // Registration runs again so observation follows the current view model's
                // LiveData; a null view model passes null and the text is written as null.
                updateLiveDataRegistration(1, viewModelSelectedTitle);

                if (viewModelSelectedTitle != null) {
                    // read viewModel.titleText.getValue()
                    viewModelSelectedTitleGetValue = (String) viewModelSelectedTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.titleText.setOnClickListener(mCallback8);
            this.purchaseButton.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null list value is passed through as null when the LiveData is unset or the view
            // model is null.
            RecyclerViewExtensionsKt.bindRecyclerViewItems(this.ticketsList, viewModelTicketListGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.setText(this.subtotalText, viewModelSelectedTitleGetValue);
        }
    }

    /**
     * The view model is read at click time, so the listeners attached once stay valid across
     * setViewModel calls; a click with no view model does nothing.
     */
    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        EventTicketPurchaseViewModel viewModel = this.viewModel;

        switch(callbackArg_0) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigate(EventTicketPurchaseNavigationOptions.BACK, null);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigate(EventTicketPurchaseNavigationOptions.INFORMATION_FRAGMENT, null);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variable is dispatched by its runtime type and variableId is ignored; anything of
        // another type returns false.
        if (variable instanceof EventTicketPurchaseViewModel) {
            setViewModel((EventTicketPurchaseViewModel) variable);
            return true;
        }
        if (variable instanceof PaymentViewModel) {
            setPaymentViewModel((PaymentViewModel) variable);
            return true;
        }
        return false;
    }
}
