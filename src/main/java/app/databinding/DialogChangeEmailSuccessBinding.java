/*
 * Holds the views of a dialog layout, an icon, a text label and one Material action button, so
 * callers reach them as fields rather than by lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogChangeEmailSuccessBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView label;

  public final MaterialButton actionButton;

  /**
   * Passes the component, root and observed-field count up to ViewDataBinding, then keeps the
   * three views exactly as the caller passed them.
   */
  public DialogChangeEmailSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label, MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.actionButton = actionButton;
  }
}
