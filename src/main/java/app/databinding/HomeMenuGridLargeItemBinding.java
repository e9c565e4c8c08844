/*
 * Binding for a large home menu grid cell with an icon, a label, a badge view and a
 * ConstraintLayout container. It has two variables, a MenuItemModel and an InteractionHandler,
 * which are written through abstract setters and read through getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.home.model.MenuItemModel;

import home.menu.adapter.InteractionHandler;

public abstract class HomeMenuGridLargeItemBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final ConstraintLayout container;

  public final TextView label;

  public final View badge;

  /**
   * Returned by getItem. This class never assigns it, so it is null until the concrete setItem or
   * another writer stores a value; mClickHandler behaves the same way.
   */
  public MenuItemModel mItem;

  public InteractionHandler mClickHandler;

  /**
   * The constructor takes the container last, after the badge, though that field is declared
   * second; subclasses must follow this parameter order.
   */
  public HomeMenuGridLargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView label, View badge, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.badge = badge;
    this.container = container;
  }

  public abstract void setItem(MenuItemModel item);

  public abstract void setClickHandler(InteractionHandler clickHandler);

  public MenuItemModel getItem() {
    return mItem;
  }

  public InteractionHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  public static HomeMenuGridLargeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return HomeMenuGridLargeItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HomeMenuGridLargeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, br.com.velrerix.comuvidaplena.R.layout.home_menu_grid_large_item, root, attachToRoot, component);
  }
}
