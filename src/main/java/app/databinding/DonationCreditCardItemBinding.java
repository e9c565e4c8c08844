/*
 * Holds the views of one card row: a MaterialCardView wrapper, two icons, a radio button for
 * selecting the card, and text views for the number and holder. It declares no bound variable or
 * setter; the views are exposed as public final fields and filled by whoever holds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class DonationCreditCardItemBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final ImageView cardIcon;

  public final ImageView cardBrandIcon;

  public final MaterialRadioButton selectRadio;

  public final TextView cardNumber;

  public final TextView cardHolder;

  public DonationCreditCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, ImageView cardIcon, ImageView cardBrandIcon,
      MaterialRadioButton selectRadio, TextView cardNumber, TextView cardHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardIcon = cardIcon;
    this.cardBrandIcon = cardBrandIcon;
    this.selectRadio = selectRadio;
    this.cardNumber = cardNumber;
    this.cardHolder = cardHolder;
  }

  /**
   * Convenience overload, equivalent to passing DataBindingUtil.getDefaultComponent() as the
   * fourth argument.
   */
  public static DonationCreditCardItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return DonationCreditCardItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DonationCreditCardItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The declared return type is this abstract class; inflateInternal produces the concrete
    // binding generated for this layout.
    return ViewDataBinding.inflateInternal(inflater, br.com.velrerix.comuvidaplena.R.layout.donation_credit_card_item, root, attachToRoot, component);
  }
}
