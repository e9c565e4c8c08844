/*
 * Holds a single Toolbar. The constructor passes the base arguments to ViewDataBinding and stores
 * the toolbar; there is no inflate method and no variable.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class EventListFilterToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    public EventListFilterToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
