/*
 * Declares the binding type for a profile form step with name, CPF, email, telephone, birthday and
 * gender inputs, city and state layouts, and a country code picker. Three parts are nested
 * bindings: a warning layout, a description layout and a title layout. The constructor stores the
 * references, setViewModel is left to the concrete subclass, and the inflate overloads let the
 * caller choose a parent and whether to attach to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.ProfileStepCpfViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public abstract class ProfileCustomViewCpfBinding extends ViewDataBinding {
  /**
   * Holds the step's view model, and it stays null until an implementation of setViewModel stores
   * one.
   */
  public ProfileStepCpfViewModel mViewModel;

  public final LinearLayout rootLayout;

  public final CountryCodePicker countryCodePicker;

  /**
   * birthDateTextInputLayout is a LinearLayoutCompat container, which makes it a different view
   * from the TextInputLayout held in birthDateLayout. The same split applies to
   * genderTextInputLayout and genderLayout.
   */
  public final LinearLayoutCompat birthDateTextInputLayout;

  public final TextInputEditText birthdayEditText;

  public final LinearLayoutCompat genderTextInputLayout;

  /**
   * A nested binding of the warning layout, so its views are reached through this object and not
   * through the root.
   */
  public final ProfileCustomViewWarningBinding addressBinding;

  public final TextInputLayout birthDateLayout;

  /**
   * A nested binding of the description layout, although its name ends in InputLayout.
   * cpfValueLayout below is likewise the title layout's binding.
   */
  public final ProfileCustomViewLayoutDescriptionBinding cpfTextInputLayout;

  public final TextInputEditText cpfEditText;

  public final TextInputLayout cpfLayout;

  public final TextInputEditText emailEditText;

  public final TextInputLayout cityLayout;

  public final TextInputEditText nameEditText;

  /**
   * The telephone input sits inside telephoneLayout, which is a LinearLayoutCompat, while the
   * other inputs have TextInputLayout fields.
   */
  public final TextInputEditText telephoneText;

  public final LinearLayoutCompat telephoneLayout;

  public final TextInputLayout nameLayout;

  /**
   * An AutoCompleteTextView rather than a TextInputEditText, unlike the other text fields in this
   * form.
   */
  public final AutoCompleteTextView genderText;

  public final TextInputLayout genderLayout;

  public final TextInputLayout stateLayout;

  public final ProfileCustomViewLayoutTitleBinding cpfValueLayout;

  public ProfileCustomViewCpfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, CountryCodePicker countryCodePicker,
      LinearLayoutCompat birthDateTextInputLayout, TextInputEditText birthdayEditText,
      LinearLayoutCompat genderTextInputLayout, ProfileCustomViewWarningBinding addressBinding,
      TextInputLayout birthDateLayout, ProfileCustomViewLayoutDescriptionBinding cpfTextInputLayout,
      TextInputEditText cpfEditText, TextInputLayout cpfLayout, TextInputEditText emailEditText,
      TextInputLayout cityLayout, TextInputEditText nameEditText, TextInputEditText telephoneText,
      LinearLayoutCompat telephoneLayout, TextInputLayout nameLayout,
      AutoCompleteTextView genderText, TextInputLayout genderLayout, TextInputLayout stateLayout,
      ProfileCustomViewLayoutTitleBinding cpfValueLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.countryCodePicker = countryCodePicker;
    this.birthDateTextInputLayout = birthDateTextInputLayout;
    this.birthdayEditText = birthdayEditText;
    this.genderTextInputLayout = genderTextInputLayout;
    this.addressBinding = addressBinding;
    this.birthDateLayout = birthDateLayout;
    this.cpfTextInputLayout = cpfTextInputLayout;
    this.cpfEditText = cpfEditText;
    this.cpfLayout = cpfLayout;
    this.emailEditText = emailEditText;
    this.cityLayout = cityLayout;
    this.nameEditText = nameEditText;
    this.telephoneText = telephoneText;
    this.telephoneLayout = telephoneLayout;
    this.nameLayout = nameLayout;
    this.genderText = genderText;
    this.genderLayout = genderLayout;
    this.stateLayout = stateLayout;
    this.cpfValueLayout = cpfValueLayout;
  }

  /**
   * Inflates with the default binding component.
   */
  public static ProfileCustomViewCpfBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileCustomViewCpfBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Passes root and attachToRoot through. With attachToRoot true the inflated root is added to
    // root; with false, root only supplies layout params and the caller attaches the view.
    return (ProfileCustomViewCpfBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.profile_custom_view_cpf, root, attachToRoot, component);
  }

  public abstract void setViewModel(ProfileStepCpfViewModel viewModel);
}
