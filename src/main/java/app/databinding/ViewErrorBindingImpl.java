/*
 * Maps the error view layout: an image, a message text and a retry button found by id into slots 1
 * to 3, with the LinearLayout root in slot 0. The constructor hands all four to the superclass,
 * which exposes the root as container. There are no variables or observable fields. invalidateAll
 * sets the dirty flag, and executeBindings clears it without touching the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public class ViewErrorBindingImpl extends ViewErrorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_error, 1);
        sViewsWithIds.put(R.id.txt_error, 2);
        sViewsWithIds.put(R.id.btn_retry, 3);
    }

    // dirty flag
    public long dirtyFlags = -1;

    public ViewErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ViewErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go in superclass order, slots 3, 1, 2 and then 0, not in slot order.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (LinearLayout) bindings[0]
        );
        // Only the root comes from slot 0 rather than the id table. Its tag is cleared before
        // setRootTag ties this binding to it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // This single bit is the only state, so hasPendingBindings stays true until the next
            // executeBindings.
            dirtyFlags = 1;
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
            this.dirtyFlags = 0;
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
