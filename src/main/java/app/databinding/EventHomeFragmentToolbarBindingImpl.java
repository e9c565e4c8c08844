/*
 * Binds an app-bar-layout root that holds one toolbar found by id. With no variables, includes or
 * observed fields, the dirty mask only marks that a pass is due, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.appbar.AppBarLayout;

public class EventHomeFragmentToolbarBindingImpl extends EventHomeFragmentToolbarBinding {

    /**
     * There are no included layouts. The toolbar is placed at slot 1 of the two-slot array, and
     * the app bar root is at slot 0.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
    }

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Set to 1 by the constructor's invalidateAll and to 0 by executeBindings. hasPendingBindings
     * only tests it for non-zero.
     */
    public long mDirtyFlags = -1L;

    public EventHomeFragmentToolbarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    public EventHomeFragmentToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (Toolbar) bindings[1]
        );
        this.appBar = (AppBarLayout) bindings[0];
        this.appBar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A single bit is enough because nothing here can change except a full rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the mask; the toolbar and app bar get no bound values.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
