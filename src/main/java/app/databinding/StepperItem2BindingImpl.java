/*
 * Concrete binding for a row of three included stepper item layouts inside one container, with no
 * variables of its own. Each step's binding is registered as contained. invalidateAll,
 * hasPendingBindings and executeBindings pass through to all three in the order first, second,
 * third, so the row is refreshed together with its children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public class StepperItem2BindingImpl extends StepperItem2Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    static {
        // All three includes sit under the root at slot 0 and fill slots 1 to 3 in order.
        sIncludes.setIncludes(0, new String[] {"stepper_item", "stepper_item", "stepper_item"}, new int[] {1, 2, 3}, new int[] {R.layout.stepper_item, R.layout.stepper_item, R.layout.stepper_item});
        // No plain views need ids beyond the includes, so there is no id map.
        sViewsWithIds = null;
    }
    // views
    public final StepperItemBinding firstStep;
    public final StepperItemBinding secondStep;
    public final StepperItemBinding thirdStep;

    public StepperItem2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public StepperItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        this.firstStep = (StepperItemBinding) bindings[1];
        // Registering each step as a contained binding ties its updates to this binding's, and is
        // repeated for all three.
        setContainedBinding(firstStep);
        this.secondStep = (StepperItemBinding) bindings[2];
        setContainedBinding(secondStep);
        this.thirdStep = (StepperItemBinding) bindings[3];
        setContainedBinding(thirdStep);
        setRootTag(root);
        invalidateAll();
    }

    // bit set of bindings waiting to be executed
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit; the children get their own invalidation just below.
            mDirtyFlags = 0x1L;
        }
        firstStep.invalidateAll();
        secondStep.invalidateAll();
        thirdStep.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first step with pending work; for example, if only the third is dirty, all
        // three checks run before it returns true.
        if (firstStep.hasPendingBindings()) {
            return true;
        }
        if (secondStep.hasPendingBindings()) {
            return true;
        }
        if (thirdStep.hasPendingBindings()) {
            return true;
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
            // Nothing here reads the flags, so they are simply cleared before each child runs its
            // pending bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(firstStep);
        ViewDataBinding.executeBindingsOn(secondStep);
        ViewDataBinding.executeBindingsOn(thirdStep);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout binds no variables.
        return false;
    }
}
