/*
 * Keeps references to the event time schedule screen's root layout and its list view. With no
 * variables or observed fields, executeBindings has nothing to push and only resets the flag. The
 * 2-slot array from mapBindings holds the tagged root at index 0 and the id-matched list at index
 * 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public class EventTimeScheduleFragmentBindingImpl extends EventTimeScheduleFragmentBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_time_schedule_list_recycler_view, 1);
    }
    
    public final android.widget.LinearLayout rootLayout;

    // long used to indicate dirty flags
    public long dirtyFlags = -1;

    public EventTimeScheduleFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public EventTimeScheduleFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set by the constructor's call, so the binding reports pending work until the first
            // pass runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * @return true if the field data was obsolete when it was set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings
            // consistent with it.
            this.dirtyFlags = 0;
        }
    }

    /** The layout has no variables, so none is taken. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
