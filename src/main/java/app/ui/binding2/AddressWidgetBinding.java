/*
 * Binds an address-entry widget: a country picker plus seven text fields (name, two address lines,
 * city, state, postal code and phone), each with its own TextInputLayout. Unlike the list-style
 * bindings, inflate adds the layout's views straight into the given parent and then binds the
 * parent itself. The parent therefore becomes the root view, and the fields are found among its
 * descendants. bind checks all fifteen children in a fixed order and stops at the first one
 * missing, naming it in the thrown exception. Every field is final and set once in the
 * constructor, so one binding describes one view tree for its whole life.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.R;
import com.stripe.android.view.CountryTextInputLayout;
import com.stripe.android.view.StripeEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddressWidgetBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CountryTextInputLayout countryLayout;

  @NonNull
  public final StripeEditText addressLineOneEdit;

  @NonNull
  public final StripeEditText addressLineTwoEdit;

  @NonNull
  public final StripeEditText cityEdit;

  @NonNull
  public final StripeEditText nameEdit;

  @NonNull
  public final StripeEditText phoneNumberEdit;

  @NonNull
  public final StripeEditText postalCodeEdit;

  @NonNull
  public final StripeEditText stateEdit;

  /**
   * The layout counterparts of the edit fields above are looked up under their own tl_ IDs. An
   * edit text and its layout can therefore each go missing on their own, and each is reported
   * separately.
   */
  @NonNull
  public final TextInputLayout addressLineOneLayout;

  @NonNull
  public final TextInputLayout addressLineTwoLayout;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final TextInputLayout postalCodeLayout;

  @NonNull
  public final TextInputLayout stateLayout;

  /**
   * Stores the views as given, with no lookup or null check. Only bind ensures that none is null,
   * so a caller building a binding directly takes on that duty.
   */
  public AddressWidgetBinding(@NonNull View rootView,
      @NonNull CountryTextInputLayout countryLayout, @NonNull StripeEditText addressLineOneEdit,
      @NonNull StripeEditText addressLineTwoEdit, @NonNull StripeEditText cityEdit,
      @NonNull StripeEditText nameEdit, @NonNull StripeEditText phoneNumberEdit,
      @NonNull StripeEditText postalCodeEdit, @NonNull StripeEditText stateEdit,
      @NonNull TextInputLayout addressLineOneLayout, @NonNull TextInputLayout addressLineTwoLayout,
      @NonNull TextInputLayout cityLayout, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputLayout phoneNumberLayout, @NonNull TextInputLayout postalCodeLayout,
      @NonNull TextInputLayout stateLayout) {
    this.rootView = rootView;
    this.countryLayout = countryLayout;
    this.addressLineOneEdit = addressLineOneEdit;
    this.addressLineTwoEdit = addressLineTwoEdit;
    this.cityEdit = cityEdit;
    this.nameEdit = nameEdit;
    this.phoneNumberEdit = phoneNumberEdit;
    this.postalCodeEdit = postalCodeEdit;
    this.stateEdit = stateEdit;
    this.addressLineOneLayout = addressLineOneLayout;
    this.addressLineTwoLayout = addressLineTwoLayout;
    this.cityLayout = cityLayout;
    this.nameLayout = nameLayout;
    this.phoneNumberLayout = phoneNumberLayout;
    this.postalCodeLayout = postalCodeLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required here: a null parent fails with an exception whose message is
    // "parent", before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is not kept
    // because bind runs on parent itself, where the children now live.
    inflater.inflate(R.layout.stripe_address_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static AddressWidgetBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the error path below can still read the last ID
    // tried.
    int id;
    missingId: {
      // The lookups run in a fixed order and the first null ends them. If both the state and city
      // fields are absent, only et_city_aaw is reported, because it is checked first.
      id = R.id.country_autocomplete_aaw;
      CountryTextInputLayout countryLayout = (CountryTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.et_address_line_one_aaw;
      StripeEditText addressLineOneEdit = (StripeEditText) ViewBindings.findChildViewById(rootView, id);
      if (addressLineOneEdit == null) {
        break missingId;
      }

      id = R.id.et_address_line_two_aaw;
      StripeEditText addressLineTwoEdit = (StripeEditText) ViewBindings.findChildViewById(rootView, id);
      if (addressLineTwoEdit == null) {
        break missingId;
      }

      id = R.id.et_city_aaw;
      StripeEditText cityEdit = (StripeEditText) ViewBindings.findChildViewById(rootView, id);
      if (cityEdit == null) {
        break missingId;
      }

      id = R.id.et_name_aaw;
      StripeEditText nameEdit = (StripeEditText) ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.et_phone_number_aaw;
      StripeEditText phoneNumberEdit = (StripeEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdit == null) {
        break missingId;
      }

      id = R.id.et_postal_code_aaw;
      StripeEditText postalCodeEdit = (StripeEditText) ViewBindings.findChildViewById(rootView, id);
      if (postalCodeEdit == null) {
        break missingId;
      }

      id = R.id.et_state_aaw;
      StripeEditText stateEdit = (StripeEditText) ViewBindings.findChildViewById(rootView, id);
      if (stateEdit == null) {
        break missingId;
      }

      id = R.id.tl_address_line1_aaw;
      TextInputLayout addressLineOneLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLineOneLayout == null) {
        break missingId;
      }

      id = R.id.tl_address_line2_aaw;
      TextInputLayout addressLineTwoLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLineTwoLayout == null) {
        break missingId;
      }

      id = R.id.tl_city_aaw;
      TextInputLayout cityLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.tl_name_aaw;
      TextInputLayout nameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tl_phone_number_aaw;
      TextInputLayout phoneNumberLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.tl_postal_code_aaw;
      TextInputLayout postalCodeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (postalCodeLayout == null) {
        break missingId;
      }

      id = R.id.tl_state_aaw;
      TextInputLayout stateLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new AddressWidgetBinding(rootView, countryLayout, addressLineOneEdit,
          addressLineTwoEdit, cityEdit, nameEdit, phoneNumberEdit, postalCodeEdit, stateEdit,
          addressLineOneLayout, addressLineTwoLayout, cityLayout, nameLayout, phoneNumberLayout,
          postalCodeLayout, stateLayout);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name. For example,
    // the message ends in id/et_name_aaw when the name field is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
