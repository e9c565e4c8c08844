/*
 * Binding base class exposing one Toolbar from its layout. The constructor runs ViewDataBinding
 * setup, then stores the toolbar reference.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarWithPaddingOnLeftBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public ToolbarWithPaddingOnLeftBinding(Object obj, View view, int i, Toolbar toolbar) {
        super(obj, view, i);
        this.toolbar = toolbar;
    }
}
