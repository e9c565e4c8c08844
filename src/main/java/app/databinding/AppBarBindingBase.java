/*
 * Holds final, typed references to an app bar layout's views, so callers reach the toolbar, texts,
 * icons and button without view lookups. The constructor passes the binding component, root and
 * observed-field count to the base class before storing the references.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBindingBase extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final Button button;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final Toolbar toolbar;

    /**
     * localFieldCount sizes the base class's table of observed local fields, and a subclass passes
     * the count that matches what it listens to, as SearchFragmentBindingImpl passes 3.
     */
    public AppBarBindingBase(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, Button button,
            ImageView leftIcon, ImageView rightIcon, TextView titleText, TextView subtitleText, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.button = button;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }
}
