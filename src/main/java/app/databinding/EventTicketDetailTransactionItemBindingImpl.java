/*
 * Binds an EventTransactionListModel to a ticket detail item. It sets the texts and the QR and
 * details visibility from the transaction, and shows a buyer info list whose response status picks
 * which of the list, the included loading view and the included error view is visible. Two
 * LiveData levels are observed: the transaction's selectedTicketModel in slot 1 (flag 0x2), and
 * that ticket's buyer info response in slot 0 (flag 0x1). executeBindings moves both registrations
 * to the current objects on each pass. Three ClickHandlers route clicks back into
 * _internalCallbackOnClick by id. The two included bindings are kept in step with this one for
 * invalidation, pending checks, lifecycle owner and execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;
import app.resources.Response2;
import app.ui.binding.BindingAdapters;
import app.ui.binding.RecyclerViewExtensionsKt;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.model.EventTicketModel;
import br.com.velrerix.presentation.model.Status;

import kotlin.jvm.functions.Function0;

public class EventTicketDetailTransactionItemBindingImpl extends EventTicketDetailTransactionItemBinding implements ClickHandler.Listener  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots in all. The container at slot 13 holds two included layouts, view_load at slot
        // 14 and the buyer info error view at slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(13
            ,new String[] {"view_load", "event_ticket_buyer_info_view_error"}
            ,new int[] {14, 15}
            ,new int[] {br.com.velrerix.comuvidaplena.R.layout.view_load, br.com.velrerix.comuvidaplena.R.layout.event_ticket_buyer_info_view_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 16);
        sViewsWithIds.put(R.id.event_ticket_detail_item_qr_code_container, 17);
        // Views 16 to 18 have ids only. The button at slot 18 is the first view passed to the
        // superclass.
        sViewsWithIds.put(R.id.button, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout7;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView11;
    @NonNull
    public final ViewLoadBinding mboundView14;
    @NonNull
    public final EventTicketBuyerInfoViewErrorBinding mboundView15;

    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public EventTicketDetailTransactionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public EventTicketDetailTransactionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 for the buyer info response LiveData and slot 1 for
        // selectedTicketModel.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (br.com.velrerix.presentation.base.components.ticket_view.TicketView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            );
        this.icon.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.itemsList.setTag(null);
        this.valueText.setTag(null);
        this.statusText.setTag(null);
        this.statusIcon.setTag(null);
        this.detailsLayout.setTag(null);
        this.codeText.setTag(null);
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        this.ticketView.setTag(null);
        // Slot 0 is the root. The mboundView11 field holds slot 13, the container the two includes
        // sit in.
        this.rootLayout7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[13];
        this.mboundView11.setTag(null);
        this.mboundView14 = (ViewLoadBinding) bindings[14];
        // Each included binding is registered as a child of this one.
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (EventTicketBuyerInfoViewErrorBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still reruns every block, since 0x8 is in the 0xf and 0xc masks
                // as well as in the listener block.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated as well, so that their own views rebind with this pass.
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in either include also counts as pending for this binding.
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same lifecycle owner, so their LiveData observations follow the
        // same lifecycle as this binding's.
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setTransaction(@Nullable br.com.velrerix.presentation.event.model.EventTransactionListModel transaction) {
        this.mTransaction = transaction;
        synchronized(this) {
            // 0x4 reruns the transaction text block (0xc) and the status chain (0xf), but not the
            // listener block, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the buyer info response and slot 1 is selectedTicketModel; both are
                // cast to MutableLiveData.
                return onChangeBuyerInfoList((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeSelectedTicketModel((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBuyerInfoList(androidx.lifecycle.MutableLiveData data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A new response value sets 0x1, which matches only the 0xf blocks. The
                        // list items and the three status visibilities are refreshed, and the
                        // texts are left as they are.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeSelectedTicketModel(androidx.lifecycle.MutableLiveData data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A different selected ticket sets 0x2. The chain then runs again and
                        // moves slot 0 to the new ticket's response LiveData.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The transaction is read at click time, so a transaction set after the listeners were
        // attached is still the one used.
        br.com.velrerix.presentation.event.model.EventTransactionListModel transaction = this.mTransaction;

        switch(sourceId) {
            case 3: {
                if (transaction != null) {
                    // If there is no transaction or no closeDialog function, the click does
                    // nothing.
                    Function0 closeDialog = transaction.getCloseDialog();
                    if (closeDialog != null) {
                        closeDialog.invoke();
                    }
                }
                break;
            }
            case 1: {
                if (transaction != null) {
                    Function0 closeDialog = transaction.getCloseDialog();
                    if (closeDialog != null) {
                        closeDialog.invoke();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        br.com.velrerix.presentation.event.model.EventTransactionListModel transaction = this.mTransaction;
        java.lang.String transactionTicketType = null;
        java.lang.String transactionLocal = null;
        boolean transactionShowQrCodeViewGONEViewVISIBLE = false;
        java.lang.String transactionEventTitle = null;
        java.lang.String transactionGetFormattedDateToShowOnTicketContextString = null;
        boolean transactionShowTicketOwnerName = false;
        java.lang.String transactionGetTicketPositionLabelContextString = null;
        java.lang.String transactionGetTicketOwnerName = null;
        java.lang.String transactionStartSpecificDate = null;
        boolean transactionShowQrCode = false;
        androidx.lifecycle.LiveData selectedTicketModel = null;
        EventTicketModel selectedTicketModelValue = null;
        androidx.lifecycle.LiveData selectedTicketModelValueBuyerInfoListResponse = null;
        Response2 selectedTicketModelValueBuyerInfoListResponseValue = null;
        Status selectedTicketModelValueBuyerInfoListResponseValueStatus = null;
        boolean selectedTicketStatusError = false;
        boolean selectedTicketStatusSuccess = false;
        boolean selectedTicketStatusLoading = false;

        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes made during binding
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The transaction's plain fields are read only for 0x4 or 0x8; updates to either
            // LiveData skip these calls.
            if ((dirtyFlags & 0xcL) != 0) {

                if (transaction != null) {
                    // read transaction.ticketType
                    transactionTicketType = transaction.getTicketType();
                    // read transaction.showQrCode
                    transactionShowQrCode = transaction.showQrCode();
                    // read transaction.local
                    transactionLocal = transaction.getLocal();
                    // read transaction.eventTitle
                    transactionEventTitle = transaction.getEventTitle();
                    // read transaction.formattedDateToShowOnTicket
                    transactionGetFormattedDateToShowOnTicketContextString = transaction.getFormattedDateToShowOnTicket(getRoot().getContext());
                    // read transaction.ticketPositionLabel
                    transactionGetTicketPositionLabelContextString = transaction.getTicketPositionLabel(getRoot().getContext());
                    // read transaction.showTicketOwnerName
                    transactionShowTicketOwnerName = transaction.showTicketOwnerName();
                    // read transaction.ticketOwnerName
                    transactionGetTicketOwnerName = transaction.getTicketOwnerName();
                    // read transaction.startSpecificDate
                    transactionStartSpecificDate = transaction.getStartSpecificDate();
                }

                // read !transaction.showQrCode
                transactionShowQrCodeViewGONEViewVISIBLE = !transactionShowQrCode;
            }

                // The status chain runs for any of the four bits. Each link is null-checked, so a
                // missing transaction, ticket, response LiveData or response value ends with a
                // null status.
                if (transaction != null) {
                    // read transaction.selectedTicketModel
                    selectedTicketModel = transaction.getSelectedTicketModel();
                }
                // This is re-registered on every pass, so slot 1 always watches the current
                // transaction's selectedTicketModel; without a transaction, null is passed.
                updateLiveDataRegistration(1, selectedTicketModel);

                if (selectedTicketModel != null) {
                    // read transaction.selectedTicketModel.getValue()
                    selectedTicketModelValue = (EventTicketModel) selectedTicketModel.getValue();
                }

                if (selectedTicketModelValue != null) {
                    // read transaction.selectedTicketModel.getValue().getBuyerInfoListResponse()
                    selectedTicketModelValueBuyerInfoListResponse = selectedTicketModelValue.getBuyerInfoListResponse();
                }
                // When no ticket is selected, null is registered here, so slot 0 is no longer tied
                // to an earlier ticket's response.
                updateLiveDataRegistration(0, selectedTicketModelValueBuyerInfoListResponse);

                if (selectedTicketModelValueBuyerInfoListResponse != null) {
                    // read transaction.selectedTicketModel.getValue().getBuyerInfoListResponse().getValue()
                    selectedTicketModelValueBuyerInfoListResponseValue = (Response2) selectedTicketModelValueBuyerInfoListResponse.getValue();
                }

                if (selectedTicketModelValueBuyerInfoListResponseValue != null) {
                    // read transaction.selectedTicketModel.getValue().getBuyerInfoListResponse().getValue().getStatus()
                    selectedTicketModelValueBuyerInfoListResponseValueStatus = selectedTicketModelValueBuyerInfoListResponseValue.getStatus();
                }

                // At most one of the three flags is true. Status LOADING gives the loading include
                // true, the list false and the error include false. A null status makes all three
                // false.
                selectedTicketStatusError = selectedTicketModelValueBuyerInfoListResponseValueStatus == Status.ERROR;
                selectedTicketStatusSuccess = selectedTicketModelValueBuyerInfoListResponseValueStatus == Status.SUCCESS;
                selectedTicketStatusLoading = selectedTicketModelValueBuyerInfoListResponseValueStatus == Status.LOADING;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, transactionGetTicketPositionLabelContextString);
            TextViewBindingAdapter.setText(this.dateText, transactionGetFormattedDateToShowOnTicketContextString);
            TextViewBindingAdapter.setText(this.valueText, transactionLocal);
            TextViewBindingAdapter.setText(this.statusText, transactionGetTicketOwnerName);
            BindingAdapters.setVisible(this.statusText, transactionShowTicketOwnerName);
            BindingAdapters.setVisible(this.statusIcon, transactionShowQrCode);
            BindingAdapters.setVisible(this.detailsLayout, transactionShowQrCodeViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.codeText, transactionStartSpecificDate);
            TextViewBindingAdapter.setText(this.priceText, transactionTicketType);
            TextViewBindingAdapter.setText(this.descriptionText, transactionEventTitle);
            // The error include gets the whole transaction as its view model, and only when the
            // transaction-related bits change.
            this.mboundView15.setViewModel(transaction);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The fixed listeners are attached on a full invalidate only. They read mTransaction
            // on each click, so there is no need to attach them again.
            this.icon.setOnClickListener(mCallback3);
            this.ticketView.setOnClickListener(mCallback2);
            this.rootLayout7.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The list receives the whole response value, which may be null, whether or not its
            // status is SUCCESS.
            RecyclerViewExtensionsKt.bindRecyclerViewItems(this.itemsList, selectedTicketModelValueBuyerInfoListResponseValue);
            BindingAdapters.setVisible(this.itemsList, selectedTicketStatusSuccess);
            BindingAdapters.setVisible(this.mboundView14.getRoot(), selectedTicketStatusLoading);
            BindingAdapters.setVisible(this.mboundView15.getRoot(), selectedTicketStatusError);
        }
        // The includes run after this binding, so the setViewModel call made above takes effect in
        // this same pass.
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transaction.selectedTicketModel.getValue().getBuyerInfoListResponse()
        flag 1 (0x2L): transaction.selectedTicketModel
        flag 2 (0x4L): transaction
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 10 is the transaction variable, the id setTransaction notifies.
        if (10 == variableId) {
            // A variable that is not an EventTransactionListModel fails this cast; any id other
            // than 10 returns false.
            setTransaction((br.com.velrerix.presentation.event.model.EventTransactionListModel) variable);
            return true;
        }
        return false;
    }
}
