/*
 * Binding for a ticket type card with a TicketView, title and price texts, a custom purchase view,
 * a buy button and a Guideline, plus an EventTicketPurchaseModel field. It declares neither a
 * setter nor an inflate method, and mModel is a plain public field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.ticket_view.TicketView;
import br.com.velrerix.presentation.event.model.EventTicketPurchaseModel;
import br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.EventTicketPurchaseTicketCustomView;

import com.google.android.material.button.MaterialButton;

public abstract class EventTicketTypeInfoItemBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final TicketView ticket;

  public final AppCompatTextView title;

  public final EventTicketPurchaseTicketCustomView purchaseView;

  public final MaterialButton buyButton;

  public final AppCompatTextView price;

  public EventTicketPurchaseModel mModel;

  /**
   * The parameters arrive in a different order from the field declarations (title first, guideline
   * last), so a subclass must pass them by this signature, not by field order.
   */
  public EventTicketTypeInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView title,
      EventTicketPurchaseTicketCustomView purchaseView, MaterialButton buyButton, TicketView ticket,
      AppCompatTextView price, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.purchaseView = purchaseView;
    this.buyButton = buyButton;
    this.ticket = ticket;
    this.price = price;
    this.guideline = guideline;
  }
}
