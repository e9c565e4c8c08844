/*
 * Binds a generic profile step screen: a ConstraintLayout root with a custom-view FrameLayout and
 * two MaterialButtons mapped by id, with no variables or observed fields. The constructor passes
 * the three views to the superclass, keeps the root, clears its tag and schedules a pass. The pass
 * binds nothing and only resets the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public class ProfileGenericItemFragmentBindingImpl extends ProfileGenericItemFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();

    static {
        // Slot 1 is the custom-view container, slot 2 the next-step button, slot 3 the jump-step
        // button; slot 0 is the root.
        VIEWS_WITH_IDS.put(R.id.profile_generic_item_custom_view_container, 1);
        VIEWS_WITH_IDS.put(R.id.profile_generic_item_next_step_button, 2);
        VIEWS_WITH_IDS.put(R.id.profile_generic_item_jump_step_button, 3);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public ProfileGenericItemFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public ProfileGenericItemFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons go in superclass order, so slot 3 (jump step) comes before slot 2 (next
        // step).
        super(bindingComponent, root, 0
              , (android.widget.FrameLayout) bindings[1]
              , (com.google.android.material.button.MaterialButton) bindings[3]
              , (com.google.android.material.button.MaterialButton) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root had a tag to clear; the other views are found by id.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 marks pending work until executeBindings clears it.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because the layout binds no values.
            dirtyFlags = 0;
        }
    }
}
