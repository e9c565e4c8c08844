/*
 * Binds a materials screen made of a category filter, a recycler view and an included toolbar
 * layout, with no variables of its own. The included toolbar binding is a contained binding and
 * observed local field 0. hasPendingBindings consults it, invalidateAll cascades to it, and
 * executeBindings runs it after clearing this binding's flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.CategoryButtonView;

public class MaterialCellActivityBindingImpl extends MaterialCellActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    static {
        // The size 5 matches the bindings array: root container 0, inner layout 1, included
        // toolbar 2, filter 3 and list 4. The include is declared on slot 1, the inner linear
        // layout, not on the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_default"}, 
            new int[] {2}, 
            new int[] {R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbvFilter, 3);
        sViewsWithIds.put(R.id.rcvMaterials, 4);
    }
    // views
    @NonNull
    public final CoordinatorLayout materialsContainer;
    @NonNull
    public final LinearLayout materialsLayout;

    public MaterialCellActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MaterialCellActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CategoryButtonView) bindings[3]
            , (PowerfulRecyclerView) bindings[4]
            , (ToolbarBinding) bindings[2]
            );
        this.materialsContainer = (CoordinatorLayout) bindings[0];
        this.materialsContainer.setTag(null);
        this.materialsLayout = (LinearLayout) bindings[1];
        this.materialsLayout.setTag(null);
        // Makes the toolbar binding a child of this one, so its updates run during this binding's
        // pass.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks the variable values have changed
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts here too, since it executes only through this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Cascades a full invalidation so the toolbar is rebound along with this binding.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterViewModel((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFilterViewModel(ToolbarBinding FilterViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1 only. executeBindings tests no bits, so this just marks a
                        // pass as due.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass.
        executeBindingsOn(toolbar);
    }

    /** The layout declares no variables, so no id is set here. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
