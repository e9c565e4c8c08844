/*
 * Binding for a layout whose root is an AppBarLayout with a Toolbar found by id; it has no
 * variables and observes nothing. mapBindings fills 2 slots, the root at 0 and the toolbar at 1.
 * The root is kept in this class as appBar, while the toolbar goes to the superclass constructor.
 * The single dirty bit only marks that a pass is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.appbar.AppBarLayout;

public class ToolbarWithSpaceStartBindingImpl extends ToolbarWithSpaceStartBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root view from bindings slot 0.
     */
    public final AppBarLayout appBar;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public ToolbarWithSpaceStartBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes,
                sViewsWithIds));
    }

    public ToolbarWithSpaceStartBindingImpl(DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
        // Local field count 0: no observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0, ((Toolbar) bindings[1])
        );
        this.appBar = ((AppBarLayout) bindings[0]);
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only bit in use; executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
