/*
 * Exposes the views of the donation payment options screen and one bindable DonationViewModel that
 * is changed through the abstract setViewModel. The screen mixes ConstraintLayout helpers with
 * inputs. Five Group fields show or hide sets of views together, and a Barrier follows the widest
 * of its views. Two RadioGroups hold single-choice selections, and there are text inputs for
 * amount and name plus an AutoCompleteTextView for category. The constructor stores all thirty-six
 * views once. No static inflate method is declared on this type.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.donation.options.DonationViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentDonationPaymentOptionsBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView headerImage;

  public final MaterialButton continueButton;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so setting
   * visibility on a member view alone can be overridden the next time the group lays out.
   */
  public final Group amountGroup;

  public final TextInputEditText amountInput;

  public final TextInputLayout amountLayout;

  public final MaterialButton donateButton;

  /**
   * PowerfulRecyclerView comes from the br.com.flima library and is held like any other view
   * reference here.
   */
  public final PowerfulRecyclerView optionsList;

  public final Group customGroup;

  public final TextView customLabel;

  public final TextView messageText;

  public final TextView summaryText;

  public final MaterialButton sendButton;

  /**
   * A Barrier sits at the far edge of the largest of its referenced views, so views constrained to
   * it shift as those views grow or shrink.
   */
  public final Barrier barrier;

  /**
   * AutoCompleteTextView offers suggestions only once an adapter is set on it; without one it
   * behaves as a plain text field.
   */
  public final AutoCompleteTextView categoryInput;

  public final TextView categoryLabel;

  public final TextInputLayout nameLayout;

  public final Group nameGroup;

  public final RadioButton firstOption;

  public final TextView firstOptionLabel;

  public final LinearLayout optionsLayout;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final Group secondGroup;

  public final TextView footerText;

  /**
   * A RadioGroup keeps at most one of its RadioButton children checked; getCheckedRadioButtonId
   * returns -1 when none is.
   */
  public final RadioGroup paymentGroup;

  public final RadioButton paymentOne;

  public final RadioButton paymentTwo;

  public final Group paymentSection;

  public final RadioGroup frequencyGroup;

  public final RadioButton frequencyOne;

  public final RadioButton frequencyTwo;

  public final ConstraintLayout rootLayout;

  public final NestedScrollView scrollView;

  public final TextView helperText;

  public final RadioButton thirdOption;

  @Bindable
  public DonationViewModel mViewModel;

  /**
   * The parameter order must match the field assignments below, because every view is positional
   * and most share the types TextView, Group or RadioButton.
   */
  public FragmentDonationPaymentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView headerImage, MaterialButton continueButton, Group amountGroup,
      TextInputEditText amountInput, TextInputLayout amountLayout, MaterialButton donateButton,
      PowerfulRecyclerView optionsList, Group customGroup, TextView customLabel,
      TextView messageText, TextView summaryText, MaterialButton sendButton, Barrier barrier,
      AutoCompleteTextView categoryInput, TextView categoryLabel, TextInputLayout nameLayout,
      Group nameGroup, RadioButton firstOption, TextView firstOptionLabel,
      LinearLayout optionsLayout, TextView secondLabel, TextView thirdLabel, Group secondGroup,
      TextView footerText, RadioGroup paymentGroup, RadioButton paymentOne, RadioButton paymentTwo,
      Group paymentSection, RadioGroup frequencyGroup, RadioButton frequencyOne,
      RadioButton frequencyTwo, ConstraintLayout rootLayout, NestedScrollView scrollView,
      TextView helperText, RadioButton thirdOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.headerImage = headerImage;
    this.continueButton = continueButton;
    this.amountGroup = amountGroup;
    this.amountInput = amountInput;
    this.amountLayout = amountLayout;
    this.donateButton = donateButton;
    this.optionsList = optionsList;
    this.customGroup = customGroup;
    this.customLabel = customLabel;
    this.messageText = messageText;
    this.summaryText = summaryText;
    this.sendButton = sendButton;
    this.barrier = barrier;
    this.categoryInput = categoryInput;
    this.categoryLabel = categoryLabel;
    this.nameLayout = nameLayout;
    this.nameGroup = nameGroup;
    this.firstOption = firstOption;
    this.firstOptionLabel = firstOptionLabel;
    this.optionsLayout = optionsLayout;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.secondGroup = secondGroup;
    this.footerText = footerText;
    this.paymentGroup = paymentGroup;
    this.paymentOne = paymentOne;
    this.paymentTwo = paymentTwo;
    this.paymentSection = paymentSection;
    this.frequencyGroup = frequencyGroup;
    this.frequencyOne = frequencyOne;
    this.frequencyTwo = frequencyTwo;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.helperText = helperText;
    this.thirdOption = thirdOption;
  }

  /**
   * Abstract here, so the concrete subclass decides how the view model reaches the views; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable DonationViewModel viewModel);
}
