/*
 * Wraps an error view layout made of an icon, a label, a container and an action button. It binds
 * two values: the message text and a RetryClickListener. Subclasses implement both setters, which
 * feed those values into the layout's bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.RetryClickListener;

import com.google.android.material.button.MaterialButton;

public abstract class DallatixViewErrorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout container;

  /**
   * Both bound variables start null, because this class never assigns them; the constructor takes
   * views only.
   */
  @Bindable
  public String mText;

  @Bindable
  public RetryClickListener mViewModel;

  public DallatixViewErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, AppCompatImageView iconImage, TextView label,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.label = label;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable RetryClickListener viewModel);

  public abstract void setText(@Nullable String text);
}
