/*
 * Holds just the binding of an included toolbar layout, under the name stateBinding, with no views
 * or data variables of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileConfigurationActivityBinding extends ViewDataBinding {
    public final ToolbarBinding stateBinding;

    public ProfileConfigurationActivityBinding(Object obj, View view, int i10, ToolbarBinding toolbarBinding) {
        super(obj, view, i10);
        this.stateBinding = toolbarBinding;
    }
}
