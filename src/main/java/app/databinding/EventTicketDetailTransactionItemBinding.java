/*
 * Holds the views of one event_ticket_detail_transaction_item row and the
 * EventTransactionListModel shown in it. Fifteen view fields are fixed at construction, among them
 * a nested RecyclerView, a TicketView and a ConstraintLayout Guideline. The transaction is the
 * only bindable variable and is changed through the abstract setTransaction. The no-component
 * inflate fetches the default component from DataBindingUtil and delegates to the deprecated
 * overload, which inflates the row with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.ticket_view.TicketView;
import br.com.velrerix.presentation.event.model.EventTransactionListModel;

public abstract class EventTicketDetailTransactionItemBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final AppCompatImageView icon;

  public final AppCompatTextView nameText;

  public final AppCompatTextView dateText;

  public final RecyclerView itemsList;

  public final AppCompatTextView valueText;

  public final AppCompatTextView statusText;

  public final AppCompatImageView statusIcon;

  public final LinearLayoutCompat container;

  public final LinearLayout detailsLayout;

  public final AppCompatTextView codeText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView descriptionText;

  public final TicketView ticketView;

  /**
   * A Guideline draws nothing; holding it lets code move the line that constrained views are
   * placed against, for example with setGuidelinePercent.
   */
  public final Guideline guideline;

  @Bindable
  public EventTransactionListModel mTransaction;

  /**
   * Stores the fifteen views in the same order as the parameters after ViewDataBinding has taken
   * the component, root and local field count.
   */
  public EventTicketDetailTransactionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton actionButton, AppCompatImageView icon,
      AppCompatTextView nameText, AppCompatTextView dateText, RecyclerView itemsList,
      AppCompatTextView valueText, AppCompatTextView statusText, AppCompatImageView statusIcon,
      LinearLayoutCompat container, LinearLayout detailsLayout, AppCompatTextView codeText,
      AppCompatTextView priceText, AppCompatTextView descriptionText, TicketView ticketView,
      Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.icon = icon;
    this.nameText = nameText;
    this.dateText = dateText;
    this.itemsList = itemsList;
    this.valueText = valueText;
    this.statusText = statusText;
    this.statusIcon = statusIcon;
    this.container = container;
    this.detailsLayout = detailsLayout;
    this.codeText = codeText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.ticketView = ticketView;
    this.guideline = guideline;
  }

  /**
   * Abstract here, so a concrete subclass decides how the transaction reaches the views; null is
   * accepted.
   */
  public abstract void setTransaction(@Nullable EventTransactionListModel transaction);

  @NonNull
  public static EventTicketDetailTransactionItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EventTicketDetailTransactionItemBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent, the root's layout_width and layout_height are dropped. When the row is
    // later added to a list, it therefore gets the container's default layout params rather than
    // the values in its XML.
    return ViewDataBinding.<EventTicketDetailTransactionItemBinding>inflateInternal(inflater, R.layout.event_ticket_detail_transaction_item, null, false, bindingComponent);
  }
}
