/*
 * Abstract base that an implementation fills through its constructor: the component, root and
 * observed-field count go to ViewDataBinding, and the two children are stored as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding of base_layout: the default toolbar over the container the screen's fragment goes in.
 */
public abstract class BaseLayoutBinding extends ViewDataBinding {
    /**
     * A nested binding for the included toolbar, not a view.
     */
    public final ToolbarBinding baseLayoutToolbar;

    @NonNull
    public final FragmentContainerView contentFragment;

    protected BaseLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                ToolbarBinding baseLayoutToolbar, FragmentContainerView contentFragment) {
        super(bindingComponent, root, localFieldCount);
        this.baseLayoutToolbar = baseLayoutToolbar;
        this.contentFragment = contentFragment;
    }
}
