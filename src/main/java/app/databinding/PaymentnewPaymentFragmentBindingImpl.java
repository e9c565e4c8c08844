/*
 * Hosts seven included payment screens inside a ViewFlipper and keeps them in step with one
 * PaymentViewModel. The constructor links each included binding to this one. The lifecycle owner
 * is copied to all seven, and invalidateAll and hasPendingBindings cascade through them.
 * setViewModel raises bit 0x80 and invalidateAll sets 0x100; when either is present,
 * executeBindings hands the view model to six of the included bindings. It then runs
 * executeBindingsOn on all seven on every pass, while bits 0x1 to 0x40 record which included
 * binding reported a change through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

public class PaymentnewPaymentFragmentBindingImpl extends PaymentnewPaymentFragmentBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		// Nine slots: 0 the root, 1 the flipper and 2 to 8 the included layouts under slot 1; the
		// names, slot indices and layout ids must stay aligned by position.
		sIncludes = new ViewDataBinding.IncludedLayouts(9);
		sIncludes.setIncludes(1, new String[]{"paymentnew_donation_options_fragment", "paymentnew_payment_donation_value_fragment", "paymentnew_payment_core_fragment", "paymentnew_loading_fragment", "paymentnew_billet_success_fragment", "paymentnew_pix_success_fragment", "paymentnew_credit_card_success_fragment"},
				new int[]{2, 3, 4, 5, 6, 7, 8},
				new int[]{R.layout.paymentnew_donation_options_fragment, R.layout.paymentnew_payment_donation_value_fragment, R.layout.paymentnew_payment_core_fragment, R.layout.paymentnew_loading_fragment, R.layout.paymentnew_billet_success_fragment, R.layout.paymentnew_pix_success_fragment, R.layout.paymentnew_credit_card_success_fragment});
		sViewsWithIds = null;
	}

	public final LinearLayoutCompat rootLayout;
	// dirty flag
	public long mDirtyFlags = -1L;

	public PaymentnewPaymentFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	public PaymentnewPaymentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 7 is the number of local field ids, one per included binding, matching cases 0 to 6
		// in onFieldChange.
		super(bindingComponent, root, 7,
            (PaymentnewPaymentDonationValueFragmentBinding) bindings[3]
            , (PaymentnewCreditCardSuccessFragmentBinding) bindings[8]
            , (PaymentnewBilletSuccessFragmentBinding) bindings[6]
            , (PaymentnewLoadingFragmentBinding) bindings[5]
            , (PaymentnewDonationOptionsFragmentBinding) bindings[2]
            , (PaymentnewPixSuccessFragmentBinding) bindings[7]
            , (PaymentnewPaymentCoreFragmentBinding) bindings[4]
            , (ViewFlipper) bindings[1]
            );
		// setContainedBinding links each included binding to this one as its parent, so their
		// rebinds are driven through this binding.
		this.setContainedBinding(headerBinding);
		this.setContainedBinding(amountBinding);
		this.rootLayout = (LinearLayoutCompat) bindings[0];
		this.rootLayout.setTag(null);
		this.setContainedBinding(cardBinding);
		this.setContainedBinding(pixBinding);
		this.setContainedBinding(boletoBinding);
		this.setContainedBinding(creditBinding);
		this.setContainedBinding(pendingBinding);
		this.flipper.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x100 alone is enough for executeBindings to push the view model, because its
				// 0x180 mask covers this bit.
				mDirtyFlags = 0x100L;
		}
		// Each included binding is invalidated as well, so the executeBindingsOn calls redraw all
		// of them fully, not just those with a new view model.
		headerBinding.invalidateAll();
		amountBinding.invalidateAll();
		pixBinding.invalidateAll();
		creditBinding.invalidateAll();
		cardBinding.invalidateAll();
		pendingBinding.invalidateAll();
		boletoBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Any included binding with pending work counts as pending for this one; the checks stop
		// at the first true.
		if (headerBinding.hasPendingBindings()) {
            return true;
        }
		if (amountBinding.hasPendingBindings()) {
            return true;
        }
		if (pixBinding.hasPendingBindings()) {
            return true;
        }
		if (creditBinding.hasPendingBindings()) {
            return true;
        }
		if (cardBinding.hasPendingBindings()) {
            return true;
        }
		if (pendingBinding.hasPendingBindings()) {
            return true;
        }
		if (boletoBinding.hasPendingBindings()) {
            return true;
        }
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passing the owner down lets any LiveData bound in the included layouts observe with the
		// same lifecycle as this binding.
		headerBinding.setLifecycleOwner(lifecycleOwner);
		amountBinding.setLifecycleOwner(lifecycleOwner);
		pixBinding.setLifecycleOwner(lifecycleOwner);
		creditBinding.setLifecycleOwner(lifecycleOwner);
		cardBinding.setLifecycleOwner(lifecycleOwner);
		pendingBinding.setLifecycleOwner(lifecycleOwner);
		boletoBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			// Each local field id maps to one included binding and one dirty bit, from id 0 with
			// 0x1 to id 6 with 0x40.
			case 0 :
				return onChangeDonationOptions((PaymentnewDonationOptionsFragmentBinding) object, fieldId);
			case 1 :
				return onChangeCreditCardSuccess((PaymentnewCreditCardSuccessFragmentBinding) object, fieldId);
			case 2 :
				return onChangeLoading((PaymentnewLoadingFragmentBinding) object, fieldId);
			case 3 :
				return onChangeCore((PaymentnewPaymentCoreFragmentBinding) object, fieldId);
			case 4 :
				return onChangePixSuccess((PaymentnewPixSuccessFragmentBinding) object, fieldId);
			case 5 :
				return onChangeBilletSuccess((PaymentnewBilletSuccessFragmentBinding) object, fieldId);
			case 6 :
				return onChangeDonationValue((PaymentnewPaymentDonationValueFragmentBinding) object, fieldId);
		}
		return false;
	}
	public final boolean onChangeDonationOptions(PaymentnewDonationOptionsFragmentBinding ViewBinding, int fieldId) {
		// Only field id 0, a change to the whole included binding, marks this one dirty; returning
		// true asks for a rebind, and any other id is ignored.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeCreditCardSuccess(PaymentnewCreditCardSuccessFragmentBinding ViewBinding, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeLoading(PaymentnewLoadingFragmentBinding ViewBinding, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeCore(PaymentnewPaymentCoreFragmentBinding ViewBinding, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangePixSuccess(PaymentnewPixSuccessFragmentBinding ViewBinding, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeBilletSuccess(PaymentnewBilletSuccessFragmentBinding ViewBinding, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeDonationValue(PaymentnewPaymentDonationValueFragmentBinding ViewBinding, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x40L;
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
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Bit 0x80 falls inside the 0x180 mask, so the next pass hands the new model down.
			mDirtyFlags |= 0x80L;
		}
		// 23 matches the id setVariable routes here.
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
		// Read once after the flags are cleared, so every included binding gets the same instance
		// in this pass.
		PaymentViewModel viewModel = mViewModel;
		// the loading screen takes no view model
		if ((dirtyFlags & 0x180L) != 0) {
			// A null view model is passed down too; creditBinding is not given one here.
			headerBinding.setViewModel(viewModel);
			amountBinding.setViewModel(viewModel);
			cardBinding.setViewModel(viewModel);
			pixBinding.setViewModel(viewModel);
			boletoBinding.setViewModel(viewModel);
			pendingBinding.setViewModel(viewModel);
		}
		// Runs on every pass whatever the flags, so pending work in any included binding is
		// flushed with this one; bits 0x1 to 0x40 are not read here.
		executeBindingsOn(headerBinding);
		executeBindingsOn(amountBinding);
		executeBindingsOn(pixBinding);
		executeBindingsOn(creditBinding);
		executeBindingsOn(cardBinding);
		executeBindingsOn(pendingBinding);
		executeBindingsOn(boletoBinding);
	}
}
