/*
 * Wraps a layout whose whole tree is one donate button with no bound expressions. The view map and
 * the includes are both null, so mapBindings fills one slot with the root button. invalidateAll
 * sets a first-pass bit that executeBindings simply clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public class LiveDetailDonationTypeItemBindingImpl extends LiveDetailDonationTypeItemBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = null;


    /**
     * Every bit is set until the first executeBindings, so the binding reports pending work from
     * construction on.
     */
    public long dirtyFlags = -1L;

    public LiveDetailDonationTypeItemBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, includes, viewIdMap));
    }
    public LiveDetailDonationTypeItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // There are no observable local fields, so onFieldChange has nothing to route and returns
        // false.
        super(component, root, 0
            , (MaterialButton) bindings[0]
            );
        // Clears the lookup tag on the button before this binding is stored on it as root.
        this.donateButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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
            // Bit 1 stands only for the first bind; executeBindings() has nothing to set.
            dirtyFlags = 1;
        }
        this.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The variables are set through their typed setters only.
        return false;
    }
}
