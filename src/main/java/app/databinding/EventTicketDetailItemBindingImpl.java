/*
 * Binds a ticket detail item to an EventTicketModel. Six text views get the ticket's formatted
 * date, local, ticket owner name, start specific date, ticket type and event title. The status of
 * the buyer info list response decides which of the list, an included loading view and an included
 * error view is visible. The ticket arrives through setVariable (bit 2), the buyer info LiveData
 * through slot 0 (bit 1), and invalidateAll sets bit 4; executeBindings takes and clears these
 * bits and updates only the views they cover. The two included bindings are invalidated, checked
 * for pending work and executed together with this one, and taps go through ClickHandler ids to
 * onClickCallback.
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
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BindingAdapters;
import app.ui.binding.RecyclerViewExtensionsKt;
import callback.ClickHandler;
import app.resources.Response2;
import app.binding.TextBindingAdapter;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.ticket_view.TicketView;
import br.com.velrerix.presentation.event.model.EventTicketModel;
import br.com.velrerix.presentation.model.Status;

public class EventTicketDetailItemBindingImpl extends EventTicketDetailItemBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sharedBindingInclude;
    static {
        // 16 is the total number of view slots, matching the count passed to mapBindings.
        sharedBindingInclude = new ViewDataBinding.IncludedLayouts(16);
        // The element at index 7 hosts the includes view_load and
        // event_ticket_buyer_info_view_error, whose bindings land at indexes 11 and 12 of the
        // mapped array.
        sharedBindingInclude.setIncludes(7,
                new String[] {"view_load", "event_ticket_buyer_info_view_error"},
                new int[] {11, 12},
                new int[] {R.layout.view_load,
                        R.layout.event_ticket_buyer_info_view_error});
    }
    public static final SparseIntArray viewIdsSparseArray;
    static {
        // The guideline, the QR code container and the QR code image carry no expressions, so they
        // are mapped by id to indexes 13 to 15.
        viewIdsSparseArray = new SparseIntArray();
        viewIdsSparseArray.put(R.id.guideline, 13);
        viewIdsSparseArray.put(R.id.event_ticket_detail_item_qr_code_container, 14);
        viewIdsSparseArray.put(R.id.event_ticket_detail_item_qr_code, 15);
    }

    public final ConstraintLayout rootLayout;
    public final ViewLoadBinding loadViewBinding;
    public final EventTicketBuyerInfoViewErrorBinding buyerInfoErrorBinding;
    /**
     * Bits: 1 means the buyer info LiveData changed, 2 means a new ticket, 4 means a full rebind.
     * It is touched only inside synchronized(this).
     */
    public long dirtyFlags = -1;

    public final android.view.View.OnClickListener closeClickListener;
    public final android.view.View.OnClickListener ticketClickListener;
    public final android.view.View.OnClickListener qrClickListener;
    public final ConstraintLayout qrCodeContainer;

    public EventTicketDetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 16,
                        sharedBindingInclude, viewIdsSparseArray));
    }


    public EventTicketDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used for the buyer info LiveData.
        super(bindingComponent, root,
                1,
                (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (RecyclerView) bindings[10]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[8]
                , (AppCompatImageView) bindings[15]
                , (LinearLayoutCompat) bindings[14]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[3]
                , (TicketView) bindings[1]
                , (Guideline) bindings[13]
        );
        this.image.setTag(null);
        this.titleText.setTag(null);
        this.itemsList.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.ticketView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qrCodeContainer = (ConstraintLayout) bindings[7];
        this.qrCodeContainer.setTag(null);
        this.loadViewBinding = (ViewLoadBinding) bindings[11];
        // Registering each included binding as contained links it to this binding, which drives it
        // through executeBindingsOn at the end of every pass.
        setContainedBinding(this.loadViewBinding);
        this.buyerInfoErrorBinding = (EventTicketBuyerInfoViewErrorBinding) bindings[12];
        setContainedBinding(this.buyerInfoErrorBinding);
        setRootTag(root);
        // listeners; the id is passed back to onClickCallback
        this.closeClickListener = new ClickHandler(this, 3);
        this.ticketClickListener = new ClickHandler(this, 1);
        this.qrClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The item counts as pending when its own bits are set or when either included binding has
        // pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadViewBinding.hasPendingBindings()) {
            return true;
        }
        if (buyerInfoErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        // A full rebind of this item also forces both included layouts to rebind completely.
        loadViewBinding.invalidateAll();
        buyerInfoErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the buyer info LiveData; any value change sets bit 1, which reruns
                // only the status-driven visibility and list binding.
                return onChangeBuyerInfo((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBuyerInfo(LiveData BuyerInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EventTicketModel eventTicketModel = this.ticket;
        String intentRouterHelperBindingAdaptersGetDateFormattedToShowOnTicketEventTicketModel2 = null;
        LiveData buyerInfoComponent0 = null;
        boolean buyerInfoComponent110 = false;
        String eventTicketModeGetLocal = null;
        String eventTicketModeGetEventTitle = null;
        String eventTicketModeGetTicketType = null;
        Response2 buyerInfoComponent0AppResourcesResponse2 = null;
        Status appResourcesResponseCStatus = null;
        boolean builtBuyerInfoComponent10Null = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBuyerInfoComponent110Number0 = false;
        String eventTicketModeGetTicketOwnerName = null;
        String eventTicketModeGetStartSpecificDate = null;

        if ((dirtyFlags & 7L) != 0) {
            // The text fields are read only for a new ticket or a full rebind; with a null ticket
            // they stay null and null is passed to each text view.
            if ((dirtyFlags & 6L) != 0 && eventTicketModel != null) {
                // read eventTicketModel.ticketType
                eventTicketModeGetTicketType = eventTicketModel.getTicketType();
                // read eventTicketModel.local
                eventTicketModeGetLocal = eventTicketModel.getLocal();
                // read eventTicketModel.eventTitle
                eventTicketModeGetEventTitle = eventTicketModel.getEventTitle();
                // Formatting the date needs a Context, taken from the root view.
                intentRouterHelperBindingAdaptersGetDateFormattedToShowOnTicketEventTicketModel2 = eventTicketModel.getFormattedDateToShowOnTicket(getRoot().getContext());
                // read eventTicketModel.ticketOwnerName
                eventTicketModeGetTicketOwnerName = eventTicketModel.getTicketOwnerName();
                // read eventTicketModel.startSpecificDate
                eventTicketModeGetStartSpecificDate = eventTicketModel.getStartSpecificDate();
            }

            // The buyer info LiveData is looked up on any dirty bit, so a new ticket moves the
            // slot 0 observer to its own LiveData, and a null ticket passes null.
            if (eventTicketModel != null) {
                // read eventTicketModel.buyerInfoListResponse
                buyerInfoComponent0 = eventTicketModel.getBuyerInfoListResponse();
            }
            updateLiveDataRegistration(0, buyerInfoComponent0);

            if (buyerInfoComponent0 != null) {
                buyerInfoComponent0AppResourcesResponse2 = (Response2) buyerInfoComponent0.getValue();
            }
            if (buyerInfoComponent0AppResourcesResponse2 != null) {
                appResourcesResponseCStatus = buyerInfoComponent0AppResourcesResponse2.getStatus();
            }

            // Each status shows one view: SUCCESS the list, ERROR the error layout, LOADING the
            // load layout. A null LiveData, value or status leaves all three flags false, and all
            // three views are hidden.
            builtBuyerInfoComponent10Null = appResourcesResponseCStatus == Status.SUCCESS;
            androidxDatabindingViewDataBindingSafeUnboxBuyerInfoComponent110Number0 = appResourcesResponseCStatus == Status.ERROR;
            buyerInfoComponent110 = appResourcesResponseCStatus == Status.LOADING;
        }
        if ((dirtyFlags & 4L) != 0) {
            // Listeners are attached only on a full rebind, since they do not depend on the
            // ticket; onClickCallback reads the current ticket when the tap happens. The image
            // sends id 3, the ticket view id 2 and the root id 1.
            this.image.setOnClickListener(this.closeClickListener);
            this.ticketView.setOnClickListener(this.qrClickListener);
            this.rootLayout.setOnClickListener(this.ticketClickListener);
        }
        if ((dirtyFlags & 6L) != 0) {
            // Fields map to views by the code, not the view names: titleText shows the formatted
            // date, dateText the local, priceText the owner name, quantityText the start specific
            // date, subtitleText the ticket type and footerText the event title.
            TextBindingAdapter.setText(this.titleText, intentRouterHelperBindingAdaptersGetDateFormattedToShowOnTicketEventTicketModel2);
            TextBindingAdapter.setText(this.dateText, eventTicketModeGetLocal);
            TextBindingAdapter.setText(this.priceText, eventTicketModeGetTicketOwnerName);
            TextBindingAdapter.setText(this.quantityText, eventTicketModeGetStartSpecificDate);
            TextBindingAdapter.setText(this.subtitleText, eventTicketModeGetTicketType);
            TextBindingAdapter.setText(this.footerText, eventTicketModeGetEventTitle);
            // The error layout gets the same ticket as its view model. This happens before its
            // executeBindingsOn below, so it binds the new model in this same pass.
            this.buyerInfoErrorBinding.setViewModel(eventTicketModel);
        }
        if ((dirtyFlags & 7L) != 0) {
            // The whole Response2 is handed to the list, whatever its status; the list is only
            // shown for SUCCESS.
            RecyclerViewExtensionsKt.bindRecyclerViewItems(this.itemsList, buyerInfoComponent0AppResourcesResponse2);
            BindingAdapters.setVisible(this.itemsList, builtBuyerInfoComponent10Null);
            BindingAdapters.setVisible(this.loadViewBinding.getRoot(), buyerInfoComponent110);
            BindingAdapters.setVisible(this.buyerInfoErrorBinding.getRoot(), androidxDatabindingViewDataBindingSafeUnboxBuyerInfoComponent110Number0);
        }
        // The included bindings run last on every pass, whether or not this binding had dirty
        // bits.
        ViewDataBinding.executeBindingsOn(this.loadViewBinding);
        ViewDataBinding.executeBindingsOn(this.buyerInfoErrorBinding);
    }

    // ids 1 (ticket) and 3 (close button) both close the dialog; id 2 (QR code) does nothing
    @Override
    public final void onClickCallback(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                EventTicketModel model = this.ticket;
                boolean modelNotNull = false;
                kotlin.jvm.functions.Function0<kotlin.Unit> modelCloseDialog = null;

                // A null ticket or a null close callback makes the tap do nothing; the callback is
                // read at tap time, so it follows the latest ticket.
                modelNotNull = (model) != (null);
                if (modelNotNull) {
                    modelCloseDialog = model.getCloseDialog();

                    if (modelCloseDialog != null) {
                        modelCloseDialog.invoke();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                EventTicketModel model = this.ticket;
                boolean modelNotNull = false;
                kotlin.jvm.functions.Function0<kotlin.Unit> modelCloseDialog = null;

                // Same steps as id 1: the current ticket's close callback runs if both are
                // present.
                modelNotNull = (model) != (null);
                if (modelNotNull) {
                    modelCloseDialog = model.getCloseDialog();

                    if (modelCloseDialog != null) {
                        modelCloseDialog.invoke();
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variableId is not checked. Any null or EventTicketModel value is stored as the
        // ticket and reported as handled, and only values of other types return false.
        if (variable == null || variable instanceof EventTicketModel) {
            this.ticket = (EventTicketModel) variable;
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            requestRebind();
            return true;
        }
        return false;
    }
}
