/*
 * Binds the profile configuration layout, which has no variables or expressions. The constructor
 * maps the root ConstraintLayout and a RecyclerView, and the binding only tracks whether a rebind
 * is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;

public class FragmentProfileConfigurationBindingImpl extends FragmentProfileConfigurationBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static
    {
        // The RecyclerView is found by id and stored in slot 1. Slot 0 is the root, hence the 2
        // slots passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.profile_configuration_rv, 1);
    }
    public final ConstraintLayout mboundView0;

    public FragmentProfileConfigurationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    public FragmentProfileConfigurationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used. executeBindings clears it without touching any view,
                // after which hasPendingBindings reports false.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared under the same lock that invalidateAll and hasPendingBindings use,
        // so a check never sees a half-finished update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit set of the binding expressions that need to be re-evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
