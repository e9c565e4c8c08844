/*
 * Base for a ticket payment row with no view fields. It has only an EventTicketQuantityModel slot
 * named mTicket and an abstract setItem that takes the same model type. The inflate overloads put
 * the row under an optional parent, and the shorter one fills in the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.event.model.EventTicketQuantityModel;

public abstract class EventTicketPurchaseTicketPaymentItemBinding extends ViewDataBinding {
  /**
   * setItem is abstract, so nothing here writes this field. It stays null unless a subclass or
   * caller sets it.
   */
  public EventTicketQuantityModel mTicket;

  public EventTicketPurchaseTicketPaymentItemBinding(Object _bindingComponent, View _root, int
      _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static EventTicketPurchaseTicketPaymentItemBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static EventTicketPurchaseTicketPaymentItemBinding inflate(LayoutInflater
      inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // With a non-null root, attachToRoot true adds the row to it during inflation.
    return (EventTicketPurchaseTicketPaymentItemBinding) ViewDataBinding.inflateInternal
        (inflater, br.com.velrerix.comuvidaplena.R.layout.event_ticket_purchase_ticket_payment_item,
            root, attachToRoot, component);
  }

  public abstract void setItem(EventTicketQuantityModel Item);

}
