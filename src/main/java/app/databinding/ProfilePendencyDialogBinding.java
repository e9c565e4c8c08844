/*
 * Binding for a dialog with an icon, a title, a message, a confirm MaterialButton and a
 * LinearLayoutCompat of buttons, exposed as public final fields with no bound variable. The
 * parentless inflate pair returns a detached root to host, and the one-argument form delegates to
 * the two-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ProfilePendencyDialogBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final AppCompatTextView title;

  public final MaterialButton confirmButton;

  public final AppCompatTextView message;

  public final LinearLayoutCompat buttons;

  public ProfilePendencyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView title, MaterialButton confirmButton,
      AppCompatTextView message, LinearLayoutCompat buttons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.confirmButton = confirmButton;
    this.message = message;
    this.buttons = buttons;
  }

  public static ProfilePendencyDialogBinding inflate(LayoutInflater inflater) {
    // The default binding component is passed on to the inflation.
    return ProfilePendencyDialogBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ProfilePendencyDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent, the root's layout parameters are not taken from any container, so its
    // sizing depends on where it is later placed.
    return ViewDataBinding.inflateInternal(inflater, br.com.velrerix.comuvidaplena.R.layout.profile_pendency_dialog, null, false, component);
  }
}
