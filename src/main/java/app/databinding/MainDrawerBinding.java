/*
 * Exposes a DrawerLayout, its NavigationView and the binding of an included home content layout.
 * Each is stored as passed to the constructor, and no data variables are declared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class MainDrawerBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    /**
     * Holds an included layout's binding, so the home content views are reached through it.
     */
    public final HomeContentBinding headerBinding;

    public MainDrawerBinding(Object obj, View view, int i10, DrawerLayout drawerLayout, NavigationView navigationView, HomeContentBinding tabsCoordinatorBinding) {
        super(obj, view, i10);
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.headerBinding = tabsCoordinatorBinding;
    }
}
