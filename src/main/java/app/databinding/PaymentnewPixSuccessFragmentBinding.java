/*
 * Binds the Pix payment success fragment: pay, cancel and copy buttons, an icon, several text
 * fields and a container. All of these are tied to a PaymentViewModel set through the abstract
 * setViewModel. This class only stores view references, so refreshing the views from the model is
 * left to the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class PaymentnewPixSuccessFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final MaterialButton copyButton;

  @NonNull
  public final LinearLayout container;

  /**
   * Null until assigned, because the constructor takes no model.
   */
  @Bindable
  public PaymentViewModel mViewModel;

  /**
   * Seven TextViews and three MaterialButtons come in one fixed order. Swapping same-typed
   * arguments, such as payButton and copyButton, compiles without error but wires the wrong view.
   */
  public PaymentnewPixSuccessFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton payButton, TextView amountText, TextView descriptionText, TextView statusText,
      MaterialButton cancelButton, AppCompatImageView iconImage, TextView labelText,
      TextView valueText, TextView totalText, MaterialButton copyButton, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.amountText = amountText;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
    this.cancelButton = cancelButton;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.valueText = valueText;
    this.totalText = totalText;
    this.copyButton = copyButton;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);
}
