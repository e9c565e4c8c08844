/*
 * Binds the ticket purchase payment screen to two view models. A PaymentViewModel supplies the
 * available payment methods, and their count, passed to
 * EventTicketPurchaseViewModel.isPurchaseAllowed, decides whether the continue button is enabled.
 * The purchase view model also supplies the title, total price, total text, ticket list and
 * whether the payment container is shown. Seven LiveData slots are observed, and a change in slot
 * n sets bit 2^n; setting the payment view model sets 128, the purchase view model 256, and
 * invalidateAll 512. executeBindings takes and clears the bits, recomputes only the values whose
 * masks they hit, updates only those views, and routes taps on the continue button and fee text to
 * navigation calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BindingAdapters;
import app.ui.binding.RecyclerViewExtensionsKt;
import callback.ClickHandler;
import app.binding.TextBindingAdapter;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.domain.model.currency.Money;
import br.com.velrerix.presentation.event.model.EventDetailModel;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseNavigationOptions;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;
import br.com.velrerix.presentation.paymentnew.model.PaymentMethodsModel;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;
import java.util.List;

public class EventTicketPurchasePaymentFragmentBindingImpl extends EventTicketPurchasePaymentFragmentBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sharedBindingInclude = null;
    public static final SparseIntArray viewIdsSparseArray;
    static {
        viewIdsSparseArray = new SparseIntArray();
        // The five views with no expressions are mapped by id to indexes 8 to 12.
        viewIdsSparseArray.put(R.id.event_ticket_purchase_payment_resume_content, 8);
        viewIdsSparseArray.put(R.id.event_ticket_purchase_payment_resume_content_no_payment, 9);
        viewIdsSparseArray.put(R.id.event_ticket_purchase_payment_button_container, 10);
        viewIdsSparseArray.put(R.id.event_ticket_purchase_payment_total_text_view, 11);
        viewIdsSparseArray.put(R.id.event_ticket_purchase_payment_total_view, 12);
    }

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView totalTextView;
    /**
     * Bits: 1 to 64 for slots 0 to 6, 128 for a new payment view model, 256 for a new purchase
     * view model, 512 for a full rebind.
     */
    public long dirtyFlags = -1;

    public final android.view.View.OnClickListener closeClickListener;
    public final android.view.View.OnClickListener buyClickListener;

    public EventTicketPurchasePaymentFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen view slots, 0 to 12, are mapped, with index 0 the root.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13,
                        sharedBindingInclude, viewIdsSparseArray));
    }


    public EventTicketPurchasePaymentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, 0 to 6, one for each LiveData registered in executeBindings.
        super(bindingComponent, root,
                7,
                (TextView) bindings[6]
                , (ConstraintLayout) bindings[10]
                , (MaterialButton) bindings[5]
                , (FragmentContainerView) bindings[4]
                , (RecyclerView) bindings[2]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[7]
                , (View) bindings[12]
        );
        this.feeText.setTag(null);
        this.continueButton.setTag(null);
        this.paymentContainer.setTag(null);
        this.ticketsList.setTag(null);
        this.titleText.setTag(null);
        this.totalText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The view at index 3 is held here and receives the Money total as text.
        this.totalTextView = (AppCompatTextView) bindings[3];
        this.totalTextView.setTag(null);
        setRootTag(root);
        // listeners; the id is passed back to onClickCallback
        this.closeClickListener = new ClickHandler(this, 2);
        this.buyClickListener = new ClickHandler(this, 1);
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
            // 512 is the only bit shared by every mask in executeBindings, so this single value
            // recomputes all values, refreshes all views and reattaches the listeners.
            dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered in executeBindings: 0 button colour, 1 payment model data, 2 event
        // detail, 3 total price, 4 total text, 5 payment methods map, 6 resume tickets. The
        // handler for each slot sets bit 2^slot, whatever its name.
        switch (localFieldId) {
            case 0 :
                return onChangeTotalLiveData((LiveData) object, fieldId);
            case 1 :
                return onChangeSubtitleLiveData((LiveData) object, fieldId);
            case 2 :
                return onChangeTitleLiveData((LiveData) object, fieldId);
            case 3 :
                return onChangeTotalTextLiveData((LiveData) object, fieldId);
            case 4 :
                return onChangePriceLiveData((LiveData) object, fieldId);
            case 5 :
                return onChangeListLiveData((LiveData) object, fieldId);
            case 6 :
                return onChangeMethodsLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTotalLiveData(LiveData TotalLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubtitleLiveData(LiveData SubtitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleLiveData(LiveData TitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTotalTextLiveData(LiveData TotalTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeListLiveData(LiveData ListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMethodsLiveData(LiveData MethodsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePriceLiveData(LiveData PriceLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void bindPaymentViewModel(PaymentViewModel paymentViewModel1) {
        this.paymentViewModel = paymentViewModel1;
        synchronized(this) {
            // 128 marks the button colour and the payment method count for recomputing; the count
            // then also feeds the enabled state.
            dirtyFlags |= 128L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void bindTicketPurchaseViewModel(EventTicketPurchaseViewModel ticketPurchaseViewModel1) {
        this.ticketPurchaseViewModel = ticketPurchaseViewModel1;
        synchronized(this) {
            // 256 is in every purchase-related mask and in 0x3a2, because the button's enabled
            // state depends on this view model as well as on the payment methods.
            dirtyFlags |= 256L;
        }
        // Ids 14 and 23 are the ones setVariable dispatches on.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentViewModel paymentViewModel = this.paymentViewModel;
        EventTicketPurchaseViewModel ticketPurchaseViewModel = this.ticketPurchaseViewModel;
        Integer buttonTextColor = null;
        int paymentMethodsModelB2Size = 0;

        // values read from the payment view model
        if ((dirtyFlags & 0x3a3L) != 0) {
            // 0x281 = 512 | 128 | 1: a full rebind, a new payment view model or a change in slot
            // 0.
            if ((dirtyFlags & 0x281L) != 0) {
                LiveData liveDataB = null;
                // PaymentViewModel holds no button text colour, so the button keeps its theme
                // colour (setTextColor ignores null).
                updateLiveDataRegistration(0, liveDataB);

                if (liveDataB != null) {
                    buttonTextColor = (Integer) liveDataB.getValue();
                }
            }
            // 0x3a2 = 512 | 256 | 128 | 32 | 2. The method count is therefore recomputed even when
            // only the purchase view model changed, since isPurchaseAllowed below needs it.
            if ((dirtyFlags & 0x3a2L) != 0) {
                LiveData liveDataV = null;
                if (paymentViewModel != null) {
                    // read paymentViewModel.paymentMethodsModel
                    liveDataV = paymentViewModel.getModelData();
                }
                // Slot 1 is registered first and slot 5 on the model it holds, so a new
                // PaymentMethodsModel value moves the slot 5 observer to that model's methods
                // LiveData.
                updateLiveDataRegistration(1, liveDataV);

                PaymentMethodsModel paymentViewModelV = null;
                if (liveDataV != null) {
                    paymentViewModelV = (PaymentMethodsModel) liveDataV.getValue();
                }

                LiveData paymentMethodsLiveData = null;
                if (paymentViewModelV != null) {
                    // read paymentViewModel.paymentMethodsModel.getValue().paymentMethods
                    paymentMethodsLiveData = paymentViewModelV.getAvailableMethodsLive();
                }
                updateLiveDataRegistration(5, paymentMethodsLiveData);

                java.util.Map paymentMethods = null;
                if (paymentMethodsLiveData != null) {
                    paymentMethods = (java.util.Map) paymentMethodsLiveData.getValue();
                }
                // For example, a map with 3 entries gives a count of 3, while a missing view
                // model, model, LiveData or map leaves it at 0.
                if (paymentMethods != null) {
                    paymentMethodsModelB2Size = paymentMethods.size();
                }
            }
        }

        boolean ticketPurchaseViewModelW2AndroidBooleanTrue = false;
        boolean ticketPurchaseViewModelF2 = false;
        String localizedStringIdEventTicketPurchaseTicketPaymentTitleEventDetailModelH1 = null;
        String moneyToString = null;
        String totalTextValue = null;
        List ticketItems = null;

        // values read from the ticket purchase view model
        if ((dirtyFlags & 0x3feL) != 0) {
            if ((dirtyFlags & 0x3a2L) != 0 && ticketPurchaseViewModel != null) {
                // The count from the block above goes into isPurchaseAllowed; with no purchase
                // view model the flag stays false and the button is disabled.
                ticketPurchaseViewModelW2AndroidBooleanTrue = ticketPurchaseViewModel.isPurchaseAllowed(paymentMethodsModelB2Size);
            }
            if ((dirtyFlags & 0x300L) != 0 && ticketPurchaseViewModel != null) {
                // isPaymentRequired is a plain call, not an observed LiveData, so its result
                // refreshes only when the purchase view model is set again or on a full rebind
                // (0x300).
                ticketPurchaseViewModelF2 = ticketPurchaseViewModel.isPaymentRequired();
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData liveDataT = null;
                if (ticketPurchaseViewModel != null) {
                    // read eventTicketPurchaseViewModel.eventDetail
                    liveDataT = ticketPurchaseViewModel.getEventDetail();
                }
                updateLiveDataRegistration(2, liveDataT);

                EventDetailModel eventDetailModel = null;
                if (liveDataT != null) {
                    eventDetailModel = (EventDetailModel) liveDataT.getValue();
                }
                String eventDetailModelH = eventDetailModel != null ? eventDetailModel.getTitle() : null;
                // The event title is formatted into a localized string; when the detail or its
                // value is missing, null is still passed as the format argument.
                localizedStringIdEventTicketPurchaseTicketPaymentTitleEventDetailModelH1 = titleText.getResources().getString(R.string.event_ticket_purchase_ticket_payment_title, eventDetailModelH);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData liveDataT2 = null;
                if (ticketPurchaseViewModel != null) {
                    // read eventTicketPurchaseViewModel.total
                    liveDataT2 = ticketPurchaseViewModel.getTotalTicketsPrice();
                }
                updateLiveDataRegistration(3, liveDataT2);

                Money totalLiveDataValue = null;
                if (liveDataT2 != null) {
                    totalLiveDataValue = (Money) liveDataT2.getValue();
                }
                // A null Money leaves the text null; otherwise Money.toString gives the displayed
                // total.
                if (totalLiveDataValue != null) {
                    moneyToString = totalLiveDataValue.toString();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData liveDataT3 = null;
                if (ticketPurchaseViewModel != null) {
                    // read eventTicketPurchaseViewModel.totalText
                    liveDataT3 = ticketPurchaseViewModel.getTotalTicketsQuantityOrPrice();
                }
                updateLiveDataRegistration(4, liveDataT3);

                if (liveDataT3 != null) {
                    totalTextValue = (String) liveDataT3.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData ticketsLiveData = null;
                if (ticketPurchaseViewModel != null) {
                    // read eventTicketPurchaseViewModel.tickets
                    ticketsLiveData = ticketPurchaseViewModel.getResumeTickets();
                }
                // Slot 6 holds the tickets LiveData, and its value is passed as a raw List to the
                // list binding.
                updateLiveDataRegistration(6, ticketsLiveData);

                if (ticketsLiveData != null) {
                    ticketItems = (List) ticketsLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // Runs whenever the colour inputs are dirty, passing null when no colour is present.
            BindingAdapters.setTextColor(this.continueButton, buttonTextColor);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are attached only on a full rebind (0x200); onClickCallback reads the
            // current view model at tap time, so they need no refresh.
            this.feeText.setOnClickListener(this.closeClickListener);
            this.continueButton.setOnClickListener(this.buyClickListener);
        }
        if ((dirtyFlags & 0x3a2L) != 0) {
            // The enabled state uses the same 0x3a2 mask under which its inputs were computed
            // above.
            this.continueButton.setEnabled(ticketPurchaseViewModelW2AndroidBooleanTrue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            BindingAdapters.setVisible(this.paymentContainer, ticketPurchaseViewModelF2);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            RecyclerViewExtensionsKt.bindRecyclerViewItems(this.ticketsList, ticketItems);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextBindingAdapter.setText(this.titleText, localizedStringIdEventTicketPurchaseTicketPaymentTitleEventDetailModelH1);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // totalText shows the string total from slot 4, while totalTextView below shows the
            // Money total from slot 3.
            TextBindingAdapter.setText(this.totalText, totalTextValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextBindingAdapter.setText(this.totalTextView, moneyToString);
        }
    }

    @Override
    public final void onClickCallback(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                EventTicketPurchaseViewModel eventTicketPurchaseViewModel = this.ticketPurchaseViewModel;
                boolean eventTicketPurchaseViewModelJavaLangObjectNull = false;

                // With no purchase view model, the tap is ignored.
                eventTicketPurchaseViewModelJavaLangObjectNull = (eventTicketPurchaseViewModel) != (null);
                if (eventTicketPurchaseViewModelJavaLangObjectNull) {
                    // Id 1 comes from the continue button and requests the buy-tickets navigation.
                    eventTicketPurchaseViewModel.navigate(EventTicketPurchaseNavigationOptions.BUY_TICKETS, null);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                EventTicketPurchaseViewModel eventTicketPurchaseViewModel = this.ticketPurchaseViewModel;
                boolean eventTicketPurchaseViewModelJavaLangObjectNull = false;

                eventTicketPurchaseViewModelJavaLangObjectNull = (eventTicketPurchaseViewModel) != (null);
                if (eventTicketPurchaseViewModelJavaLangObjectNull) {
                    // Id 2 comes from the fee text and requests the information fragment.
                    eventTicketPurchaseViewModel.navigate(EventTicketPurchaseNavigationOptions.INFORMATION_FRAGMENT, null);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false so the caller knows they were not handled here.
        if (14 == variableId) {
            bindPaymentViewModel((PaymentViewModel) variable);
            return true;
        }
        if (23 == variableId) {
            bindTicketPurchaseViewModel((EventTicketPurchaseViewModel) variable);
            return true;
        }
        return false;
    }
}
