/*
 * Holds references to the views of a ticket detail layout plus a mutable ticket model that its
 * generated subclass reads when it rebinds. The subclass picks each view out of its binding slots
 * and passes it to the constructor, which stores each one in a final field. The subclass then sets
 * ticket through setVariable, and its bindings and click callbacks read that field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A base for the ticket view layout with an EventTicketModel variable. It has no inflate helpers,
 * so instances come from including layouts or from DataBindingUtil.
 */
public abstract class EventTicketDetailItemBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.LinearLayoutCompat container;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final androidx.appcompat.widget.AppCompatImageView image;
    public final androidx.recyclerview.widget.RecyclerView itemsList;
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    public final androidx.appcompat.widget.AppCompatTextView quantityText;
    /**
     * The subclass passes the QR code image view here, taken from slot 15.
     */
    public final androidx.appcompat.widget.AppCompatImageView statusIcon;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    /**
     * In the subclass, titleText shows the formatted date and footerText shows the event title, so
     * check executeBindings before relying on a field's name.
     */
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final br.com.velrerix.presentation.base.components.ticket_view.TicketView ticketView;
    /**
     * Not final and has no setter here; the subclass's setVariable assigns it, allowing null, and
     * sets dirty bit 2.
     */
    public br.com.velrerix.presentation.event.model.EventTicketModel ticket;
    /**
     * Arguments arrive in generated order, not in field declaration order. Several parameters
     * share a type, so a mismatched call site would compile silently.
     */
    public EventTicketDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView image, androidx.appcompat.widget.AppCompatTextView titleText, androidx.recyclerview.widget.RecyclerView itemsList, androidx.appcompat.widget.AppCompatTextView dateText, androidx.appcompat.widget.AppCompatTextView priceText, androidx.appcompat.widget.AppCompatImageView statusIcon, androidx.appcompat.widget.LinearLayoutCompat container, androidx.appcompat.widget.AppCompatTextView quantityText, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView footerText, br.com.velrerix.presentation.base.components.ticket_view.TicketView ticketView, androidx.constraintlayout.widget.Guideline guideline
    ) {
        // _localFieldCount is the number of observed fields; the subclass passes 1, for the buyer
        // info LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleText = titleText;
        this.itemsList = itemsList;
        this.dateText = dateText;
        this.priceText = priceText;
        this.statusIcon = statusIcon;
        this.container = container;
        this.quantityText = quantityText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.ticketView = ticketView;
        this.guideline = guideline;
    }
}
