/*
 * Abstract binding for the profile finished-flow dialog layout, with close and confirm buttons, a
 * content frame, title, message and footer texts, a progress bar and a FinishedFlowHandler
 * variable in mHandler. Its inflate methods take no parent, so the view is created detached and
 * the caller must add it to a window or parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.button.MaterialButton;

import finished.FinishedFlowHandler;

public abstract class ProfileFinishedFlowDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView footerText;

  /**
   * Starts null; setHandler is abstract, so storing and binding the handler is left to the
   * implementing subclass.
   */
  public FinishedFlowHandler mHandler;

  public ProfileFinishedFlowDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, MaterialButton closeButton,
      MaterialButton confirmButton, FrameLayout contentFrame, TextView titleText,
      TextView messageText, ProgressBar progressBar, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.contentFrame = contentFrame;
    this.titleText = titleText;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.footerText = footerText;
  }

  public abstract void setHandler(@Nullable FinishedFlowHandler handler);

  @NonNull
  public static ProfileFinishedFlowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileFinishedFlowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflater does not apply layout_ attributes
    // on the layout's root element.
    return (ProfileFinishedFlowDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_finished_flow_dialog, null, false, component);
  }
}
