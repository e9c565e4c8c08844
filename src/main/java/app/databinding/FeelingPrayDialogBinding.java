/*
 * Binds the prayer request dialog's views, with a PrayFormState as the bound variable. Static
 * inflate methods build the binding straight from the feeling_pray_dialog layout. Callers that
 * need no custom component use the one-argument inflate, which forwards the library's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.feeling.pages.pray.PrayFormState;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FeelingPrayDialogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * This field is named after the dialog, not after the constructor argument. The progressBar
   * parameter is stored here, and the confirmButton parameter is stored in the send-button field
   * below.
   */
  @NonNull
  public final ProgressBar feelingPrayDialogLoadingIcon;

  @NonNull
  public final Button feelingPrayDialogSendButton;

  @NonNull
  public final AppCompatTextView buttonText;

  @NonNull
  public final LinearLayoutCompat buttonsLayout;

  @Bindable
  public PrayFormState mViewModel;

  public FeelingPrayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, AppCompatImageView iconImage, AppCompatTextView titleText,
      AppCompatTextView messageText, TextInputLayout inputLayout, ProgressBar progressBar,
      Button confirmButton, AppCompatTextView buttonText, LinearLayoutCompat buttonsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.inputLayout = inputLayout;
    this.feelingPrayDialogLoadingIcon = progressBar;
    this.feelingPrayDialogSendButton = confirmButton;
    this.buttonText = buttonText;
    this.buttonsLayout = buttonsLayout;
  }

  public abstract void setViewModel(@Nullable PrayFormState viewModel);

  @NonNull
  public static FeelingPrayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot, so the root view is attached to nothing. The
   * caller, such as a dialog, must place binding.getRoot() itself. Without a parent, the root's
   * XML layout parameters are not resolved.
   */
  @NonNull
  public static FeelingPrayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeelingPrayDialogBinding>inflateInternal(inflater, R.layout.feeling_pray_dialog, null, false, component);
  }
}
