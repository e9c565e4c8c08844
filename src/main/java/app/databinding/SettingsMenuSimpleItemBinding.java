/*
 * Holds the icon, title and card of a simple settings menu item, and inflates the
 * settings_menu_simple_item layout into that binding through two inflate overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public abstract class SettingsMenuSimpleItemBinding extends ViewDataBinding {
    public final AppCompatImageView icon;

    public final CardView card;

    public final TextView title;

    /**
     * The parameters come in the order icon, title, card; each one is stored in the field of the
     * same name.
     */
    public SettingsMenuSimpleItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatImageView icon,
            TextView title,
            CardView card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.card = card;
    }

    public static SettingsMenuSimpleItemBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent) {
        // Uses the default binding component from DataBindingUtil and passes on to the
        // four-argument overload.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SettingsMenuSimpleItemBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent,
        Object component
    ) {
        // Inflates settings_menu_simple_item into parent through inflateInternal; attachToParent
        // decides whether the new view is added to parent.
        return ViewDataBinding.<SettingsMenuSimpleItemBinding>inflateInternal(inflater, R.layout.settings_menu_simple_item, parent, attachToParent, component);
    }
}
