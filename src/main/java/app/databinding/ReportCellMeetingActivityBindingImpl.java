/*
 * Concrete binding for the cell meeting report activity, whose only bound content is an included
 * toolbar layout. The toolbar's binding is registered as a contained binding and watched as local
 * field 0. Invalidation, pending-binding checks and executeBindings all pass through to it. This
 * binding has no variables and updates no views of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.CategoryButtonView;

public class ReportCellMeetingActivityBindingImpl extends ReportCellMeetingActivityBinding  {

    /**
     * Six slots for includes, matching the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar layout is included inside the view at slot 1, and its binding goes to slot
        // 2.
        sIncludes.setIncludes(1, new String[] {"toolbar_default"}, new int[] {2}, new int[] {R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbvFilter, 3);
        sViewsWithIds.put(R.id.rcvMeetings, 4);
        sViewsWithIds.put(R.id.empty_text_view, 5);
    }
    // views
    public final LinearLayout containerLayout;

    public ReportCellMeetingActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ReportCellMeetingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for watching the toolbar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (CategoryButtonView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (PowerfulRecyclerView) bindings[4]
            , (CoordinatorLayout) bindings[0]
            , (ToolbarBinding) bindings[2]
            );
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Registers the toolbar as a child binding, so its updates are run together with this
        // binding's.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    // bit set of bindings waiting to be executed
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the all-views bit is set here; the toolbar is invalidated separately just
            // after.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, so callers waiting for bindings also wait for
        // the included layout.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar(((ToolbarBinding) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        // Field id 0 is the catch-all change id and marks bit 0x1; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since no view here depends on them, and
            // the toolbar then runs its own pending bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    /** The layout declares no variables, so no id is set here. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
