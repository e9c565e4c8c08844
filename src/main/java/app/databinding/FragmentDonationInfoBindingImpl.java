/*
 * Holds two included page layouts inside a ViewFlipper and hands one DonationViewModel down to
 * both. The pages are observed as local fields 0 and 1 (bits 0x1 and 0x2). setViewModel sets 0x4
 * and invalidateAll sets 0x8. executeBindings pushes the view model into both pages when 0x4 or
 * 0x8 is set, then runs each page's pending bindings. Lifecycle owner, invalidation and pending
 * checks also fan out to both pages.
 */
package app.databinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.donation.options.DonationViewModel;

public class FragmentDonationInfoBindingImpl extends FragmentDonationInfoBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Both includes sit inside slot 1, the flipper, and land in slots 2 and 3 in the order
        // value page then payment page. The constructor's casts depend on that order.
        includes.setIncludes(1,
            new String[]{"fragment_donation_value", "fragment_donation_payment_options"},
            new int[]{2, 3}, new int[]{R.layout.fragment_donation_value,
                R.layout.fragment_donation_payment_options});
    }
    public static final android.util.SparseIntArray viewIndexes = null;
    public long dirtyFlags = -1L;

    public FragmentDonationInfoBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root
    ) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
            .mapBindings(bindingComponent, root, 4, includes, viewIndexes));
    }

    public FragmentDonationInfoBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root,
        Object[] bindings
    ) {
        // The 2 observed fields are the two pages, field 0 and field 1, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2,
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
            (FragmentDonationValueBinding) bindings[2],
            (FragmentDonationPaymentOptionsBinding) bindings[3],
            (android.widget.ViewFlipper) bindings[1]
        );
        this.root.setTag(null);
        setContainedBinding(this.firstPage);
        setContainedBinding(this.secondPage);
        this.flipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each page gets the same owner, so LiveData expressions inside the pages can observe with
        // it.
        this.firstPage.setLifecycleOwner(lifecycleOwner);
        this.secondPage.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8L replaces any pending bits, and both pages are invalidated too, so the
            // next pass rebinds the whole tree.
            dirtyFlags = 8L;
        }
        firstPage.invalidateAll();
        secondPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding stays pending while either page still has its own work.
        if (firstPage.hasPendingBindings()) {
            return true;
        }
        if (secondPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onValueChanged((FragmentDonationValueBinding) object, fieldId);
        case 1 :
            return onPaymentChanged((FragmentDonationPaymentOptionsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets 0x1. That bit lies outside the 0xc mask, so a page change causes a pass
     * without pushing the view model again.
     */
    public final boolean onValueChanged(FragmentDonationValueBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onPaymentChanged(FragmentDonationPaymentOptionsBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setViewModel(DonationViewModel ViewModel) {

        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout's one variable, the donation view model, under the id setViewModel notifies.
        if (variableId == 23) {
            // A wrong type fails the cast, and null passes through, leaving both pages with a null
            // view model on the next pass.
            setViewModel((DonationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        br.com.velrerix.presentation.donation.options.DonationViewModel viewModel = this.viewModel;
        // 0xc is 0x4 plus 0x8. After setViewModel the flags are 0x4, so both pages get the model.
        // After only a page change (0x1), this step is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
                this.firstPage.setViewModel(viewModel);
                this.secondPage.setViewModel(viewModel);
        }
        // The pages run after receiving the view model, so they bind against the new one in the
        // same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(firstPage);
        androidx.databinding.ViewDataBinding.executeBindingsOn(secondPage);
    }
}
