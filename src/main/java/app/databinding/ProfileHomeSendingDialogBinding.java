/*
 * Binds a small progress dialog layout holding a message text and a ProgressBar, and declares no
 * bindable variable. The one-argument inflate passes the default binding component to the
 * deprecated overload, which inflates profile_home_sending_dialog with no parent. The caller then
 * places the returned root, for example as a dialog's content view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public abstract class ProfileHomeSendingDialogBinding extends ViewDataBinding {
  public final TextView messageText;

  /**
   * A plain ProgressBar; whether it spins or shows a fixed amount is set by the layout or by code
   * through this reference.
   */
  public final ProgressBar progress;

  public ProfileHomeSendingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageText, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.progress = progress;
  }

  @NonNull
  public static ProfileHomeSendingDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ProfileHomeSendingDialogBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflated with a null parent and attachToRoot false, so the root is detached and its XML
    // layout_width and layout_height are not applied until a container sets params.
    return ViewDataBinding.<ProfileHomeSendingDialogBinding>inflateInternal(inflater, R.layout.profile_home_sending_dialog, null, false, bindingComponent);
  }
}
