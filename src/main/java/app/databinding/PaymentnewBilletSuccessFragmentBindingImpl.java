/*
 * Binds the billet payment result screen to a PaymentViewModel. executeBindings reads three things
 * from the view model: the selected card id LiveData, the selected donation ObservableField and a
 * confirmation message. From these it sets visibility, text and string resources. Three buttons
 * send clicks through ClickHandler to handleClick, which calls restartPayment, resetPayment or
 * syncSelectedCard on the current view model. Observed changes and setViewModel only set bits in
 * mDirtyFlags, and executeBindings clears them and updates just the matching views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextBindingAdapter;
import callback.ClickHandler;
import app.ui.binding.BindingAdapters;

import br.com.velrerix.presentation.donation.DonationSuccessUI;
import br.com.velrerix.presentation.donation.DonationSuccessUIComponents;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

public class PaymentnewBilletSuccessFragmentBindingImpl extends PaymentnewBilletSuccessFragmentBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The success container has an id but no binding expression. It takes slot 10, the last of the
     * 11 slots that mapBindings fills.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.viewPaymentSuccess, 10);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;

    public PaymentnewBilletSuccessFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PaymentnewBilletSuccessFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable ids: 0 for the selected card LiveData, 1 for the
        // selected donation field.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.payButton.setTag(null);
        this.amountText.setTag(null);
        this.statusLayout.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.cancelButton.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.confirmButton.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new ClickHandler(this, 3);
        // Source ids 1 to 3 let handleClick tell the buttons apart. executeBindings attaches 1 to
        // cancelButton, 2 to confirmButton and 3 to payButton.
        mCallback11 = new ClickHandler(this, 1);
        mCallback12 = new ClickHandler(this, 2);
        // Starts a pass with the full-rebind bit, so listeners and every value are set once.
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
        synchronized(this) {
                // The full-rebind bit 0x8 alone matches every mask in executeBindings: 0xf, 0xc,
                // 0xd, 0xe and 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the selected card LiveData and 1 the selected donation field. Each marks
        // its bit only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeModelData((LiveData) object, fieldId);
            case 1 :
                return onChangeModelField((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelField(androidx.databinding.ObservableField ModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelData(LiveData ModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout's one variable, the payment view model, under the id setViewModel notifies.
        if (variableId == 23) {
            setViewModel((PaymentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xc, 0xd and 0xe. A new view model therefore refreshes the
            // message, the card flag and the donation values, but not the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during the pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentViewModel viewModel = mViewModel;
        boolean modelFieldBillet = false;
        java.lang.String billetConfirmationMessage = null;
        boolean viewModelSelectedCardIdGetValueJavaLangObjectNull = false;
        java.lang.String donationUIBarcodeFormatted = null;
        int donationUIComponentsSubtitleResource = 0;
        int modelFieldDonationSuccessUIComponentsTitleResource = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // The message is read only on a view model change or a full rebind (0xc). On a card or
            // donation change alone it stays null, but the date text is then skipped as well,
            // because its update uses the same mask.
            billetConfirmationMessage = (dirtyFlags & 0xcL) != 0 && viewModel != null ? viewModel.getBilletConfirmationMessage(getRoot().getContext()) : null;
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelSelectedCardId = viewModel != null ? viewModel.getSelectedCardId() : null;
                updateLiveDataRegistration(0, viewModelSelectedCardId);
                // Only whether a card id is present matters. A non-null value shows priceText; a
                // null value, LiveData or view model hides it.
                viewModelSelectedCardIdGetValueJavaLangObjectNull = (viewModelSelectedCardId != null ? (String) viewModelSelectedCardId.getValue() : null) != null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField modelField = viewModel != null ? viewModel.getSelectedDonation() : null;
                // Registered under local id 1, so each later set on the field marks bit 0x2
                // through onChangeModelField.
                updateRegistration(1, modelField);
                DonationSuccessUI modelFieldGet = modelField != null ? (DonationSuccessUI) modelField.get() : null;
                DonationSuccessUIComponents donationUIComponents = null;
                // A null donation leaves the barcode null and the billet flag false, and both
                // resource ids stay 0.
                if (modelFieldGet != null) {
                    // read modelField.get().getDonationSuccessUIComponents()
                    donationUIComponents = modelFieldGet.getDonationSuccessUIComponents();
                    // read modelField.get().getBarcodeFormatted()
                    donationUIBarcodeFormatted = modelFieldGet.getBarcodeFormatted();
                    // read modelField.get().isBillet()
                    modelFieldBillet = modelFieldGet.isBillet();
                }
                if (donationUIComponents != null) {
                    // read modelField.get().getDonationSuccessUIComponents().getTitleResource()
                    modelFieldDonationSuccessUIComponentsTitleResource = donationUIComponents.getTitleResource();
                    // read modelField.get().getDonationSuccessUIComponents().getSubtitleResource()
                    donationUIComponentsSubtitleResource = donationUIComponents.getSubtitleResource();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners depend on no observed data, so they are attached only on a full
            // rebind.
            this.payButton.setOnClickListener(mCallback13);
            this.cancelButton.setOnClickListener(mCallback11);
            this.confirmButton.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapter.setText(this.amountText, donationUIBarcodeFormatted);
            // A billet donation shows statusLayout and cancelButton; a non-billet or null donation
            // hides both.
            BindingAdapters.setVisible(this.statusLayout, modelFieldBillet);
            BindingAdapters.setVisible(this.cancelButton, modelFieldBillet);
            // The resource ids stay 0 when the donation or its UI components are null.
            BindingAdapters.setTextResource(this.descriptionText, donationUIComponentsSubtitleResource);
            BindingAdapters.setTextResource(this.titleText, modelFieldDonationSuccessUIComponentsTitleResource);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setVisible(this.priceText, viewModelSelectedCardIdGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextBindingAdapter.setText(this.dateText, billetConfirmationMessage);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // Each source id stands for one button's action. Every case reads mViewModel again at
        // click time and does nothing if it is null.
        switch(sourceId) {
            case 3: {
                    br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel viewModel = mViewModel;
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.restartPayment();
                }
                break;
            }
            case 1: {
                    br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel viewModel = mViewModel;
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.resetPayment();
                }
                break;
            }
            case 2: {
                    br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel viewModel = mViewModel;
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.syncSelectedCard();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getSelectedCardId()
        flag 1 (0x2L): viewModel.getSelectedDonation()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
