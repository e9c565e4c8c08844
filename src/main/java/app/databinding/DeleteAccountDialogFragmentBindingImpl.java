/*
 * Keeps the delete-account dialog's views together: a close icon, a warning icon, a title, a
 * description, a checkbox row with its checkbox, and cancel and delete buttons. The views are
 * found by id into a nine-slot array, with the root in slot 0, and handed to the parent type in a
 * fixed order. No variable or observed field drives any view, so a binding pass only clears the
 * dirty flags. The constructor calls invalidateAll once, which leaves one pass pending until
 * executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public class DeleteAccountDialogFragmentBindingImpl extends DeleteAccountDialogFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array, numbered 1 to 8; slot 0 is the root, so
     * the array needs nine entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialog_close, 1);
        sViewsWithIds.put(R.id.dialog_warning_icon, 2);
        sViewsWithIds.put(R.id.dialog_title, 3);
        sViewsWithIds.put(R.id.dialog_description, 4);
        sViewsWithIds.put(R.id.dialog_check_box_row, 5);
        sViewsWithIds.put(R.id.dialog_checkbox, 6);
        sViewsWithIds.put(R.id.dialog_cancel_button, 7);
        sViewsWithIds.put(R.id.dialog_delete_button, 8);
    }

    public final ConstraintLayout root;

    public long mDirtyFlags = -1L;

    public DeleteAccountDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DeleteAccountDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; nothing here is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Sets 0x1 so that exactly one pass is pending. Nothing else raises a bit, so once
        // executeBindings has run, hasPendingBindings stays false.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags: no view here takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The variables are set through their typed setters only.
        return false;
    }
}
