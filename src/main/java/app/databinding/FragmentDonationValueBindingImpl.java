/*
 * Binds the donation value screen to a DonationViewModel: the title shows the donation name, and
 * the amount input gets a value formatter built with the currency. Both values come from the
 * current value of the view model's donation LiveData. setViewModel marks bit 0x2, and a change in
 * the observed LiveData reaches onFieldChange with local id 0 and marks 0x1. Whenever any of the
 * three bits is set, executeBindings re-reads the LiveData, re-registers it in slot 0 and pushes
 * name and currency to the views.
 */
package app.databinding;

import app.binding.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.domain.model.currency.Currency;
import br.com.velrerix.presentation.donation.options.DonationViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding.BindingAdapters;

public class FragmentDonationValueBindingImpl extends FragmentDonationValueBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for views that carry no binding tag. Together with the tagged root (0), title (1) and
     * amount input (2), they fill slots 0 to 5 of the six-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.selectValueLabel, 3);
        sViewsWithIds.put(R.id.valueTxtInputLayout, 4);
        sViewsWithIds.put(R.id.continueButton, 5);
    }

    public FragmentDonationValueBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentDonationValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used for the donation LiveData at local id 0.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[5]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextInputEditText) bindings[2]
                , (TextInputLayout) bindings[4]
        );
        this.amountInput.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setViewModel(DonationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout's one variable, the donation view model, under the id setViewModel notifies.
        if (variableId == 19) {
            setViewModel((DonationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDonationData((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, a change of the LiveData's value, marks the data dirty; returning true
     * tells the caller a rebind is needed.
     */
    public final boolean onChangeViewModelDonationData(LiveData ViewModelDonationData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        String viewModelDonationDataName = null;
        DonationViewModel viewModel = mViewModel;
        DonationViewModel.DonationDomain viewModelDonationDataValue = null;
        Currency viewModelDonationDataCurrency = null;
        LiveData<DonationViewModel.DonationDomain> viewModelDonationData = null;

        // 0x7 is all three bits, so a new view model, a new LiveData value or a full invalidate
        // each trigger the same full read.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.donationData
                    viewModelDonationData = viewModel.getDonationDomain();
                }
                // Runs even when the view model is null, so slot 0 is updated to null rather than
                // left holding a LiveData from an earlier view model.
                updateLiveDataRegistration(0, viewModelDonationData);

                if (viewModelDonationData != null) {
                    // read viewModel.donationData.getValue()
                    viewModelDonationDataValue = viewModelDonationData.getValue();
                }

                // A null view model, LiveData or value leaves name and currency null, and those
                // nulls are still passed to the title and the formatter below.
                if (viewModelDonationDataValue != null) {
                    // read viewModel.donationData.getValue().getName()
                    viewModelDonationDataName = viewModelDonationDataValue.getName();
                    // read viewModel.donationData.getValue().getCurrency()
                    viewModelDonationDataCurrency = viewModelDonationDataValue.getCurrency();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(this.title, viewModelDonationDataName);
            BindingAdapters.setValueFormatter(this.amountInput, true, null, viewModelDonationDataCurrency, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.donationData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
