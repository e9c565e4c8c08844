/*
 * Holds final references to every view of the payment screen layout, plus a mutable
 * PaymentViewModel slot, for a binding subclass to fill. The subclass passes the views into the
 * one constructor, which stores each in the field of the same name in parameter order. The
 * subclass also implements setViewModel. The views cover three payment-method buttons with icons,
 * card form inputs and their layouts, installment controls, two radio groups and summary texts.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.base.components.CreditCardView;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for the payment screen. It holds references to card, pix and boleto controls, radio
 * groups for payment type and installments, and summary views.
 */
public abstract class PaymentnewPaymentCoreFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is final, so the references are fixed at construction. The NonNull marks are
   * lint hints and are not checked when the constructor runs.
   */
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final LinearLayout cardContainer;

  /**
   * A NestedScrollView hosts at most one direct child, so further content has to go inside a
   * layout placed in it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton addCardButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final LinearLayout installmentsContainer;

  /**
   * CreditCardView is a custom view from the presentation package, and this class only keeps the
   * reference.
   */
  @NonNull
  public final CreditCardView creditCardView;

  @NonNull
  public final LinearLayoutCompat paymentMethodsLayout;

  @NonNull
  public final LinearLayoutCompat summaryLayout;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView subtotalText;

  /**
   * The three pay-with buttons share the MaterialButton type with backButton, addCardButton,
   * confirmButton and finishButton, so only parameter position tells them apart.
   */
  @NonNull
  public final MaterialButton payWithCardButton;

  @NonNull
  public final MaterialButton payWithPixButton;

  @NonNull
  public final MaterialButton payWithBoletoButton;

  /**
   * The icon parameters come in pix, card, boleto order, while the buttons above come in card,
   * pix, boleto order. Passing the icons in button order would still compile but assign the wrong
   * images.
   */
  @NonNull
  public final AppCompatImageView pixIcon;

  @NonNull
  public final AppCompatImageView cardIcon;

  @NonNull
  public final AppCompatImageView boletoIcon;

  /**
   * The entered text lives in the TextInputEditText fields, and the TextInputLayout fields are the
   * Material wrappers that show hint and error state.
   */
  @NonNull
  public final TextInputEditText cardNumberInput;

  @NonNull
  public final TextInputEditText cardHolderInput;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final TextInputLayout cardHolderLayout;

  @NonNull
  public final LinearLayoutCompat expirationLayout;

  /**
   * An AutoCompleteTextView lists choices only after an adapter is set on it, and this class sets
   * none.
   */
  @NonNull
  public final AutoCompleteTextView installmentsDropdown;

  @NonNull
  public final TextView installmentsLabel;

  @NonNull
  public final TextInputLayout cvvLayout;

  @NonNull
  public final TextView cvvErrorText;

  /**
   * A RecyclerView draws nothing until it has both a layout manager and an adapter, and neither is
   * attached here.
   */
  @NonNull
  public final RecyclerView installmentsList;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ConstraintLayout cardFormContainer;

  @NonNull
  public final TextView expirationText;

  @NonNull
  public final TextView cvvText;

  @NonNull
  public final ConstraintLayout pixContainer;

  @NonNull
  public final TextView pixText;

  @NonNull
  public final ConstraintLayout boletoContainer;

  @NonNull
  public final AppCompatTextView boletoText;

  /**
   * finishButton, loadingContainer and successContainer are separate views, and nothing in this
   * class decides which of them is visible.
   */
  @NonNull
  public final MaterialButton finishButton;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final ConstraintLayout successContainer;

  /**
   * creditLabel and debitLabel are plain TextViews passed alongside radioCredit and radioDebit. A
   * RadioButton also has its own text, so each label is an independent view.
   */
  @NonNull
  public final RadioButton radioCredit;

  @NonNull
  public final TextView creditLabel;

  @NonNull
  public final RadioButton radioPix;

  /**
   * A RadioGroup keeps only one checked button among its direct RadioButton children, and buttons
   * nested deeper are not made exclusive by it.
   */
  @NonNull
  public final RadioGroup paymentTypeGroup;

  @NonNull
  public final RadioButton radioBoleto;

  @NonNull
  public final RadioButton radioDebit;

  @NonNull
  public final TextView debitLabel;

  @NonNull
  public final RadioButton radioInstallment;

  /**
   * installmentGroup is a second, separate RadioGroup, so a choice in it does not clear the choice
   * in paymentTypeGroup.
   */
  @NonNull
  public final RadioGroup installmentGroup;

  @NonNull
  public final RadioButton radioSingle;

  @NonNull
  public final ConstraintLayout summaryContainer;

  @NonNull
  public final TextView summaryTitle;

  /**
   * summaryAmount and summaryNote are AppCompatTextView while the other summary texts are
   * TextView. Both types are TextView subclasses, so the same text calls apply.
   */
  @NonNull
  public final AppCompatTextView summaryAmount;

  @NonNull
  public final TextView summaryFee;

  @NonNull
  public final TextView summaryTotal;

  @NonNull
  public final AppCompatTextView summaryNote;

  /**
   * It is not final and not assigned here, so it stays null until a subclass stores one, and
   * readers must handle null.
   */
  public PaymentViewModel mViewModel;

  /**
   * Arguments arrive in the exact order the subclass resolves them; reordering parameters of the
   * same type, such as the many TextView or MaterialButton ones, would still compile but assign
   * views to the wrong fields.
   */
  public PaymentnewPaymentCoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backButton, LinearLayout cardContainer, NestedScrollView scrollView,
      MaterialButton addCardButton, MaterialButton confirmButton, LinearLayout installmentsContainer,
      CreditCardView creditCardView, LinearLayoutCompat paymentMethodsLayout,
      LinearLayoutCompat summaryLayout, TextView totalText, TextView subtotalText,
      MaterialButton payWithCardButton, MaterialButton payWithPixButton,
      MaterialButton payWithBoletoButton, AppCompatImageView pixIcon, AppCompatImageView cardIcon,
      AppCompatImageView boletoIcon, TextInputEditText cardNumberInput,
      TextInputEditText cardHolderInput, TextInputLayout cardNumberLayout,
      TextInputLayout cardHolderLayout, LinearLayoutCompat expirationLayout,
      AutoCompleteTextView installmentsDropdown, TextView installmentsLabel,
      TextInputLayout cvvLayout, TextView cvvErrorText, RecyclerView installmentsList,
      AppCompatImageView closeIcon, ConstraintLayout cardFormContainer, TextView expirationText,
      TextView cvvText, ConstraintLayout pixContainer, TextView pixText,
      ConstraintLayout boletoContainer, AppCompatTextView boletoText, MaterialButton finishButton,
      ConstraintLayout loadingContainer, ConstraintLayout successContainer, RadioButton radioCredit,
      TextView creditLabel, RadioButton radioPix, RadioGroup paymentTypeGroup,
      RadioButton radioBoleto, RadioButton radioDebit, TextView debitLabel,
      RadioButton radioInstallment, RadioGroup installmentGroup, RadioButton radioSingle,
      ConstraintLayout summaryContainer, TextView summaryTitle, AppCompatTextView summaryAmount,
      TextView summaryFee, TextView summaryTotal, AppCompatTextView summaryNote) {
    // The superclass must be initialised before any field assignment, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment mirrors one constructor parameter with the same name; keep the pairs in sync
    // when adding views.
    this.backButton = backButton;
    // Each field is written once here and, being final, cannot be rebound later, so replacing a
    // view means building a new binding.
    this.cardContainer = cardContainer;
    this.scrollView = scrollView;
    this.addCardButton = addCardButton;
    this.confirmButton = confirmButton;
    this.installmentsContainer = installmentsContainer;
    this.creditCardView = creditCardView;
    this.paymentMethodsLayout = paymentMethodsLayout;
    this.summaryLayout = summaryLayout;
    this.totalText = totalText;
    this.subtotalText = subtotalText;
    this.payWithCardButton = payWithCardButton;
    this.payWithPixButton = payWithPixButton;
    this.payWithBoletoButton = payWithBoletoButton;
    this.pixIcon = pixIcon;
    this.cardIcon = cardIcon;
    this.boletoIcon = boletoIcon;
    this.cardNumberInput = cardNumberInput;
    this.cardHolderInput = cardHolderInput;
    this.cardNumberLayout = cardNumberLayout;
    this.cardHolderLayout = cardHolderLayout;
    this.expirationLayout = expirationLayout;
    this.installmentsDropdown = installmentsDropdown;
    this.installmentsLabel = installmentsLabel;
    this.cvvLayout = cvvLayout;
    this.cvvErrorText = cvvErrorText;
    this.installmentsList = installmentsList;
    this.closeIcon = closeIcon;
    this.cardFormContainer = cardFormContainer;
    this.expirationText = expirationText;
    this.cvvText = cvvText;
    this.pixContainer = pixContainer;
    this.pixText = pixText;
    this.boletoContainer = boletoContainer;
    this.boletoText = boletoText;
    this.finishButton = finishButton;
    this.loadingContainer = loadingContainer;
    this.successContainer = successContainer;
    // The radio buttons here belong to paymentTypeGroup or installmentGroup in the layout, and
    // these fields only reference them.
    this.radioCredit = radioCredit;
    this.creditLabel = creditLabel;
    this.radioPix = radioPix;
    this.paymentTypeGroup = paymentTypeGroup;
    this.radioBoleto = radioBoleto;
    this.radioDebit = radioDebit;
    this.debitLabel = debitLabel;
    this.radioInstallment = radioInstallment;
    this.installmentGroup = installmentGroup;
    this.radioSingle = radioSingle;
    this.summaryContainer = summaryContainer;
    this.summaryTitle = summaryTitle;
    this.summaryAmount = summaryAmount;
    this.summaryFee = summaryFee;
    this.summaryTotal = summaryTotal;
    // A new view needs a parameter, a final field and an assignment in this constructor, because
    // the compiler rejects a final field left unassigned.
    this.summaryNote = summaryNote;
  }

  /**
   * PaymentViewModel is the only variable; null clears it.
   */
  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);
}
