/*
 * Declares the binding for the boleto-payment success layout: three buttons, status and button
 * containers, and text for amount, date, title, price and description, plus a PaymentViewModel
 * variable. Unlike most bindings here it declares no inflate helpers, so instances come from other
 * data binding entry points.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class PaymentnewBilletSuccessFragmentBinding extends ViewDataBinding {
  public final MaterialButton payButton;

  public final TextView amountText;

  public final FrameLayout statusLayout;

  public final TextView dateText;

  public final TextView titleText;

  public final MaterialButton cancelButton;

  public final TextView priceText;

  public final TextView descriptionText;

  public final MaterialButton confirmButton;

  public final LinearLayout buttonsLayout;

  /**
   * This is written by the subclass's setViewModel. It stays null until that setter is called.
   */
  public PaymentViewModel mViewModel;

  public PaymentnewBilletSuccessFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton payButton, TextView amountText, FrameLayout statusLayout, TextView dateText,
      TextView titleText, MaterialButton cancelButton, TextView priceText,
      TextView descriptionText, MaterialButton confirmButton, LinearLayout buttonsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.amountText = amountText;
    this.statusLayout = statusLayout;
    this.dateText = dateText;
    this.titleText = titleText;
    this.cancelButton = cancelButton;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.confirmButton = confirmButton;
    this.buttonsLayout = buttonsLayout;
  }

  /**
   * Takes the shared PaymentViewModel type from the paymentnew fragments package, not a type
   * specific to this layout.
   */
  public abstract void setViewModel(PaymentViewModel viewModel);
}
