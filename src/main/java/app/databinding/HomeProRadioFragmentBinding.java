/*
 * Binds a radio panel: a container holding an icon, a title, a subtitle, four images and a
 * progress bar, plus a HomeProRadioViewModel. The views are fixed at construction. setViewModel is
 * abstract, and mViewModel is a public slot that is null until assigned. Inflation uses no parent
 * and the default component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.home.pro.HomeProRadioViewModel;

public abstract class HomeProRadioFragmentBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final AppCompatImageView icon;
    public final TextView title;
    public final AppCompatImageView image1;
    public final AppCompatImageView image2;
    public final TextView subtitle;
    public final AppCompatImageView image3;
    public final AppCompatImageView image4;
    public final ProgressBar progressBar;
    public HomeProRadioViewModel mViewModel;

    /**
     * image1 to image4 share a type and differ only by position, as do title and subtitle, which
     * image1 and image2 sit between. A subclass must pass all of them in this order.
     */
    public HomeProRadioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LinearLayout container, AppCompatImageView icon, TextView title, AppCompatImageView image1, AppCompatImageView image2,
                                          TextView subtitle, AppCompatImageView image3, AppCompatImageView image4, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.image1 = image1;
        this.image2 = image2;
        this.subtitle = subtitle;
        this.image3 = image3;
        this.image4 = image4;
        this.progressBar = progressBar;
    }

    public static HomeProRadioFragmentBinding inflate(LayoutInflater inflater) {
        // Inflation continues with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeProRadioFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // The parent is null and attachToRoot is false, so the root comes back unattached for the
        // caller to place.
        return (HomeProRadioFragmentBinding) ViewDataBinding.inflateInternal
                (inflater, br.com.velrerix.comuvidaplena.R.layout.home_pro_radio_fragment, null, false, component);
    }

    public abstract void setViewModel(HomeProRadioViewModel ViewModel);

}
