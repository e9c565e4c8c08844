/*
 * Binds the contact form layout, which has a subject field, a message field and a send button but
 * no variables and no observed fields. Because of this, its binding work is limited to the dirty
 * flag: the constructor maps four views, invalidateAll sets the flag, and executeBindings only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public class FragmentContactBindingImpl extends FragmentContactBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The subject, message and send ids map to slots 1 to 3; slot 0, the root
        // CoordinatorLayout, comes from the layout's binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_txt_subject, 1);
        sViewsWithIds.put(R.id.contact_txt_message, 2);
        sViewsWithIds.put(R.id.contact_btn_send, 3);
    }

    public long mDirtyFlags = -1L;

    public FragmentContactBindingImpl(DataBindingComponent bindingComponent,
                              View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(
                bindingComponent,
                root,
                0,
                (MaterialButton) bindings[3],
                (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[1],
                (CoordinatorLayout) bindings[0]
        );

        rootLayout.setTag(null);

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
        // There is nothing to apply; clearing the flags makes hasPendingBindings report false
        // after the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // This layout has no variables.
        return false;
    }
}
