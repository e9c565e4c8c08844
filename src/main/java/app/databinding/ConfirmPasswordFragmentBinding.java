/*
 * Holds typed references to the views of the confirm-password fragment layout and creates that
 * layout. Both static factories inflate the layout resource with no parent and without attaching
 * it. inflateInternal returns the concrete binding for that layout, which is cast back to this
 * type. The constructor only stores the views it is handed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ConfirmPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextInputEditText passwordInput;

  /**
   * Unlike every other view here this one is nullable, so callers must check it before use; it is
   * the included toolbar's own binding rather than a plain view.
   */
  @Nullable
  public final ToolbarBinding toolbar;

  public ConfirmPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, TextView titleText, TextInputLayout passwordLayout,
      TextView subtitleText, TextInputEditText passwordInput, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.passwordLayout = passwordLayout;
    this.subtitleText = subtitleText;
    this.passwordInput = passwordInput;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ConfirmPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the globally set default binding component, which may be null when none has been set,
    // so callers that need no custom component can skip that argument.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmPasswordFragmentBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // A null parent and a false attach flag mean the root gets no layout params from a container;
    // the caller must add the returned root view itself.
    return (ConfirmPasswordFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.confirm_password_fragment, null, false, _bindingComponent);
  }
}
