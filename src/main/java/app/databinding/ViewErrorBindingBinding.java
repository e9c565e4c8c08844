/*
 * Exposes an error view's action button, icon, title text and container, plus a RetryClickListener
 * model that the concrete binding receives through the abstract setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.RetryClickListener;

import com.google.android.material.button.MaterialButton;

public abstract class ViewErrorBindingBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final ImageView icon;

  public final TextView titleText;

  public final LinearLayout container;

  /**
   * Starts null, and nothing in this class assigns it.
   */
  public RetryClickListener mModel;

  public ViewErrorBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ImageView icon, TextView titleText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.icon = icon;
    this.titleText = titleText;
    this.container = container;
  }

  /**
   * Implemented by the concrete binding.
   */
  public abstract void setModel(RetryClickListener model);

}
