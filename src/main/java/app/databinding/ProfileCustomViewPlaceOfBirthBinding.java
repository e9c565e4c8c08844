/*
 * Declares the binding for the place-of-birth step view: a dropdown text field inside a
 * TextInputLayout, two nested bindings from included layouts, and a
 * ProfileStepPlaceOfBirthViewModel variable. A subclass implements setViewModel. The inflate pair
 * inflates the layout under an optional parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.profile.flow.custom_views.place_of_birth.ProfileStepPlaceOfBirthViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileCustomViewPlaceOfBirthBinding extends ViewDataBinding {
  public final AutoCompleteTextView dropdownText;

  public final TextInputLayout inputLayout;

  /**
   * This is a nested binding of type ProfileCustomViewLayoutTitleBinding, so its views are reached
   * through it, not as fields of this class.
   */
  public final ProfileCustomViewLayoutTitleBinding errorBinding;

  /**
   * This is a nested binding of type ProfileCustomViewWarningBinding. Like errorBinding, it is
   * assigned once in the constructor.
   */
  public final ProfileCustomViewWarningBinding infoBinding;

  public ProfileStepPlaceOfBirthViewModel mViewModel;

  public ProfileCustomViewPlaceOfBirthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView dropdownText, TextInputLayout inputLayout,
      ProfileCustomViewLayoutTitleBinding errorBinding, ProfileCustomViewWarningBinding infoBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownText = dropdownText;
    this.inputLayout = inputLayout;
    this.errorBinding = errorBinding;
    this.infoBinding = infoBinding;
  }

  /**
   * The subclass decides how the view model reaches the dropdown and the nested bindings.
   */
  public abstract void setViewModel(ProfileStepPlaceOfBirthViewModel viewModel);

  /**
   * Default binding component; root and attachToRoot are passed through unchanged.
   */
  public static ProfileCustomViewPlaceOfBirthBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileCustomViewPlaceOfBirthBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates R.layout.profile_custom_view_place_of_birth. If attachToRoot is true the view is
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.profile_custom_view_place_of_birth, root, attachToRoot, bindingComponent);
  }
}
