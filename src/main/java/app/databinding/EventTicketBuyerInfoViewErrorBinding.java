/*
 * Binds an error block with a label, a container and a button, and a RetryClickListener as its
 * only variable. Concrete subclasses implement setViewModel to attach the listener.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.RetryClickListener;

import com.google.android.material.button.MaterialButton;

public abstract class EventTicketBuyerInfoViewErrorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout container;

  /**
   * Null until assigned, because the constructor takes views only.
   */
  @Bindable
  public RetryClickListener mViewModel;

  public EventTicketBuyerInfoViewErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, TextView label, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.label = label;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable RetryClickListener viewModel);
}
