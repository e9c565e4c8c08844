/*
 * Gives typed access to every view of an event ticket detail screen: icons, title, date, price,
 * quantity, fee, total and note texts, a ticket list, a ticket view, a guideline, two containers
 * and two nested bindings for included header and footer layouts. Every field is @NonNull and
 * final, so each view can be used without a null check and is set once by the constructor.
 * Instances come from inflate, which loads the layout without a parent. The class declares no
 * variables, so callers push all data into the views themselves.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.ticket_view.TicketView;

public abstract class EventTicketDetailFragmentBinding extends ViewDataBinding {

    @NonNull public final AppCompatButton joinButton;

    /**
     * A nested binding of an included layout. Its views are reached through its own fields.
     */
    @NonNull public final ViewErrorBinding headerBinding;

    /**
     * Also a nested binding, so the footer's views are accessed through footerBinding rather than
     * here.
     */
    @NonNull public final ViewLoadBinding footerBinding;

    /**
     * A Guideline draws nothing itself. Code can move it through ConstraintLayout.LayoutParams to
     * shift every view constrained to it.
     */
    @NonNull public final Guideline guideline;

    @NonNull public final AppCompatImageView ticketIcon;

    @NonNull public final AppCompatTextView titleText;

    @NonNull public final AppCompatTextView dateText;

    @NonNull public final RecyclerView ticketList;

    @NonNull public final AppCompatTextView priceText;

    @NonNull public final AppCompatTextView quantityText;

    @NonNull public final AppCompatImageView statusIcon;

    @NonNull public final LinearLayoutCompat infoLayout;

    @NonNull public final LinearLayout detailsLayout;

    @NonNull public final AppCompatTextView feeText;

    @NonNull public final AppCompatTextView totalText;

    @NonNull public final AppCompatTextView noteText;

    @NonNull public final TicketView ticketView;

    /**
     * The parameter order differs from the field order: guideline and the two nested bindings come
     * last. Seven parameters are AppCompatTextView and two are AppCompatImageView, so a swapped
     * pair such as priceText and feeText would compile unnoticed.
     */
    public EventTicketDetailFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                               AppCompatButton joinButton,
                                               AppCompatImageView ticketIcon,
                                               AppCompatTextView titleText,
                                               AppCompatTextView dateText,
                                               RecyclerView ticketList,
                                               AppCompatTextView priceText,
                                               AppCompatTextView quantityText,
                                               AppCompatImageView statusIcon,
                                               LinearLayoutCompat infoLayout,
                                               LinearLayout detailsLayout,
                                               AppCompatTextView feeText,
                                               AppCompatTextView totalText,
                                               AppCompatTextView noteText,
                                               TicketView ticketView,
                                               Guideline guideline,
                                               ViewErrorBinding headerBinding,
                                               ViewLoadBinding footerBinding) {
        // The superclass call comes first. The assignments that follow do not read one another, so
        // their order among themselves does not matter.
        super(bindingComponent, root, localFieldCount);
        this.joinButton = joinButton;
        this.ticketIcon = ticketIcon;
        this.titleText = titleText;
        this.dateText = dateText;
        this.ticketList = ticketList;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.statusIcon = statusIcon;
        this.infoLayout = infoLayout;
        this.detailsLayout = detailsLayout;
        this.feeText = feeText;
        this.totalText = totalText;
        this.noteText = noteText;
        this.ticketView = ticketView;
        this.guideline = guideline;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
    }

    @NonNull
    public static EventTicketDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Looks up the default component and delegates with it as the binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventTicketDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root whose XML layout
        // parameters take effect only once a container adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.event_ticket_detail_fragment, null, false, bindingComponent);
    }
}
