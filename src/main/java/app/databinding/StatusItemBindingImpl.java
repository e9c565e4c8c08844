/*
 * Concrete binding for a status item layout with an image, a message text and a retry button
 * inside a container, and no variables. Construction maps the four views by id into an array,
 * casts them into the parent's fields and marks the binding dirty. executeBindings then only
 * clears the flag, because there are no expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.button.MaterialButton;

public class StatusItemBindingImpl extends StatusItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root container and the three ids take slots 1 to 3, hence the count of 4
        // given to mapBindings; the parent constructor receives the slots in the order 0, 2, 3, 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusImg, 1);
        sViewsWithIds.put(R.id.messageTxt, 2);
        sViewsWithIds.put(R.id.retryBtn, 3);
    }

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 1, and executeBindings resets
     * it to 0.
     */
    public long mDirtyFlags = -1L;

    public StatusItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public StatusItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[2],
                (MaterialButton) bindings[3], (ImageView) bindings[1]);
        // The container is slot 0, the root, so clearing its tag and then calling setRootTag puts
        // this binding on the root view.
        this.container.setTag(null);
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

    /**
     * The layout has no variables, so no id is set.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
