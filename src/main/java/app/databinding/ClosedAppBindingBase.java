package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base for the closed-app (pending payment) screen binding: the views looked up from
 * activity_pending_payment, in the order its subclass hands them on.
 */
public abstract class ClosedAppBindingBase extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final Button buttonClosedApp;

    public final ImageView homeContentImageLogo;

    public final ImageView imageView2;

    public final TextView textView;

    public final TextView textView2;

    public final Toolbar toolbar;

    public ClosedAppBindingBase(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout,
            Button buttonClosedApp, ImageView homeContentImageLogo, ImageView imageView2, TextView textView,
            TextView textView2, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.buttonClosedApp = buttonClosedApp;
        this.homeContentImageLogo = homeContentImageLogo;
        this.imageView2 = imageView2;
        this.textView = textView;
        this.textView2 = textView2;
        this.toolbar = toolbar;
    }

    /**
     * The layout declares no variables, so none is ever set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
