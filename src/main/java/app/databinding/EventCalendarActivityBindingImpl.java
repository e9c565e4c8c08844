/*
 * Binds a coordinator-layout root holding one fragment container found by id. The layout has no
 * variables, includes or observed fields, so the dirty mask only records that a first pass is due,
 * and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.comuvidaplena.R;

public class EventCalendarActivityBindingImpl extends EventCalendarActivityBinding {

    /**
     * There are no included layouts. The fragment container sits at slot 1 of the two-slot array
     * passed to mapBindings, and the root is at slot 0.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.event_calendar_fragment, 1);
    }

    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1. hasPendingBindings reports
     * true until executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public EventCalendarActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    public EventCalendarActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, so onFieldChange has nothing to route and always returns
        // false.
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[1]
        );
        this.rootView = (CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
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
     * Sets the single bit and schedules a rebind; there are no child bindings to invalidate.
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
     * Only clears the mask, since no view in this layout takes a bound value.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /** The layout has no variables, so none is taken. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
