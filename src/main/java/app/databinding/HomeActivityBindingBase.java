package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Base for the bottom-tab home binding: the container that holds the tab fragments and the bottom
 * navigation bar.
 */
public abstract class HomeActivityBindingBase extends ViewDataBinding {

    public final FrameLayout homeFragmentContainer;

    public final BottomNavigationView homeNavigation;

    public HomeActivityBindingBase(Object bindingComponent, View root, int localFieldCount,
            FrameLayout homeFragmentContainer, BottomNavigationView homeNavigation) {
        super(bindingComponent, root, localFieldCount);
        this.homeFragmentContainer = homeFragmentContainer;
        this.homeNavigation = homeNavigation;
    }
}
