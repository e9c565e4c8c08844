/*
 * Declares the binding type for a layout with a toolbar inside an app bar layout, storing both
 * views as given. It offers no inflate method of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarWithInsetStartBinding extends ViewDataBinding {


    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * The app bar comes first and the toolbar second, the reverse of the field order.
     */
    public ToolbarWithInsetStartBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppBarLayout appBar, @NonNull Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
    }


}
