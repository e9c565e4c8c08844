/*
 * Declares the typed view holder for the login screen's data-binding layout. The constructor
 * receives each view, already located, and stores it in a final field, while the binding
 * component, root view and local field count go to ViewDataBinding. The LoginActivity variable is
 * exposed through mActivity and an abstract setter that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.user.login.LoginActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  public LoginActivity mActivity;

  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton loginButton, ConstraintLayout container, EditText emailInput,
      EditText passwordInput, Guideline guideline, ImageView logoImage,
      TextView forgotPasswordText, LinearLayout formLayout, TextInputLayout passwordLayout) {
    // Java requires this call first; it hands the binding component, the root view and the number
    // of observable local fields to ViewDataBinding before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.container = container;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.guideline = guideline;
    this.logoImage = logoImage;
    this.forgotPasswordText = forgotPasswordText;
    this.formLayout = formLayout;
    this.passwordLayout = passwordLayout;
  }

  /**
   * Accepts null; how the activity is stored and rebound is left to the implementing subclass.
   */
  public abstract void setActivity(@Nullable LoginActivity activity);
}
