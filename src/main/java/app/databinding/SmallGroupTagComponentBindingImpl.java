/*
 * Maps a three-view layout, a LinearLayout root, a title text and a RecyclerView, and binds no
 * data. The id table puts the title in slot 1 and the recycler in slot 2. The constructor passes
 * both to the superclass and keeps the root from slot 0. invalidateAll and executeBindings only
 * set and clear a one-bit dirty flag, so hasPendingBindings turns false after the first pass and
 * the views are never touched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public class SmallGroupTagComponentBindingImpl extends SmallGroupTagComponentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.small_group_exclusive_component_title, 1);
        sViewsWithIds.put(R.id.small_group_exclusive_component_recycler_view, 2);
    }
    public final android.widget.LinearLayout mboundView0;

    // dirty flag
    public long dirtyFlags = -1;

    public SmallGroupTagComponentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots from root before the three-argument constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SmallGroupTagComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the recycler before the title, the reverse of their slot numbers.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, which will only clear it again.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since there are no variables or fields to track separately.
            dirtyFlags = 1;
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
            // Clears the flag without touching any view, since nothing is bound.
            this.dirtyFlags = 0;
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
