/*
 * Declares the binding type for a detail screen that holds one fragment container: the constructor
 * passes the shared binding arguments to ViewDataBinding, then keeps the container view in a final
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding whose only view is a non-null fragment container.
 */
public abstract class DallatixDetailActivityBinding extends ViewDataBinding {

    @NonNull public final FragmentContainerView fragmentContainer;

    public DallatixDetailActivityBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
