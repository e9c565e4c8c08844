/*
 * Holds the single Toolbar of a toolbar layout and passes the component, root and local field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarWithSpaceStartBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public ToolbarWithSpaceStartBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
