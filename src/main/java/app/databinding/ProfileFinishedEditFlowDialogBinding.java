/*
 * Holds a dialog layout's views: a container with a content frame, title and message texts, a
 * progress bar, an action text and a confirm button, all assigned once in the constructor. A
 * subclass implements setItem to bind a FinishedFlowHandler, which is held in mItem. The static
 * inflate methods build it from the profile_finished_edit_flow_dialog layout without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.button.MaterialButton;

import finished.FinishedFlowHandler;

public abstract class ProfileFinishedEditFlowDialogBinding extends ViewDataBinding {
  public final LinearLayout dialogLayout;

  public final MaterialButton confirmButton;

  public final FrameLayout contentFrame;

  public final TextView titleText;

  public final TextView messageText;

  public final ProgressBar progressBar;

  public final TextView actionText;

  /**
   * Stays null until setItem stores a handler.
   */
  public FinishedFlowHandler mItem;

  public ProfileFinishedEditFlowDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dialogLayout, MaterialButton confirmButton,
      FrameLayout contentFrame, TextView titleText, TextView messageText, ProgressBar progressBar,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLayout = dialogLayout;
    this.confirmButton = confirmButton;
    this.contentFrame = contentFrame;
    this.titleText = titleText;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.actionText = actionText;
  }

  public abstract void setItem(FinishedFlowHandler item);

  public static ProfileFinishedEditFlowDialogBinding inflate(LayoutInflater inflater) {
    // Passes the app-wide default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileFinishedEditFlowDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false the root comes back detached, so the caller must
    // place it, for example as dialog content.
    return ViewDataBinding.inflateInternal(inflater, R.layout.profile_finished_edit_flow_dialog, null, false, component);
  }
}
