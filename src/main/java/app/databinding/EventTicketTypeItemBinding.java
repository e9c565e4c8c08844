/*
 * Binds one selectable ticket type: title, subtitle, price and availability texts, a
 * PickAmountView and a tag component. A TicketView and background, separator and overlay views are
 * positioned by a guideline. An EventTicketSelectableModel given to the abstract setModel feeds
 * the layout's expressions. The inflate overloads take a parent and an attach flag, and the
 * shorter one defaults the binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.PickAmountView;
import br.com.velrerix.presentation.base.components.ticket_view.TicketView;
import br.com.velrerix.presentation.event.model.EventTicketSelectableModel;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

public abstract class EventTicketTypeItemBinding extends ViewDataBinding {

    /**
     * Null until assigned; no getter is provided.
     */
    public EventTicketSelectableModel model;

    public final View ticketBackground;
    public final View ticketSeparator;
    public final View ticketOverlay;
    public final AppCompatTextView titleText;
    /**
     * This custom component is only stored here; the constructor installs no listeners on it.
     */
    public final PickAmountView pickAmountView;
    public final TextView priceText;
    public final AppCompatTextView subtitleText;
    public final TicketView ticketView;
    public final AppCompatTextView availabilityText;
    public final SmallGroupTagComponent tagComponent;
    /**
     * The guideline holds no data; it only positions other views in the constraint layout.
     */
    public final Guideline guideline;

    public EventTicketTypeItemBinding(Object bindingComponent, View root,
        int localFieldCount, View ticketBackground, View ticketSeparator, View ticketOverlay,
        AppCompatTextView titleText, PickAmountView pickAmountView, TextView priceText,
        AppCompatTextView subtitleText, TicketView ticketView,
        AppCompatTextView availabilityText, SmallGroupTagComponent tagComponent,
        Guideline guideline) {
        super(bindingComponent, root, localFieldCount);
        this.ticketBackground = ticketBackground;
        this.ticketSeparator = ticketSeparator;
        this.ticketOverlay = ticketOverlay;
        this.titleText = titleText;
        this.pickAmountView = pickAmountView;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.ticketView = ticketView;
        this.availabilityText = availabilityText;
        this.tagComponent = tagComponent;
        this.guideline = guideline;
    }

    /**
     * Sets the model.
     */
    public abstract void setModel(EventTicketSelectableModel model);

    /**
     * RecyclerView adapters must pass attachToRoot false, because the RecyclerView adds item views
     * itself.
     */
    public static EventTicketTypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EventTicketTypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (EventTicketTypeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.event_ticket_type_item, root, attachToRoot, bindingComponent);
    }
}
