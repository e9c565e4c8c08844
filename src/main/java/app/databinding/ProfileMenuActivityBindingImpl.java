/*
 * Wires the inflated root and its single fragment container into a binding that never pushes data
 * into views. mapBindings fills a two-slot array, with the root in slot 0 and the view whose id is
 * registered in slot 1. The second constructor hands slot 1 to the parent and keeps slot 0. The
 * dirty flags start at -1, and executeBindings is the only place that sets them to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.comuvidaplena.R;

/**
 * Profile home root: it only exposes the fragment container, and has no variables or expressions.
 */
public class ProfileMenuActivityBindingImpl extends ProfileMenuActivityBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static  {
        // The value 1 is the array slot; it must match the bindings[1] cast in the constructor and
        // stay below the size of 2 passed to mapBindings.
        viewsWithIds.put(R.id.profile_home_fragment_container, 1);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout zeroLayoutConstraintlayoutCompatConstraintLayout;

    public ProfileMenuActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size is 2: the root plus the one mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public ProfileMenuActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FragmentContainerView)bindings[1]);
        this.zeroLayoutConstraintlayoutCompatConstraintLayout = (ConstraintLayout)bindings[0];
        // The root's layout tag is cleared once mapping is done, and setRootTag then attaches this
        // binding to the root view.
        this.zeroLayoutConstraintlayoutCompatConstraintLayout.setTag((Object)null);
        this.setRootTag(root);
        // This runs last, after every field is assigned, so the first rebind it requests sees a
        // fully built binding.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Nothing to bind, so the pass only clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 exists so that hasPendingBindings reports true until the first pass.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 observed fields, so no local field id can reach this method with
        // a change to apply.
        return false;
    }
}
