/*
 * Binds an error view made of a confirm button, an icon, a label and a container. It also has two
 * bindable variables: a subtitle string and a RetryClickListener. Each variable is held in a
 * public m-prefixed field and changed through its own abstract setter. No static inflate method is
 * declared on this type.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.RetryClickListener;

public abstract class EventViewErrorBinding extends ViewDataBinding {
  public final MaterialButton confirmButton;

  public final AppCompatImageView icon;

  public final TextView label;

  public final LinearLayout container;

  @Bindable
  public String mSubtitle;

  /**
   * Typed as RetryClickListener rather than a view, so this binding carries behaviour as well as
   * text; set it with setItem.
   */
  @Bindable
  public RetryClickListener mItem;

  public EventViewErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, AppCompatImageView icon, TextView label, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.icon = icon;
    this.label = label;
    this.container = container;
  }

  /**
   * Accepts null, which leaves the subtitle variable empty rather than throwing.
   */
  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setItem(@Nullable RetryClickListener item);
}
