/*
 * Binds a layout of an image and a text view under a LinearLayout root, found by id, with no
 * variables and nothing observed. Only the dirty-flag cycle remains: invalidateAll sets 0x1 and
 * requests a rebind, and executeBindings clears the bits without touching any view. onFieldChange
 * and setVariable always return false.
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

public class ViewEmptyCentralizedBindingImpl extends TextIconRowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img_empty goes to slot 1 and txt_empty to slot 2, the order in which the constructor
        // casts them.
        sViewsWithIds.put(R.id.img_empty, 1);
        sViewsWithIds.put(R.id.txt_empty, 2);
    }

    public long mDirtyFlags = -1L;

    public ViewEmptyCentralizedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ViewEmptyCentralizedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the image, the text and the root, with zero local field slots
        // because nothing is observed.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int partId, Object observable, int btrLocal) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to write, the pass only resets mDirtyFlags, which returns
            // hasPendingBindings to false.
            mDirtyFlags = 0;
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
