/*
 * Binds one regular event card: image, title, date, location text, map icon, tag container, star
 * component, and the card, header, footer and overlay views. An EventCardModel given to the
 * abstract setModel feeds the layout's expressions. Because the card is an item, its inflate
 * overloads take a parent and an attachToRoot flag, so it can be inflated against a list parent
 * without being added to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.model.EventCardModel;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupStarComponent;

public abstract class EventRegularItemBinding extends ViewDataBinding {

    /**
     * Current card data; null until assigned, and no getter exists.
     */
    public EventCardModel model;

    /**
     * card, footer, header and overlay are typed only as View, so anything beyond View methods
     * needs a cast.
     */
    public final View card;
    public final AppCompatTextView titleText;
    public final TextView dateText;
    public final AppCompatImageView image;
    public final AppCompatImageView mapIcon;
    public final View footer;
    public final View header;
    public final View overlay;
    public final SmallGroupStarComponent starComponent;
    public final LinearLayout tagsContainer;
    public final AppCompatTextView locationText;

    public EventRegularItemBinding(Object bindingComponent, View root,
        int localFieldCount, View card, AppCompatTextView titleText, TextView dateText,
        AppCompatImageView image, AppCompatImageView mapIcon, View footer, View header,
        View overlay, SmallGroupStarComponent starComponent, LinearLayout tagsContainer,
        AppCompatTextView locationText) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.titleText = titleText;
        this.dateText = dateText;
        this.image = image;
        this.mapIcon = mapIcon;
        this.footer = footer;
        this.header = header;
        this.overlay = overlay;
        this.starComponent = starComponent;
        this.tagsContainer = tagsContainer;
        this.locationText = locationText;
    }

    /**
     * Sets the model.
     */
    public abstract void setModel(EventCardModel model);

    /**
     * Uses the default component; with attachToRoot false, root only supplies layout params.
     */
    public static EventRegularItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EventRegularItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (EventRegularItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.event_regular_item, root, attachToRoot, bindingComponent);
    }
}
