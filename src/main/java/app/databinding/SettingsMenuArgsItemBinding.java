/*
 * Binding base class for settings_menu_args_item, exposing a title, an icon, a subtitle and a
 * card. Its inflate overloads take a parent and an attach flag and pass both through to
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public abstract class SettingsMenuArgsItemBinding extends ViewDataBinding {

    public final TextView titleText;

    public final ImageView iconImage;

    public final TextView subtitleText;

    public final CardView cardView;

    public static SettingsMenuArgsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Keeps the caller's parent and attach flag, filling in only the default
        // DataBindingComponent.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsMenuArgsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The parent supplies layout params for the root. When z is true, the root is also added
        // to that parent.
        return (SettingsMenuArgsItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.settings_menu_args_item, viewGroup, z, obj);
    }

    public SettingsMenuArgsItemBinding(Object obj, View view, int i, TextView titleText, ImageView iconImage, TextView subtitleText, CardView cardView) {
        super(obj, view, i);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
    }
}
