/*
 * Binds the base layout: a coordinator root holding an included toolbar binding and a fragment
 * container. Construction maps the inflated views into a three-slot array, registers the toolbar
 * as a contained binding and marks everything dirty. After that, invalidateAll and toolbar field
 * changes set bits in dirtyFlags, and hasPendingBindings reports either those bits or the
 * toolbar's own pending work. executeBindings clears the flags and runs the toolbar's bindings;
 * the layout itself sets no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.comuvidaplena.R;

public class BaseLayoutBindingImpl extends BaseLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot 0 is the root, whose child is the included toolbar_default layout stored in slot 1;
        // the content fragment container gets slot 2, so mapBindings fills an array of three.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[] {"toolbar_default"}, new int[] {1}, new int[] {R.layout.toolbar_default});
        viewIdMap.put(R.id.content_fragment, 2);
    }

    public final CoordinatorLayout coordinatorLayout;
    public long dirtyFlags = -1L;

    public BaseLayoutBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includes, viewIdMap));
    }
    public BaseLayoutBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1
            , (ToolbarBinding) bindings[1]
            , (FragmentContainerView) bindings[2]
            );
        // Marks the toolbar as contained in this binding, so its rebind requests go through this
        // binding.
        this.setContainedBinding(baseLayoutToolbar);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return (baseLayoutToolbar.hasPendingBindings());
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit, kept apart from bit 1, which onChangeToolbarData sets;
            // a toolbar change after invalidateAll leaves the flags at 3.
            dirtyFlags = 2;
        }
        baseLayoutToolbar.invalidateAll();
        this.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0
                : return onChangeToolbarData((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeToolbarData(ToolbarBinding ToolbarData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Whatever bits were set, the pass only hands over to the toolbar binding, which runs its
        // own pending bindings.
        ViewDataBinding.executeBindingsOn(baseLayoutToolbar);
    }

    /**
     * The layout has no variables, so no id is set.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
