/*
 * Exposes the views of an event detail page as final fields: a header icon, a title, share and
 * back icons, a banner, date, location and price texts, a favorite icon, a tag component and a
 * description inside a nested scroll view. The inflate methods build it from
 * R.layout.event_detail_fragment without a parent view. The EventDetailModel arrives through the
 * abstract setEvent, which the concrete binding implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.BannerView;
import br.com.velrerix.presentation.event.model.EventDetailModel;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

public abstract class EventDetailFragmentBinding extends ViewDataBinding {
    /**
     * Starts null, and nothing in this class assigns it.
     */
    public EventDetailModel mEvent;

    public final AppCompatImageView icon;
    public final TextView title;
    public final AppCompatImageView shareButton;
    public final LinearLayout infoContainer;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final BannerView banner;
    public final TextView date;
    public final TextView location;
    public final TextView price;
    public final AppCompatImageView favoriteIcon;
    public final ConstraintLayout contentLayout;
    public final LinearLayout tagsContainer;
    public final LinearLayout descriptionContainer;
    public final SmallGroupTagComponent tagComponent;
    public final AppCompatTextView description;
    public final LinearLayout actionContainer;
    public final AppCompatImageView backIcon;

    /**
     * Parameter order decides which view lands in which field. Views of the same type passed in
     * another order, such as the date, location and price TextViews, would land in the wrong
     * fields without any error.
     */
    public EventDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon,
                                          TextView title, AppCompatImageView shareButton, LinearLayout infoContainer, androidx.core.widget.NestedScrollView scrollView,
                                          BannerView banner, TextView date, TextView location, TextView price, AppCompatImageView favoriteIcon, ConstraintLayout contentLayout,
                                          LinearLayout tagsContainer, LinearLayout descriptionContainer, SmallGroupTagComponent tagComponent, AppCompatTextView description,
                                          LinearLayout actionContainer, AppCompatImageView backIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.shareButton = shareButton;
        this.infoContainer = infoContainer;
        this.scrollView = scrollView;
        this.banner = banner;
        this.date = date;
        this.location = location;
        this.price = price;
        this.favoriteIcon = favoriteIcon;
        this.contentLayout = contentLayout;
        this.tagsContainer = tagsContainer;
        this.descriptionContainer = descriptionContainer;
        this.tagComponent = tagComponent;
        this.description = description;
        this.actionContainer = actionContainer;
        this.backIcon = backIcon;
    }

    /**
     * Suits callers that have no binding component of their own; like the other overload, the
     * result has no parent view.
     */
    public static EventDetailFragmentBinding inflate(LayoutInflater inflater) {
        // The default component is fetched and passed on to the two-argument inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so no parent layout params are applied
     * and the root stays detached. The caller must add getRoot() to a container itself.
     */
    public static EventDetailFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return (EventDetailFragmentBinding) ViewDataBinding.inflateInternal
                (inflater, br.com.velrerix.comuvidaplena.R.layout.event_detail_fragment, null, false, component);
    }

    /**
     * Implemented by the concrete binding, which receives the event model here.
     */
    public abstract void setEvent(EventDetailModel Event);

}
