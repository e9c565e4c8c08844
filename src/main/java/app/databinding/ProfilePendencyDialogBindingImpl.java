/*
 * Concrete binding for the profile pendency dialog layout, which has no variables. The short
 * constructor maps the inflated view tree by id into an array of six slots. The long constructor
 * casts those slots into the parent's fields, tags the root and marks the binding dirty. With no
 * expressions, executeBindings only clears the flag, and hasPendingBindings reports whether that
 * has happened since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.button.MaterialButton;

public class ProfilePendencyDialogBindingImpl extends ProfilePendencyDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the five ids
        // fill slots 1 to 5 and mapBindings is given a count of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_close, 1);
        sViewsWithIds.put(R.id.dialog_title_container, 2);
        sViewsWithIds.put(R.id.dialog_title, 3);
        sViewsWithIds.put(R.id.dialog_description, 4);
        sViewsWithIds.put(R.id.dialog_profile_button, 5);
    }

    public final ConstraintLayout root;

    /**
     * Starts at -1, with all bits set, so the binding counts as pending before the constructor's
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ProfilePendencyDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ProfilePendencyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4],
                (MaterialButton) bindings[5], (AppCompatTextView) bindings[3], (LinearLayoutCompat) bindings[2]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // setRootTag stores this binding on the root view, which lets the data-binding runtime
        // find the binding from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The variables are set through their typed setters only.
        return false;
    }
}
