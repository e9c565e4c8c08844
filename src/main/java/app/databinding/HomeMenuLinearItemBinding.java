/*
 * Abstract binding for a linear home menu row, holding its icon, arrow, title, divider and
 * container views plus two variables, a MenuItemModel and an InteractionHandler. The variables are
 * public fields with plain getters, while their setters are abstract for a concrete subclass to
 * implement; the static inflate methods create instances from home_menu_linear_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.home.model.MenuItemModel;
import home.menu.adapter.InteractionHandler;

public abstract class HomeMenuLinearItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatImageView arrowView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Both variables start null; the getters read these fields directly, so they return a value only
   * once something writes it here.
   */
  public MenuItemModel menuItem;

  public InteractionHandler listener;

  public HomeMenuLinearItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatImageView arrowView, TextView titleText, View divider,
      ConstraintLayout container) {
    // Stores the five views passed in by the subclass after the base class has recorded the
    // component, root and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.arrowView = arrowView;
    this.titleText = titleText;
    this.divider = divider;
    this.container = container;
  }

  public abstract void setMenuItem(@Nullable MenuItemModel menuItem);

  public abstract void setListener(@Nullable InteractionHandler listener);

  @Nullable
  public MenuItemModel getMenuItem() {
    return menuItem;
  }

  @Nullable
  public InteractionHandler getListener() {
    return listener;
  }

  /**
   * Inflates with the default binding component.
   */
  @NonNull
  public static HomeMenuLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeMenuLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if home_menu_linear_item inflates to a HomeMenuLinearItemBinding
    // subclass; otherwise it throws ClassCastException.
    return (HomeMenuLinearItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_menu_linear_item, root, attachToRoot, component);
  }
}
