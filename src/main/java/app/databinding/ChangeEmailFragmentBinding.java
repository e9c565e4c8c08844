/*
 * Holds typed references to the ten views of the change_email_fragment layout, so callers reach
 * them without findViewById lookups. The two static inflate overloads form a chain. The
 * one-argument version fetches the default binding component from DataBindingUtil. It then hands
 * that component to the deprecated two-argument version, which does the inflation. No bindable
 * variable is declared, so this binding only exposes views and binds no data.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChangeEmailFragmentBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextInputEditText emailInput;

  public final TextInputLayout emailLayout;

  public final LinearLayout currentEmailLayout;

  public final LinearLayout newEmailLayout;

  public final TextInputEditText confirmInput;

  public final TextView errorText;

  public final TextInputLayout confirmLayout;

  public final MaterialButton saveButton;

  /**
   * Passes the component, root view and count of observed local fields up to ViewDataBinding, then
   * keeps each view as a final field, so the references are fixed for the life of the binding.
   */
  public ChangeEmailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextInputEditText emailInput,
      TextInputLayout emailLayout, LinearLayout currentEmailLayout, LinearLayout newEmailLayout,
      TextInputEditText confirmInput, TextView errorText, TextInputLayout confirmLayout,
      MaterialButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.currentEmailLayout = currentEmailLayout;
    this.newEmailLayout = newEmailLayout;
    this.confirmInput = confirmInput;
    this.errorText = errorText;
    this.confirmLayout = confirmLayout;
    this.saveButton = saveButton;
  }

  @NonNull
  public static ChangeEmailFragmentBinding inflate(LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent returns whatever component was registered with
    // setDefaultComponent, or null when none was, and either value is passed on unchanged.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ChangeEmailFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent
      ) {
    // A null parent with attachToRoot false returns the inflated root detached, so the caller adds
    // it to a container itself, and the root's own layout_width and layout_height are not applied
    // during inflation.
    return ViewDataBinding.<ChangeEmailFragmentBinding>inflateInternal(inflater, R.layout.change_email_fragment, null, false, bindingComponent);
  }
}
