/*
 * Binds the change-email-token layout to its views without any data expressions. The constructor
 * has mapBindings collect the root and eight id-bearing views into a nine-slot array, hands slots
 * 1 to 8 to the parent class and keeps slot 0 as the root. After that, a rebind only moves the
 * dirty flag between the invalidate-all bit and zero, since there is nothing to compute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ChangeEmailTokenFragmentBindingImpl extends ChangeEmailTokenFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take 1
     * through 8 and the array needs 9 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so a pending-binding check is true even before invalidateAll
     * runs; invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.change_email_token_label, 1);
        sViewsWithIds.put(R.id.confirmation_token_input_layout, 2);
        sViewsWithIds.put(R.id.confirmation_token_edt, 3);
        sViewsWithIds.put(R.id.confirmation_token_error_message, 4);
        sViewsWithIds.put(R.id.resend_token_container, 5);
        sViewsWithIds.put(R.id.resend_token_btn, 6);
        sViewsWithIds.put(R.id.resend_token_timer, 7);
        sViewsWithIds.put(R.id.validate_token_btn, 8);
    }

    public ChangeEmailTokenFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ChangeEmailTokenFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says this binding observes no fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextInputEditText) bindings[3]
                , (TextView) bindings[4]
                , (TextInputLayout) bindings[2]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[7]
                , (MaterialButton) bindings[8]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the flag. That
            // makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

    /** The layout has no variables, so none is taken. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
