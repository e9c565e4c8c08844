/*
 * Holds the views and view model slot for the donation options screen. The constructor only stores
 * what its subclass resolves, and that subclass implements setViewModel and shows items, footer,
 * loading or container by payment status.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the payment screen with items, subtotal, total, pay button and nested loading view.
 */
public abstract class PaymentnewDonationOptionsFragmentBinding extends ViewDataBinding {
  /**
   * Filled from the view registered as btnErrorAction.
   */
  public final MaterialButton payButton;

  public final LinearLayout summary;

  public final RecyclerView items;

  /**
   * Filled from txtErrorTitle, while subtotal gets txtOptionsTitle.
   */
  public final TextView total;

  public final TextView subtotal;

  public final ConstraintLayout footer;

  /**
   * Nested binding for the loading layout, created with this one.
   */
  public final ViewLoadBinding loading;

  /**
   * Its visibility follows payment status in the subclass: shown on success or while loading.
   */
  public final LinearLayout container;

  /**
   * Null until setViewModel is called.
   */
  public PaymentViewModel mViewModel;

  /**
   * The subclass passes 2 here, one slot for each observable its onFieldChange handles.
   */
  public PaymentnewDonationOptionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton payButton, LinearLayout summary, RecyclerView items, TextView total,
      TextView subtotal, ConstraintLayout footer, ViewLoadBinding loading, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.summary = summary;
    this.items = items;
    this.total = total;
    this.subtotal = subtotal;
    this.footer = footer;
    this.loading = loading;
    this.container = container;
  }

  public abstract void setViewModel(PaymentViewModel viewModel);
}
