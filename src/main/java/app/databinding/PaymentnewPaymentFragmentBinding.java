/*
 * Declares the binding type for a payment screen built around a ViewFlipper and seven nested
 * bindings. Each nested binding belongs to one included layout: donation options, donation amount,
 * payment core, loading, and three success layouts (credit card, billet and pix). The view model
 * is set through the abstract setViewModel, and the inflate overloads create the layout without a
 * parent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

public abstract class PaymentnewPaymentFragmentBinding extends ViewDataBinding {
  public PaymentViewModel mViewModel;

  /**
   * Each of these seven fields holds the binding of one included layout. The declared type
   * identifies which layout it is, for example boletoBinding holds the credit card success
   * binding.
   */
  public final PaymentnewPaymentDonationValueFragmentBinding amountBinding;

  public final PaymentnewCreditCardSuccessFragmentBinding boletoBinding;

  public final PaymentnewBilletSuccessFragmentBinding cardBinding;

  public final PaymentnewLoadingFragmentBinding creditBinding;

  public final PaymentnewDonationOptionsFragmentBinding headerBinding;

  public final PaymentnewPixSuccessFragmentBinding pendingBinding;

  public final PaymentnewPaymentCoreFragmentBinding pixBinding;

  /**
   * A ViewFlipper displays one of its children at a time.
   */
  public final ViewFlipper flipper;

  public PaymentnewPaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaymentnewPaymentDonationValueFragmentBinding amountBinding, PaymentnewCreditCardSuccessFragmentBinding boletoBinding,
      PaymentnewBilletSuccessFragmentBinding cardBinding, PaymentnewLoadingFragmentBinding creditBinding,
      PaymentnewDonationOptionsFragmentBinding headerBinding, PaymentnewPixSuccessFragmentBinding pendingBinding, PaymentnewPaymentCoreFragmentBinding pixBinding,
      ViewFlipper flipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountBinding = amountBinding;
    this.boletoBinding = boletoBinding;
    this.cardBinding = cardBinding;
    this.creditBinding = creditBinding;
    this.headerBinding = headerBinding;
    this.pendingBinding = pendingBinding;
    this.pixBinding = pixBinding;
    this.flipper = flipper;
  }

  public static PaymentnewPaymentFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PaymentnewPaymentFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is passed and attachToRoot is false, so the caller adds the returned root to its
    // container. The cast fails if the resource is bound to another type.
    return (PaymentnewPaymentFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.paymentnew_payment_fragment, null, false, component);
  }

  public abstract void setViewModel(PaymentViewModel viewModel);
}
