/*
 * Binds one saved credit card row: the brand text and icon, the number text, a check icon and a
 * MaterialRadioButton, all inside a MaterialCardView. The row has one bindable CreditCardModel,
 * changed through the abstract setCard. The inflate overloads take a parent and attachToRoot, so a
 * list adapter can pass its parent and get correct row layout params without attaching the row
 * itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.paymentnew.model.CreditCardModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class PaymentnewCreditCardItemBinding extends ViewDataBinding {
  public final TextView brandText;

  public final MaterialCardView cardView;

  public final AppCompatImageView brandIcon;

  public final TextView numberText;

  public final AppCompatImageView checkIcon;

  /**
   * A standalone radio button outside any RadioGroup does not uncheck itself when another row's
   * button is checked, so single selection across rows must be kept by whoever binds the cards.
   */
  public final MaterialRadioButton radio;

  @Bindable
  public CreditCardModel mCard;

  public PaymentnewCreditCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandText, MaterialCardView cardView, AppCompatImageView brandIcon,
      TextView numberText, AppCompatImageView checkIcon, MaterialRadioButton radio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandText = brandText;
    this.cardView = cardView;
    this.brandIcon = brandIcon;
    this.numberText = numberText;
    this.checkIcon = checkIcon;
    this.radio = radio;
  }

  /**
   * Abstract here, so the concrete subclass decides how the card reaches the views; null is
   * allowed.
   */
  public abstract void setCard(@Nullable CreditCardModel card);

  @NonNull
  public static PaymentnewCreditCardItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PaymentnewCreditCardItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Typical list use is attachToRoot false with the list as root, which applies the list's
    // layout params to the row and leaves attaching to the list.
    return ViewDataBinding.<PaymentnewCreditCardItemBinding>inflateInternal(inflater, R.layout.paymentnew_credit_card_item, root, attachToRoot, bindingComponent);
  }
}
