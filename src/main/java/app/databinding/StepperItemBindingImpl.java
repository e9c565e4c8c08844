/*
 * Binds a stepper item: it finds the image and text views through mapBindings and hands them to
 * the base class. No variables are bound, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;

import com.google.android.material.card.MaterialCardView;

public class StepperItemBindingImpl extends StepperItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Image at slot 1 and text at slot 2; slot 0 is the root card.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final MaterialCardView mboundView0;
    /**
     * -1 sets every bit. The constructor's invalidateAll lowers it to 1, and either value keeps
     * hasPendingBindings true until executeBindings zeroes it.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.stepper_item_image, 1);
        sViewsWithIds.put(R.id.stepper_item_text, 2);
    }

    public StepperItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the size of the bindings array, slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public StepperItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundCornerImageView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (MaterialCardView) bindings[0];
        // The root's tag is cleared before setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout binds no variables.
        return false;
    }
}
