/*
 * Binds the address step of the profile flow. It has text inputs for zip, street, number,
 * complement, neighborhood, city, state, reference and phone, name, surname and date fields, and a
 * CountryCodePicker for the country. headerSection and footerSection are nested bindings of a
 * title layout and a warning layout. One bindable ProfileStepAddressViewModel is changed through
 * the abstract setViewModel. Inflation takes a parent and attachToRoot and falls back to
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.profile.flow.custom_views.address.ProfileStepAddressViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public abstract class ProfileCustomViewAddressBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  /**
   * TextInputEditText fields hold the editable text, while the matching TextInputLayout fields,
   * such as streetLayout, are where errors and hints are shown with setError.
   */
  public final TextInputEditText zipInput;

  public final TextInputEditText streetInput;

  public final TextInputLayout streetLayout;

  public final TextInputEditText numberInput;

  public final TextInputEditText complementInput;

  public final TextInputEditText neighborhoodInput;

  public final TextInputEditText cityInput;

  public final LinearLayout countryLayout;

  /**
   * CountryCodePicker is the com.hbb20 country selector widget; it is a view in this layout like
   * the inputs around it.
   */
  public final CountryCodePicker countryPicker;

  public final LinearLayoutCompat stateContainer;

  public final TextInputEditText stateInput;

  public final TextInputEditText extraInput;

  public final TextInputEditText referenceInput;

  public final TextInputLayout referenceLayout;

  public final TextInputEditText phoneInput;

  public final TextInputEditText phoneExtraInput;

  public final TextInputEditText nameInput;

  public final TextInputEditText surnameInput;

  public final LinearLayout dateLayout;

  public final TextInputEditText dateInput;

  /**
   * Only some inputs have their TextInputLayout exposed: street, reference and date. Errors on the
   * other fields can only be shown on the edit text itself.
   */
  public final TextInputLayout dateInputLayout;

  /**
   * A nested binding, not a view, so title and warning content are reached through headerSection
   * and footerSection rather than directly on this binding.
   */
  public final ProfileCustomViewLayoutTitleBinding headerSection;

  public final ProfileCustomViewWarningBinding footerSection;

  @Bindable
  public ProfileStepAddressViewModel mViewModel;

  /**
   * Twenty-four views and nested bindings are passed positionally; because most share the type
   * TextInputEditText, a swapped argument would still compile but wire the wrong field.
   */
  public ProfileCustomViewAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextInputEditText zipInput,
      TextInputEditText streetInput, TextInputLayout streetLayout, TextInputEditText numberInput,
      TextInputEditText complementInput, TextInputEditText neighborhoodInput,
      TextInputEditText cityInput, LinearLayout countryLayout, CountryCodePicker countryPicker,
      LinearLayoutCompat stateContainer, TextInputEditText stateInput,
      TextInputEditText extraInput, TextInputEditText referenceInput,
      TextInputLayout referenceLayout, TextInputEditText phoneInput,
      TextInputEditText phoneExtraInput, TextInputEditText nameInput,
      TextInputEditText surnameInput, LinearLayout dateLayout, TextInputEditText dateInput,
      TextInputLayout dateInputLayout, ProfileCustomViewLayoutTitleBinding headerSection,
      ProfileCustomViewWarningBinding footerSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.zipInput = zipInput;
    this.streetInput = streetInput;
    this.streetLayout = streetLayout;
    this.numberInput = numberInput;
    this.complementInput = complementInput;
    this.neighborhoodInput = neighborhoodInput;
    this.cityInput = cityInput;
    this.countryLayout = countryLayout;
    this.countryPicker = countryPicker;
    this.stateContainer = stateContainer;
    this.stateInput = stateInput;
    this.extraInput = extraInput;
    this.referenceInput = referenceInput;
    this.referenceLayout = referenceLayout;
    this.phoneInput = phoneInput;
    this.phoneExtraInput = phoneExtraInput;
    this.nameInput = nameInput;
    this.surnameInput = surnameInput;
    this.dateLayout = dateLayout;
    this.dateInput = dateInput;
    this.dateInputLayout = dateInputLayout;
    this.headerSection = headerSection;
    this.footerSection = footerSection;
  }

  /**
   * Abstract here, so the concrete subclass decides how the view model reaches the inputs; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable ProfileStepAddressViewModel viewModel);

  @NonNull
  public static ProfileCustomViewAddressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ProfileCustomViewAddressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true the view is added to root and the binding wraps the added layout.
    // With false, root only supplies layout params.
    return ViewDataBinding.<ProfileCustomViewAddressBinding>inflateInternal(inflater, R.layout.profile_custom_view_address, root, attachToRoot, bindingComponent);
  }
}
