/*
 * Holds typed references to the home screen's views: the logo and background images, the pager
 * with its tabs, the title, the toolbar and the coordinator. The constructor passes the binding
 * component, root view and observable-field count to ViewDataBinding, then stores each view
 * exactly as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class HomeContentBinding extends ViewDataBinding {
  public final ImageView logoImage;

  public final ImageView backgroundImage;

  public final ViewPager pager;

  public final TabLayout tabs;

  public final TextView titleText;

  public final Toolbar toolbar;

  public final CoordinatorLayout coordinator;

  public HomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, ImageView backgroundImage, ViewPager pager, TabLayout tabs,
      TextView titleText, Toolbar toolbar, CoordinatorLayout coordinator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.backgroundImage = backgroundImage;
    this.pager = pager;
    this.tabs = tabs;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.coordinator = coordinator;
  }
}
