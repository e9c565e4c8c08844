/*
 * Wraps a layout whose only tracked view is its CoordinatorLayout root, with no variables and no
 * observed data, so a binding pass just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding whose root view is a {@link androidx.coordinatorlayout.widget.CoordinatorLayout}.
 */
public class PaymentnewLoadingFragmentBindingImpl extends PaymentnewLoadingFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id, so mapBindings fills only slot 0, the root.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public PaymentnewLoadingFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        1,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    public PaymentnewLoadingFragmentBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // 0 observed local fields are declared; the root is kept in this class's own field rather
        // than passed to the superclass.
        super(
                bindingComponent,
                root,
                0
        );

        this.root = (CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.root.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    public final CoordinatorLayout root;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit set here, and hasPendingBindings only checks for a non-zero
            // value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * The layout has no variables, so no id is set.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
