/*
 * Binds a coordinator-layout screen with four included bindings (ToolbarBinding,
 * LoadingViewBinding, ViewErrorBinding, ViewEmptyBinding) plus a nested scroll view and a recycler
 * view found by id. The constructor maps the inflated tree into a seven-slot array, passes the
 * slots to the superclass, registers the four included bindings as children and calls
 * invalidateAll. Pending work lives in one bit mask guarded by the object's lock. onFieldChange
 * turns a change in an included binding into a bit, invalidateAll sets a separate bit, and
 * executeBindings clears the mask and runs each child's pending bindings. The layout has no
 * variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;

public class DashboardCellActivityBindingImpl extends DashboardCellActivityBinding {

    /**
     * Lists the four layouts included in the root at slot 0: their tags, their slots 1 to 4 in the
     * bindings array and their layout resources. The size 7 matches the slot count passed to
     * mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Views that carry no binding expression are found by id and placed in slots 5 and 6, where
     * the constructor casts them to the scroll view and recycler view.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0,
                new String[]{"toolbar_default", "view_load", "view_error", "view_empty"},
                new int[]{1, 2, 3, 4},
                new int[]{R.layout.toolbar_default, R.layout.view_load,
                        R.layout.view_error, R.layout.view_empty});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.dashboard_nsv_content, 5);
        viewIds.put(R.id.dashboard_rcv_content, 6);
    }

    /**
     * Pending-work mask. Bits 0x1 to 0x8 each mark a change in one included binding, and 0x10
     * marks a full rebind. It starts at -1 (all bits set), but the constructor's invalidateAll
     * replaces that with 16.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final CoordinatorLayout rootLayout;

    public DashboardCellActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    /**
     * Slot numbers follow the static tables: 0 is the root, 1 to 4 are the includes, and 5 and 6
     * are the views found by id. The 4 given to super is the local field count, matching
     * localFieldId 0 to 3 in onFieldChange.
     */
    public DashboardCellActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (NestedScrollView) bindings[5]
                , (RecyclerView) bindings[6]
                , (ViewEmptyBinding) bindings[4]
                , (ViewErrorBinding) bindings[3]
                , (LoadingViewBinding) bindings[2]
                , (ToolbarBinding) bindings[1]
        );
        // Each included binding is recorded with this binding as its container, so the child
        // belongs to this binding rather than standing alone.
        this.setContainedBinding(this.headerInclude);
        this.setContainedBinding(this.footerInclude);
        this.setContainedBinding(this.contentInclude);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the tag the inflated root carried for binding lookup before this binding sets its
        // own root tag.
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.toolbarInclude);
        this.setRootTag(root);
        // Marks everything dirty and schedules the first bind. Without it, the included bindings
        // would not run until something else requested a rebind.
        this.invalidateAll();
    }

    /**
     * True if this binding's own mask is non-zero or any included binding still has pending work.
     * Only the mask read is done under the lock; the children are asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.contentInclude.hasPendingBindings()) {
            return true;
        }
        if (this.footerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the whole mask with 0x10, which drops any single-child bits, invalidates every
     * included binding, then schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.toolbarInclude.invalidateAll();
        this.contentInclude.invalidateAll();
        this.footerInclude.invalidateAll();
        this.headerInclude.invalidateAll();
        this.requestRebind();
    }

    /**
     * Routes a change from local fields 0 to 3 to the handler for that slot. Any other id returns
     * false, and the change causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadView((LoadingViewBinding) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeEmptyView((ViewEmptyBinding) object, fieldId);
            case 3:
                return onChangeErrorView((ViewErrorBinding) object, fieldId);
        }
        return false;
    }

    /**
     * This handler and the three below react only to fieldId 0, the whole-object change id, and
     * each sets its own bit: 0x1 loading view, 0x2 toolbar, 0x4 empty view, 0x8 error view. Other
     * ids return false.
     */
    public final boolean onChangeLoadView(LoadingViewBinding LoadView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmptyView(ViewEmptyBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeErrorView(ViewErrorBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Clears the mask without reading it, then runs any pending bindings in the four included
     * bindings in a fixed order. This layout binds no views of its own.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
        ViewDataBinding.executeBindingsOn(this.contentInclude);
        ViewDataBinding.executeBindingsOn(this.footerInclude);
        ViewDataBinding.executeBindingsOn(this.headerInclude);
    }
}
