/*
 * Binds a BECS debit entry form: name, email, BSB and account-number fields, each with its own
 * TextInputLayout, plus a mandate-acceptance text view. inflate needs a parent: it adds the
 * layout's views into that parent and binds the parent as root, so the binding's root is the
 * caller's own container. bind walks nine IDs in order, checking each field's edit text just
 * before its layout. It throws on the first ID absent, and builds a binding only when all nine
 * resolve.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.R;
import com.stripe.android.view.BecsDebitAccountNumberEditText;
import com.stripe.android.view.BecsDebitBsbEditText;
import com.stripe.android.view.BecsDebitMandateAcceptanceTextView;
import com.stripe.android.view.EmailEditText;
import com.stripe.android.view.StripeEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BecsDebitWidgetBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BecsDebitAccountNumberEditText accountNumberEdit;

  @NonNull
  public final TextInputLayout accountNumberLayout;

  @NonNull
  public final BecsDebitBsbEditText bsbEdit;

  @NonNull
  public final TextInputLayout bsbLayout;

  @NonNull
  public final EmailEditText emailEdit;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final BecsDebitMandateAcceptanceTextView mandateAcceptanceView;

  @NonNull
  public final StripeEditText nameEdit;

  @NonNull
  public final TextInputLayout nameLayout;

  /**
   * Stores the references as given, with no lookup or null check. The guarantee that no field is
   * null comes only from bind.
   */
  public BecsDebitWidgetBinding(@NonNull View rootView,
      @NonNull BecsDebitAccountNumberEditText accountNumberEdit,
      @NonNull TextInputLayout accountNumberLayout, @NonNull BecsDebitBsbEditText bsbEdit,
      @NonNull TextInputLayout bsbLayout, @NonNull EmailEditText emailEdit,
      @NonNull TextInputLayout emailLayout,
      @NonNull BecsDebitMandateAcceptanceTextView mandateAcceptanceView,
      @NonNull StripeEditText nameEdit, @NonNull TextInputLayout nameLayout) {
    this.rootView = rootView;
    this.accountNumberEdit = accountNumberEdit;
    this.accountNumberLayout = accountNumberLayout;
    this.bsbEdit = bsbEdit;
    this.bsbLayout = bsbLayout;
    this.emailEdit = emailEdit;
    this.emailLayout = emailLayout;
    this.mandateAcceptanceView = mandateAcceptanceView;
    this.nameEdit = nameEdit;
    this.nameLayout = nameLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BecsDebitWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", before any views are inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, and bind then searches parent itself. The inflate call's
    // return value is therefore not needed.
    inflater.inflate(R.layout.stripe_becs_debit_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static BecsDebitWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account_number_edit_text;
      // The type check happens at the cast. A view of another type under this ID throws
      // ClassCastException, not the missing-view error.
      BecsDebitAccountNumberEditText accountNumberEdit =
          (BecsDebitAccountNumberEditText) ViewBindings.findChildViewById(rootView, id);
      if (accountNumberEdit == null) {
        break missingId;
      }

      id = R.id.account_number_text_input_layout;
      TextInputLayout accountNumberLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountNumberLayout == null) {
        break missingId;
      }

      id = R.id.bsb_edit_text;
      BecsDebitBsbEditText bsbEdit = (BecsDebitBsbEditText) ViewBindings.findChildViewById(rootView, id);
      if (bsbEdit == null) {
        break missingId;
      }

      id = R.id.bsb_text_input_layout;
      TextInputLayout bsbLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (bsbLayout == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      EmailEditText emailEdit = (EmailEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.email_text_input_layout;
      TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      // The mandate text view has no layout partner, so it is the only unpaired lookup, placed
      // between the email pair and the name pair.
      id = R.id.mandate_acceptance_text_view;
      BecsDebitMandateAcceptanceTextView mandateAcceptanceView =
          (BecsDebitMandateAcceptanceTextView) ViewBindings.findChildViewById(rootView, id);
      if (mandateAcceptanceView == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      StripeEditText nameEdit = (StripeEditText) ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_text_input_layout;
      TextInputLayout nameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      return new BecsDebitWidgetBinding(rootView, accountNumberEdit, accountNumberLayout, bsbEdit,
          bsbLayout, emailEdit, emailLayout, mandateAcceptanceView, nameEdit, nameLayout);
    }
    // For example, if only name_text_input_layout is absent, eight lookups succeed, id holds that
    // ID, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
