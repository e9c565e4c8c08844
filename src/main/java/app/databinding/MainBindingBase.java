/*
 * Holds final references to the main layout's fragment frame and bottom navigation bar, set once
 * in the constructor after the base class takes the binding component, root and observed-field
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBindingBase extends ViewDataBinding {

    public final FrameLayout fragmentContainer;

    public final BottomNavigationView bottomNavigation;

    public MainBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout fragmentContainer,
            BottomNavigationView bottomNavigation) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.bottomNavigation = bottomNavigation;
    }
}
