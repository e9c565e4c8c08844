/*
 * Binds the profile flow activity layout, including an embedded toolbar binding, and holds its
 * view model. The static tables give each view a slot in a five-entry array that mapBindings
 * fills, and the constructor reads the root, step views, fragment container and toolbar from that
 * array. A long bit field of dirty flags records pending work and is guarded by synchronizing on
 * the instance. invalidateAll, toolbar change callbacks and executeBindings set or clear those
 * flags and pass each step on to the toolbar binding, while executeBindings never reads the view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.profile.flow.ProfileFlowStepElements;
import br.com.velrerix.presentation.profile.flow.ProfileFlowViewModel;

public class ProfileFlowActivityBindingImpl extends ProfileFlowActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slot 1 is the included toolbar, which setIncludes places under
        // root index 0 using the toolbar_default layout. Slots 2 to 4 come from the id table
        // below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0,
                new String[] {"toolbar_default"},
                new int[] {1},
                new int[] {R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flow_steps, 2);
        sViewsWithIds.put(R.id.profile_flow_step_elements, 3);
        sViewsWithIds.put(R.id.profile_flow_fragment_container, 4);
    }

    public final ConstraintLayout rootLayout4;

    /**
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces the value with
     * 0x4. Bit 0x1 marks a toolbar change.
     */
    public long mDirtyFlags = -1;

    public ProfileFlowActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }

    public ProfileFlowActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and field 0, the toolbar, is the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[2]
                , (FragmentContainerView) bindings[4]
                , (ProfileFlowStepElements) bindings[3]
                , (ToolbarBinding) bindings[1]
        );
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        // Registering the toolbar as a child routes its changes to onFieldChange with local field
        // id 0.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops a pending 0x1 bit, but any nonzero value still
            // makes hasPendingBindings report true.
            this.mDirtyFlags = 0x4L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts even when this binding's own flags are zero.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarChanged(ToolbarBinding ToolbarDefault, int fieldId) {
        // Only field id 0 sets the dirty bit; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, since no view in this layout takes values
            // here.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public void setViewModel(@Nullable ProfileFlowViewModel Vm) {
        // The view model is stored without setting a dirty bit or requesting a rebind.
        this.mViewModel = Vm;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id other than 23 returns false, which tells the caller the variable was not
        // taken.
        if (variableId == 23) {
            setViewModel((ProfileFlowViewModel) variable);
            return true;
        }
        return false;
    }

}
