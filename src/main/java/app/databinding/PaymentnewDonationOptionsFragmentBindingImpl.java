/*
 * Binds a donation options screen whose visible part follows the payment status held by a
 * PaymentViewModel: a list on success, an error footer on error, and a loading include while
 * processing. setViewModel stores the model and flags a rebind. executeBindings then reads
 * getPaymentStatusData and registers that LiveData, so later status changes rebind the screen, and
 * it toggles four views from the status type. The included loading binding is a child, and
 * invalidation, pending checks, the lifecycle owner and bindings are all passed on to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import app.resources.ProcessState;
import app.ui.binding.BindingAdapters;

public class PaymentnewDonationOptionsFragmentBindingImpl extends PaymentnewDonationOptionsFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots. The loading include (slot 4) sits inside the LinearLayout at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"view_load"},
            new int[] {4}, new int[] {R.layout.view_load});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtOptionsTitle, 5);
        sViewsWithIds.put(R.id.txtErrorTitle, 6);
        sViewsWithIds.put(R.id.btnErrorAction, 7);
    }

    public PaymentnewDonationOptionsFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PaymentnewDonationOptionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 for the loading child, id 1 for the payment status LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (ViewLoadBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.summary.setTag(null);
        this.items.setTag(null);
        this.footer.setTag(null);
        setContainedBinding(this.loading);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 loading child changed, 0x2 status LiveData changed, 0x4 view model set,
            // 0x8 full rebind.
            mDirtyFlags = 0x8L;
        }
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorState((ViewLoadBinding) object, fieldId);
            case 1 :
                return onChangeModelLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeErrorState(ViewLoadBinding ErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelLiveData(LiveData ModelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData registrations in this binding and in its child are only observed once an owner
        // is set, so both receive the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(@Nullable PaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        PaymentViewModel viewModel = mViewModel;
        boolean alwaysVisible = true;
        // shown while the list or the loading view is shown
        boolean progressViewVisible = false;
        boolean statusIsError;
        boolean statusIsLoading;
        boolean statusIsSuccess;

        // 0xe covers a status change, a new view model and a full rebind. A change that sets only
        // 0x1 skips the visibility block and just runs the loading child's bindings.
        if ((dirtyFlags & 0xeL) != 0) {
            ProcessState status = null;
            // viewModel.paymentStatus
            LiveData viewModelPaymentStatus;
            if (viewModel != null) {
                viewModelPaymentStatus = viewModel.getPaymentStatusData();
            } else {
                viewModelPaymentStatus = null;
            }
            // Registering at local id 1 ties status changes to onChangeModelLiveData. A null view
            // model passes null and drops any earlier registration.
            updateLiveDataRegistration(1, viewModelPaymentStatus);
            if (viewModelPaymentStatus != null) {
                // read viewModel.paymentStatus.getValue()
                status = (ProcessState) viewModelPaymentStatus.getValue();
            }
            // A null status matches none of the three types, so all four views below become gone.
            statusIsError = status instanceof ProcessState.Error;
            statusIsLoading = status instanceof ProcessState.Processing;
            statusIsSuccess = status instanceof ProcessState.Processed;
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= statusIsSuccess ? 0x20L : 0x10L;
            }
        } else {
            statusIsError = false;
            statusIsSuccess = false;
            statusIsLoading = false;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: Processing shows the loading view and the container; Processed shows the
            // items and the container; Error shows the footer, while the container is gone.
            progressViewVisible = !statusIsSuccess ? statusIsLoading : alwaysVisible;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setVisibleOrGone(this.items, statusIsSuccess);
            BindingAdapters.setVisibleOrGone(this.footer, statusIsError);
            BindingAdapters.setVisibleOrGone(this.loading.getRoot(), statusIsLoading);
            BindingAdapters.setVisibleOrGone(this.container, progressViewVisible);
        }
        // Runs outside the flag checks, so the loading include's own pending work is done on every
        // pass.
        executeBindingsOn(loading);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
