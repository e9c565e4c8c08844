/*
 * Stores the Toolbar a subclass passes in, so a binding that includes this layout reaches it as a
 * typed field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    };

}
