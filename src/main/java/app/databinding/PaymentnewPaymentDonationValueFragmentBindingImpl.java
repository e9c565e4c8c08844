/*
 * Binds a donation amount screen to a PaymentViewModel. It shows a minimum-value hint, the
 * selected donation type name, an error message and several section visibilities. It also keeps an
 * amount text field in two-way sync with the model's amountText. Six observables registered in
 * slots 0 to 5, a new view model and a full invalidation each set one bit of mDirtyFlags.
 * executeBindings reads only the model values whose masks match the set bits and then pushes them
 * into the views. Text edits flow back through inputListener, and clicks on the icon and on the
 * confirm button are routed by id into _internalCallbackOnClick, which calls the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.TextBindingAdapter;
import app.ui.binding.BindingAdapters;
import callback.ClickHandler;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.domain.model.currency.Currency;
import br.com.velrerix.domain.model.donation.DonationType;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentBehaviorWrapper;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

public class PaymentnewPaymentDonationValueFragmentBindingImpl extends PaymentnewPaymentDonationValueFragmentBinding implements ClickHandler.Listener {

    /**
     * This layout includes no other layouts, so there is nothing to describe here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views that have ids but no expressions; they fill slots 10 and 11 of the 12-slot
     * array returned by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatImageView icon;
    public final View separator;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener firstClickListener;

    static {
        sViewsWithIds.put(R.id.payment_select_value_content, 10);
        sViewsWithIds.put(R.id.payment_select_value_label, 11);
    }

    /**
     * This is the reverse half of the two-way amount binding. On each text change it copies the
     * field's current text into viewModel.amountText, and it does nothing when the model or that
     * field is null.
     */
    public InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read through the same adapter class that writes it in executeBindings,
            // so both directions use one text format.
            String inputValue = TextBindingAdapter.getTextValue(amountInput);
            // Inverse of viewModel.amountText.set((inputValue))
            PaymentViewModel viewModel = PaymentnewPaymentDonationValueFragmentBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // Set value for viewModel.amountText
                androidx.databinding.ObservableField<java.lang.String> amountText = viewModel.getAmountText();
                if (amountText != null) {
                    amountText.set(((java.lang.String) (inputValue)));
                }
            }
        }
    };
    /**
     * Dirty bits are assigned as follows. 0x1 is the minimum-value LiveData, 0x2 the donation type
     * LiveData and 0x4 amountText. 0x8 and 0x10 are the error args and error message LiveData, and
     * 0x20 is the enabled-flag LiveData. 0x40 is a new view model and 0x80 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public PaymentnewPaymentDonationValueFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public PaymentnewPaymentDonationValueFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching the six cases in onFieldChange and the
        // six registration calls in executeBindings.
        super(bindingComponent, root, 6
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
        );
        // The icon and the separator get values from expressions but have no fields in the base
        // class, so they are held here.
        this.icon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.icon.setTag(null);
        this.separator = (android.view.View) bindings[4];
        this.separator.setTag(null);
        this.amountContainer.setTag(null);
        this.divider.setTag(null);
        this.valuesLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.amountInput.setTag(null);
        this.amountLayout.setTag(null);
        this.amountLabel.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // listeners
        this.secondClickListener = new ClickHandler(this, 2);
        this.firstClickListener = new ClickHandler(this, 1);
        // Sets bit 0x80 and schedules the first pass, which attaches the listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so pending work means any dirty bit is set.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, and every mask tested in executeBindings contains it, so one full
            // invalidation reruns all reads and view updates. The 0x80 bit alone is also what
            // attaches the click and text listeners.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch routes by registration slot. For example, slot 4 holds the LiveData that
        // executeBindings registers as the error message, and onChangeSelectableOptions turns its
        // change into bit 0x10.
        switch (localFieldId) {
            case 0:
                return onChangeMinimumValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeSelectedDonationType((androidx.lifecycle.LiveData<br.com.velrerix.domain.model.donation.DonationType>) object, fieldId);
            case 2:
                return onChangeValueField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeDonationState((androidx.lifecycle.MutableLiveData<java.lang.String[]>) object, fieldId);
            case 4:
                return onChangeSelectableOptions((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeEnabledFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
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
        // Stores the model and sets bit 0x40, which every mask from 0xc0 upward contains. As a
        // result, a new model rereads all values and re-points all six observers.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Each handler reacts only to fieldId 0, the whole-value change, by setting its own bit and
     * returning true to request a rebind. Other field ids are ignored.
     */
    public final boolean onChangeValueField(androidx.databinding.ObservableField<java.lang.String> ViewModelAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSelectableOptions(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelParamsSelectableOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDonationState(androidx.lifecycle.MutableLiveData<java.lang.String[]> ViewModelParamsDonationStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mViewModel is read into a local before the null check so that the checked reference is
        // the one called. A click with no model does nothing, and ids other than 1 and 2 fall
        // through the switch.
        PaymentViewModel ViewModel = mViewModel;
        boolean ViewModelJavaLangObjectNull = false;

        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.submitValue();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.goToLoadOptions();
                }
                break;
            }
        }
    }

    public final boolean onChangeMinimumValue(androidx.lifecycle.LiveData<java.lang.String> ViewModelMinimumValueLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSelectedDonationType(androidx.lifecycle.LiveData<br.com.velrerix.domain.model.donation.DonationType> ViewModelSelectedDonationType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEnabledFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelParamsEnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying the dirty bits and resetting them to 0 in one lock lets changes that arrive
        // mid-pass set new bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMinimumValueHint = null;
        Currency viewModelDonationTypeCurrency = null;
        java.lang.String viewModelAmountTextGet = null;
        boolean viewModelParamsIconVisible = false;
        boolean viewModelParamsPixEnabled = false;
        boolean viewModelParamsCardEnabled = false;
        boolean viewModelParamsIconVisibleNot = false;
        java.lang.String viewModelSelectedDonationTypeName = null;
        java.lang.String[] viewModelErrorArgsValue = null;
        java.lang.Integer viewModelErrorMessageResValue = null;
        boolean viewModelEnabledFlagValue = false;
        PaymentViewModel viewModel = this.mViewModel;

        // 0xff covers every bit, so this guard passes whenever any change is pending.
        if ((dirtyFlags & 0xffL) != 0) {

            // The hint depends on the minimum-value LiveData (0x1) and on which model is bound
            // (0x40 or 0x80), so any of those bits recomputes it.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<java.lang.String> viewModelMinimumValueLiveData = null;
                java.lang.String viewModelMinimumValueLiveDataValue = null;
                if (viewModel != null) {
                    // read viewModel.minimumValueLiveData
                    viewModelMinimumValueLiveData = viewModel.getBilletDescriptionData();
                }
                // Re-points the slot 0 observer at the current model's LiveData; a null value
                // drops the observer.
                updateLiveDataRegistration(0, viewModelMinimumValueLiveData);
                if (viewModelMinimumValueLiveData != null) {
                    // read viewModel.minimumValueLiveData.getValue()
                    viewModelMinimumValueLiveDataValue = viewModelMinimumValueLiveData.getValue();
                }
                // The formatted hint is built even when the LiveData or its value is missing; in
                // that case null is passed as the format argument.
                viewModelMinimumValueHint = java.lang.String.format(amountLayout.getResources().getString(R.string.donation_payment_donation_value_minimum), viewModelMinimumValueLiveDataValue);
            }
            // The currency comes from plain getters, not an observable, so it is reread only when
            // the model changes or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {
                DonationType viewModelDonationType = null;
                if (viewModel != null) {
                    // read viewModel.donationType
                    viewModelDonationType = viewModel.getSelectedDonationType();
                }
                if (viewModelDonationType != null) {
                    // read viewModel.donationType.currency
                    viewModelDonationTypeCurrency = viewModelDonationType.getCurrency();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<java.lang.String> viewModelAmountText = null;
                if (viewModel != null) {
                    // read viewModel.amountText
                    viewModelAmountText = viewModel.getAmountText();
                }
                // Slot 2 observes amountText itself. Any set on it, including one made by
                // inputListener, sets bit 0x4 and leads to the text being set on the field again.
                updateRegistration(2, viewModelAmountText);
                if (viewModelAmountText != null) {
                    // read viewModel.amountText.get()
                    viewModelAmountTextGet = viewModelAmountText.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                PaymentBehaviorWrapper viewModelParams = null;
                LiveData<DonationType> viewModelParamsDonationTypeLiveData = null;
                DonationType viewModelSelectedDonationType = null;
                if (viewModel != null) {
                    // read viewModel.params
                    viewModelParams = viewModel.getParams();
                }
                if (viewModelParams != null) {
                    // read viewModel.params.donationTypeLiveData
                    viewModelParamsDonationTypeLiveData = viewModelParams.getDonationTypeLiveData();
                }
                // Only the donation type LiveData inside params is observed; params itself is read
                // once per model.
                updateLiveDataRegistration(1, viewModelParamsDonationTypeLiveData);
                if (viewModelParamsDonationTypeLiveData != null) {
                    // read viewModel.params.donationTypeLiveData.getValue()
                    viewModelSelectedDonationType = viewModelParamsDonationTypeLiveData.getValue();
                }
                if (viewModelSelectedDonationType != null) {
                    // read viewModel.params.donationTypeLiveData.getValue().name
                    viewModelSelectedDonationTypeName = viewModelSelectedDonationType.getName();
                }
                // The params booleans come from plain getters, so they are refreshed only under
                // 0xc0. When only 0x2 is set they stay false here, but the views that use them are
                // updated only under 0xc0 as well, so those false values are never applied.
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModelParams != null) {
                        viewModelParamsIconVisible = viewModelParams.isBoletoEnabled();
                        viewModelParamsPixEnabled = viewModelParams.isPixEnabled();
                        viewModelParamsCardEnabled = viewModelParams.isCardEnabled();
                    }
                    // The separator shows exactly when the icon is hidden. For example, a null
                    // model or null params leave the icon flag false, which shows the separator.
                    viewModelParamsIconVisibleNot = !viewModelParamsIconVisible;
                }
            }
            // 0xd8 contains both 0x8 and 0x10, so a change in either error LiveData reloads both
            // values before the message is set.
            if ((dirtyFlags & 0xd8L) != 0) {
                LiveData<java.lang.String[]> viewModelErrorArgs = null;
                LiveData<java.lang.Integer> viewModelErrorMessageRes = null;
                if (viewModel != null) {
                    // read viewModel.errorArgs
                    viewModelErrorArgs = viewModel.getMessageArgs();
                    // read viewModel.errorMessageRes
                    viewModelErrorMessageRes = viewModel.getMessageResIdData();
                }
                updateLiveDataRegistration(3, viewModelErrorArgs);
                updateLiveDataRegistration(4, viewModelErrorMessageRes);
                if (viewModelErrorArgs != null) {
                    viewModelErrorArgsValue = viewModelErrorArgs.getValue();
                }
                if (viewModelErrorMessageRes != null) {
                    viewModelErrorMessageResValue = viewModelErrorMessageRes.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<java.lang.Boolean> viewModelEnabledFlag = null;
                java.lang.Boolean viewModelEnabledFlagBoxed = null;
                if (viewModel != null) {
                    // read viewModel.enabledFlag
                    viewModelEnabledFlag = viewModel.getBilletEnabled();
                }
                updateLiveDataRegistration(5, viewModelEnabledFlag);
                if (viewModelEnabledFlag != null) {
                    viewModelEnabledFlagBoxed = viewModelEnabledFlag.getValue();
                }
                // safeUnbox turns a null Boolean into false, so the values layout stays hidden
                // until the flag holds true.
                viewModelEnabledFlagValue = ViewDataBinding.safeUnbox(viewModelEnabledFlagBoxed);
            }
        }
        // The listeners are attached only on a full invalidation (0x80), not on ordinary data
        // changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.icon.setOnClickListener(firstClickListener);
            this.confirmButton.setOnClickListener(secondClickListener);
            TextBindingAdapter.setTextWatcher(this.amountInput, null, null, null, inputListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdapters.setVisible(this.icon, viewModelParamsIconVisible);
            BindingAdapters.setVisible(this.separator, viewModelParamsIconVisibleNot);
            BindingAdapters.setVisible(this.divider, viewModelParamsCardEnabled);
            // The currency is null when there is no model or no selected donation type, and that
            // null is passed to the formatter.
            BindingAdapters.setValueFormatter(this.amountInput, true, null, viewModelDonationTypeCurrency, false);
            BindingAdapters.setVisible(this.errorText, viewModelParamsPixEnabled);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingAdapters.setVisible(this.valuesLayout, viewModelEnabledFlagValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextBindingAdapter.setText(this.amountInput, viewModelAmountTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The hint is applied to the text input layout rather than to the input itself.
            this.amountLayout.setHint(viewModelMinimumValueHint);
        }
        if ((dirtyFlags & 0xd8L) != 0) {
            // The message resource id and its args are passed together. The id is null when the
            // model, its LiveData or the value is missing.
            BindingAdapters.setErrorMessage(this.amountLayout, viewModelErrorMessageResValue, viewModelErrorArgsValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Shows the type name taken from params' LiveData. The name is null if the model, the
            // params, the LiveData or its value is missing.
            TextBindingAdapter.setText(this.amountLabel, viewModelSelectedDonationTypeName);
        }
    }
}
