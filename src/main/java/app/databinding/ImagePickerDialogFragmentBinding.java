/*
 * Binding for a dialog layout with a ConstraintLayout container, a LinearLayout button bar, a
 * close image and a LinearLayout footer, all public final fields with no bound variable. The
 * inflate pair takes no parent, so the caller receives a detached root to host.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePickerDialogFragmentBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final LinearLayout buttonBar;

  public final AppCompatImageView closeButton;

  public final LinearLayout footer;

  public ImagePickerDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, LinearLayout buttonBar,
      AppCompatImageView closeButton, LinearLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.buttonBar = buttonBar;
    this.closeButton = closeButton;
    this.footer = footer;
  }

  public static ImagePickerDialogFragmentBinding inflate(LayoutInflater inflater) {
    return ImagePickerDialogFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ImagePickerDialogFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false mean the root carries no layout parameters from a container until it
    // is attached elsewhere.
    return ViewDataBinding.inflateInternal(inflater, br.com.velrerix.comuvidaplena.R.layout.image_picker_dialog_fragment, null, false, component);
  }
}
