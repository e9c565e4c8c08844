/*
 * Binds a payment result screen to PaymentViewModel by observing two model values in local slots:
 * the title LiveData in slot 0 and the state ObservableField in slot 1. Changes to either,
 * setViewModel and invalidateAll only set dirty bits and request a rebind. executeBindings then
 * reads and clears those bits under the lock and reruns only the groups of view updates whose mask
 * they hit. The three buttons share ClickHandler instances that call back into
 * _internalCallbackOnClick, which picks a model action by source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextBindingAdapter;
import app.ui.binding.BindingAdapters;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.donation.DonationSuccessUI;
import br.com.velrerix.presentation.donation.DonationSuccessUIComponents;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;
import callback.ClickHandler;

import com.google.android.material.button.MaterialButton;

/**
 * Binds the payment result dialog. It observes the view model's title LiveData (field 0) and state
 * field (field 1), and has three buttons that call view-model actions.
 */
public class PaymentnewPixSuccessFragmentBindingImpl extends PaymentnewPixSuccessFragmentBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These id-only slots give statusText, iconImage, valueText and container; executeBindings
        // never sets a value or listener on any of them.
        sViewsWithIds.put(R.id.viewPaymentSuccess, 8);
        sViewsWithIds.put(R.id.dialog_pix_confirmation_time_txt, 9);
        sViewsWithIds.put(R.id.dialog_pix_info_icon, 10);
        sViewsWithIds.put(R.id.dialog_pix_info_text, 11);
    }
    /**
     * Slot 0, the layout's root view.
     */
    public final CoordinatorLayout mRoot;
    /**
     * Each listener is built once in the constructor and attached in executeBindings only when the
     * full-rebind bit 0x8 is set.
     */
    public final View.OnClickListener mCallbackPrimary;
    public final View.OnClickListener mCallbackSecondary;
    public final View.OnClickListener mCallbackTertiary;

    public PaymentnewPixSuccessFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: slot 0 is the root, slots 1-7 are tagged views, and slots 8-11 are the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PaymentnewPixSuccessFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (MaterialButton) bindings[4]
            , (AppCompatImageView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (MaterialButton) bindings[6]
            , (LinearLayout) bindings[8]
            );
        // Only the seven views mapped from binding tags have those tags cleared once mapping is
        // done.
        this.payButton.setTag(null);
        this.amountText.setTag(null);
        this.descriptionText.setTag(null);
        this.cancelButton.setTag(null);
        this.labelText.setTag(null);
        this.totalText.setTag(null);
        this.copyButton.setTag(null);
        this.mRoot = (CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Callback ids: 3 for payButton, 1 for cancelButton, 2 for copyButton. They must match the
        // cases in _internalCallbackOnClick.
        mCallbackPrimary = new ClickHandler(this, 3);
        mCallbackSecondary = new ClickHandler(this, 1);
        mCallbackTertiary = new ClickHandler(this, 2);
        // Runs after the three callbacks exist, so the pass it schedules attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It is included in both masks 0xd and 0xe, so the
                // first pass computes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included layouts, this binding's own flags are the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on slot 0 holding only the LiveData and slot 1 only the
                // ObservableField, as registered in executeBindings.
                return onChangeViewModelTitle((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelState((ObservableField<DonationSuccessUI>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(LiveData ViewModelTitle, int fieldId) {
        // Only field id 0 sets the title bit 0x1; returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelState(ObservableField<DonationSuccessUI> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0xe, so a state change redoes the barcode text,
                    // visibility and labels but leaves descriptionText alone.
                    mDirtyFlags |= 0x2L;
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
    public void setViewModel(PaymentViewModel ViewModel) {
        // The field is assigned before the bit is set, so a pass started by requestRebind reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces the change under the same id that setVariable accepts.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTitleJavaLangObjectNull = false;
        // Read once into a local so every expression in this pass uses the same model even if
        // setViewModel runs meanwhile.
        PaymentViewModel viewModel = this.mViewModel;
        LiveData viewModelTitle = null;
        String viewModelStateGetBarcodeRaw = null;
        int viewModelStateGetDonationSuccessUIComponentsSubtitleResource = 0;
        boolean viewModelStateIsPix = false;
        DonationSuccessUI viewModelState1 = null;
        DonationSuccessUIComponents viewModelStateGetDonationSuccessUIComponents = null;
        String viewModelTitleGetValue = null;
        ObservableField<DonationSuccessUI> viewModelState = null;
        int viewModelStateGetDonationSuccessUIComponentsTitleResource = 0;

        // 0xd = title (0x1) + view model (0x4) + full rebind (0x8). The state bit 0x2 alone does
        // not re-read the title.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // A null model leaves viewModelTitle null, which clears the slot 0
                    // registration and ends with descriptionText hidden.
                    viewModelTitle = viewModel.getSelectedCardId();
                }
                // The LiveData registration follows the lifecycle owner. It is refreshed each pass
                // so that a replaced model's title stops being observed.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // The cast assumes the LiveData holds a String.
                    viewModelTitleGetValue = (String) viewModelTitle.getValue();
                }


                // descriptionText is shown only when the title value is not null. An empty string
                // still counts as present.
                viewModelTitleJavaLangObjectNull = (viewModelTitleGetValue) != (null);
        }
        // 0xe = state (0x2) + view model (0x4) + full rebind (0x8).
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelState = viewModel.getSelectedDonation();
                }
                // Moves the slot 1 observer to the current state field, or drops it when the field
                // is null.
                updateRegistration(1, viewModelState);


                if (viewModelState != null) {
                    viewModelState1 = viewModelState.get();
                }


                // A null state leaves the defaults: no barcode text, isPix false, and resource id
                // 0 for both labels.
                if (viewModelState1 != null) {
                    viewModelStateGetDonationSuccessUIComponents = viewModelState1.getDonationSuccessUIComponents();
                    viewModelStateIsPix = viewModelState1.isPix();
                    viewModelStateGetBarcodeRaw = viewModelState1.getBarcodeRaw();
                }


                if (viewModelStateGetDonationSuccessUIComponents != null) {
                    viewModelStateGetDonationSuccessUIComponentsTitleResource = viewModelStateGetDonationSuccessUIComponents.getTitleResource();
                    viewModelStateGetDonationSuccessUIComponentsSubtitleResource = viewModelStateGetDonationSuccessUIComponents.getSubtitleResource();
                }
        }
        // With only the state bit set, dirtyFlags is 0x2: 0x2 & 0xe is non-zero so this block
        // runs, while 0x2 & 0xd is zero so the title block and descriptionText are skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapter.setText(this.amountText, viewModelStateGetBarcodeRaw);
            // amountText and cancelButton share the isPix flag, so both appear or hide together.
            BindingAdapters.bindVisibility(this.amountText, viewModelStateIsPix);
            BindingAdapters.bindVisibility(this.cancelButton, viewModelStateIsPix);
            // The subtitle resource goes to labelText and the title resource to totalText; when
            // the state or its components are null, both receive 0.
            BindingAdapters.setTextResource(this.labelText, viewModelStateGetDonationSuccessUIComponentsSubtitleResource);
            BindingAdapters.setTextResource(this.totalText, viewModelStateGetDonationSuccessUIComponentsTitleResource);
        }
        // Listeners are attached only on a full rebind since the callback objects never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.payButton.setOnClickListener(mCallbackPrimary);
            this.cancelButton.setOnClickListener(mCallbackSecondary);
            this.copyButton.setOnClickListener(mCallbackTertiary);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.bindVisibility(this.descriptionText, viewModelTitleJavaLangObjectNull);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each case reads mViewModel at click time, so a click after the model is replaced reaches
        // the new one and a click with no model does nothing.
        switch(sourceId) {
            case 3: {
                PaymentViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.restartPayment();
                }
                break;
            }
            case 1: {
                PaymentViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.syncSelectedCard();
                }
                break;
            }
            case 2: {
                PaymentViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.resetPayment();
                }
                break;
            }
        }
    }
    /**
     * Initialized before the constructor body runs despite being declared last, so it is all ones
     * until invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
