/*
 * Binds a payment success screen to a PaymentViewModel. The title and subtitle texts come from
 * string resource ids carried by the selected donation, and two buttons call resetPayment or
 * restartPayment. Setting the view model, a change to its selectedDonation field or a full
 * invalidation sets a dirty bit and requests a rebind. executeBindings then follows the chain from
 * the view model through the selected donation to its UI components, and re-registers an observer
 * on the field so that later set calls start another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.BindingAdapters;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.donation.DonationSuccessUI;
import br.com.velrerix.presentation.donation.DonationSuccessUIComponents;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.button.MaterialButton;

import callback.ClickHandler;

public class PaymentnewCreditCardSuccessFragmentBindingImpl extends PaymentnewCreditCardSuccessFragmentBinding implements ClickHandler.Listener {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static  {
        viewsWithIds.put(R.id.viewPaymentSuccess, 5);
    }
    /**
     * Bit 1 = selectedDonation changed, bit 2 = view model set, bit 4 = full rebind. It starts as
     * all ones until invalidateAll narrows it to 4.
     */
    public long mDirtyFlags = -1L;
    public final CoordinatorLayout androidxAppcompatWidgetCardView0;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback11;

    public PaymentnewCreditCardSuccessFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public PaymentnewCreditCardSuccessFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observable slot, local id 0, which updateRegistration
        // uses below.
        super(bindingComponent, root, 1, (MaterialButton)bindings[4], (TextView)bindings[2], (TextView)bindings[1], (MaterialButton)bindings[3], (LinearLayout)bindings[5]);
        this.payButton.setTag((Object)null);
        this.title.setTag((Object)null);
        this.subtitle.setTag((Object)null);
        this.cancelButton.setTag((Object)null);
        this.androidxAppcompatWidgetCardView0 = (CoordinatorLayout)bindings[0];
        this.androidxAppcompatWidgetCardView0.setTag((Object)null);
        this.setRootTag(root);
        // Id 2 is attached to the pay button and id 1 to the cancel button; onClick switches on
        // these ids.
        this.mCallback12 = new ClickHandler(this, 2);
        this.mCallback11 = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PaymentViewModel viewModel = super.mViewModel;
        int subtitleResource = 0;
        // Any of the three bits re-reads the chain, so a full rebind also fills both texts.
        long viewModelDirty = 7L & dirtyFlags;
        int titleResource;
        if (viewModelDirty != 0L) {
            DonationSuccessUIComponents components = null;
            ObservableField selectedDonation = null;
            if (viewModel != null) {
                selectedDonation = viewModel.getSelectedDonation();
            }

            // Registering on every pass moves the observer to the current view model's field; a
            // null field clears the slot.
            super.updateRegistration(0, selectedDonation);
            DonationSuccessUI donationSuccess = null;
            if (selectedDonation != null) {
                donationSuccess = (DonationSuccessUI)selectedDonation.get();
            }

            if (donationSuccess != null) {
                components = donationSuccess.getDonationSuccessUIComponents();
            }

            // If any link in the chain is null, both resource ids stay 0, and that 0 is passed to
            // setTextResource.
            if (components != null) {
                titleResource = components.getTitleResource();
                subtitleResource = components.getSubtitleResource();
            } else {
                titleResource = 0;
            }
        } else {
            titleResource = 0;
        }

        if ((dirtyFlags & 4L) != 0L) {
            // Listeners are attached only on a full rebind. They keep working after setViewModel
            // because onClick reads mViewModel at tap time.
            this.payButton.setOnClickListener(this.mCallback12);
            this.cancelButton.setOnClickListener(this.mCallback11);
        }

        if (viewModelDirty != 0L) {
            // The title view receives the title resource and the subtitle view receives the
            // subtitle resource.
            BindingAdapters.setTextResource(this.title, titleResource);
            BindingAdapters.setTextResource(this.subtitle, subtitleResource);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the full-rebind bit, which executeBindings also treats as
            // covering the view model.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot id is not handled.
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onChangeViewModelField((ObservableField)object, fieldId);
        }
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
    public void setViewModel(PaymentViewModel viewModel) {
        super.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    public final boolean onChangeViewModelField(ObservableField field, int fieldId) {
        // Field id 0 means the whole value changed, as after a set on selectedDonation. Returning
        // true marks bit 1 and lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        PaymentViewModel viewModel;
        boolean viewModelNotNull;
        // Id 1 (cancel) calls resetPayment and id 2 (pay) calls restartPayment; a tap before any
        // view model is set is ignored.
        switch (sourceId) {
            case 1:
                viewModel = super.mViewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.resetPayment();
                }
                break;
            case 2:
                viewModel = super.mViewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.restartPayment();
                }
        }

    }
}
