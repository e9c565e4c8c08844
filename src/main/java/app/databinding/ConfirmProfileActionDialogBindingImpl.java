/*
 * Concrete binding for a layout with a title, a message and two buttons, and with no binding
 * variables. The static table maps view ids to slots in the array that mapBindings fills from the
 * root. The second constructor hands slots 1 to 4 to the base binding and keeps slot 0 as the root
 * ConstraintLayout. With nothing to observe or bind, the dirty flag only records that a pass is
 * pending, and executeBindings merely clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import io.paperdb.R;

public class ConfirmProfileActionDialogBindingImpl extends ConfirmProfileActionDialogBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The title and message ids come from a different R class than the two button ids; each id
        // is mapped to the slot index its view lands in.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.positive_button, 3);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.negative_button, 4);
    }
    public final ConstraintLayout rootLayout;

    public ConfirmProfileActionDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: the root in slot 0 plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ConfirmProfileActionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0 is passed to super), so no change can mark
        // anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // Bits of the bindings that still have to be evaluated; all set until the first pass
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * The layout has no variables, so no id is set.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
