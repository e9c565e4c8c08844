/*
 * Binds a small grid cell of the home menu: an icon, a title, a highlight view and a container,
 * fed by a MenuItemModel and an InteractionHandler. The abstract setMenuItem and setPresenter do
 * the setting. getItem, setItem, getClickHandler and setClickHandler only read the fields or
 * forward to those setters, so either set of names reaches the same state. Inflation takes a
 * parent and an attach flag.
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

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.home.model.MenuItemModel;

import home.menu.adapter.InteractionHandler;

public abstract class HomeMenuGridSmallItemBinding extends ViewDataBinding {

    /**
     * These are the backing fields for both sets of names; they are null until set, and the
     * getters return them unchanged.
     */
    public MenuItemModel menuItem;
    public InteractionHandler presenter;

    public final AppCompatImageView icon;
    public final TextView title;
    public final View highlight;
    public final ConstraintLayout container;

    public HomeMenuGridSmallItemBinding(Object bindingComponent, View root,
        int localFieldCount, AppCompatImageView icon, TextView title, View highlight,
        ConstraintLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.highlight = highlight;
        this.container = container;
    }

    /**
     * Sets the presenter.
     */
    public abstract void setPresenter(InteractionHandler presenter);

    /**
     * Sets the menu item.
     */
    public abstract void setMenuItem(MenuItemModel menuItem);

    /** The menu item and presenter under the names the home menu adapter uses. */
    public MenuItemModel getItem() {
        return menuItem;
    }

    /**
     * Goes through setMenuItem rather than the field, so the subclass's setter logic runs.
     */
    public void setItem(MenuItemModel item) {
        setMenuItem(item);
    }

    public InteractionHandler getClickHandler() {
        return presenter;
    }

    /**
     * Forwards to setPresenter, so getClickHandler returns the handler set here only if
     * setPresenter stores it in presenter.
     */
    public void setClickHandler(InteractionHandler clickHandler) {
        setPresenter(clickHandler);
    }

    public static HomeMenuGridSmallItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeMenuGridSmallItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (HomeMenuGridSmallItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_menu_grid_small_item, root, attachToRoot, bindingComponent);
    }
}
