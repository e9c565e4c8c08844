/*
 * Binds the ticket info screen of the event ticket purchase flow. Seven views are fixed at
 * construction: a title, a ConstraintLayout root, a confirm button, a price row with its price and
 * total texts, and a plain View divider. One bindable EventTicketPurchaseViewModel is changed
 * through the abstract setViewModel. The one-argument inflate supplies DataBindingUtil's default
 * component to the deprecated overload, which inflates the layout without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class EventTicketPurchaseTicketInfoFragmentBinding extends ViewDataBinding {
  public final TextView title;

  public final ConstraintLayout rootLayout;

  public final MaterialButton confirmButton;

  public final LinearLayout priceLayout;

  public final AppCompatTextView priceText;

  public final AppCompatTextView totalText;

  /**
   * Typed only as View because a divider needs no widget behaviour, so it offers only the base
   * View methods such as setVisibility.
   */
  public final View divider;

  @Bindable
  public EventTicketPurchaseViewModel mViewModel;

  /**
   * Hands the component, root and local field count to ViewDataBinding first, then stores the
   * seven views, none of which is replaced afterwards.
   */
  public EventTicketPurchaseTicketInfoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, ConstraintLayout rootLayout,
      MaterialButton confirmButton, LinearLayout priceLayout, AppCompatTextView priceText,
      AppCompatTextView totalText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.totalText = totalText;
    this.divider = divider;
  }

  /**
   * Abstract here, so the concrete subclass decides how the view model reaches the views; null is
   * permitted.
   */
  public abstract void setViewModel(@Nullable EventTicketPurchaseViewModel viewModel);

  @NonNull
  public static EventTicketPurchaseTicketInfoFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EventTicketPurchaseTicketInfoFragmentBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The inflated root comes back detached and without parent layout params, and the caller is
    // responsible for placing it.
    return ViewDataBinding.<EventTicketPurchaseTicketInfoFragmentBinding>inflateInternal(inflater, R.layout.event_ticket_purchase_ticket_info_fragment, null, false, bindingComponent);
  }
}
