/*
 * Binds a layout made of a ConstraintLayout root and one fragment container, with no variables or
 * observed fields. The two-argument constructor maps the view tree into two slots and delegates.
 * The three-argument one unpacks the slots, clears the root's tag and calls invalidateAll. The
 * single dirty bit that invalidateAll sets keeps hasPendingBindings true until executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.comuvidaplena.R;

public class BaseLayoutNoToolbarBindingImpl extends BaseLayoutNoToolbarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the fragment container passed to the superclass; slot 0 is the root.
        sViewsWithIds.put(R.id.base_layout_fragment, 1);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1 before any pass.
     */
    public long mDirtyFlags = -1L;

    public BaseLayoutNoToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public BaseLayoutNoToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (FragmentContainerView) bindings[1]
        );

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the layout left on the root view.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no included binding to consult, so this flag alone decides.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only marks the initial pass; executeBindings has nothing to set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the superclass, so no change is ever routed here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing is needed so hasPendingBindings turns false after the first pass.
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
