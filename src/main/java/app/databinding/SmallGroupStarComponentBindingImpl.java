/*
 * Binds a star component layout that has no variables and no observed fields. Two image views are
 * found by id and the root ConstraintLayout sits in slot 0, but no expression updates any of them.
 * The dirty-flag cycle still runs: invalidateAll sets 0x1 and requests a rebind, and
 * executeBindings just clears the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public class SmallGroupStarComponentBindingImpl extends SmallGroupStarComponentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.component_exclusive_content_bookmark, 1);
        sViewsWithIds.put(R.id.component_exclusive_content_icon, 2);
    }

    public long mDirtyFlags = -1L;

    public SmallGroupStarComponentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 root, 1 bookmark image, 2 icon image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SmallGroupStarComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since nothing observable is bound and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int partId, Object observable, int btrLocal) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the bits is the whole pass; it turns hasPendingBindings false again after
            // the first rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
