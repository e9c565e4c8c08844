/*
 * Binds a layout whose root FrameLayout holds one FragmentContainerView and declares no variables.
 * The constructor maps the views into an indexed array, hands the container to the superclass,
 * clears the root's tag, ties the root to this binding and schedules one pass. Because nothing is
 * bound, that pass only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.comuvidaplena.R;

public class DallatixDetailActivityBindingImpl extends DallatixDetailActivityBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slot 1 of the mapped array goes to the view with this id; slot 0 is the root.
        VIEWS_WITH_IDS.put(R.id.dallatix_detail_fragment, 1);
    }

    public final FrameLayout dallatixDetailFragment;

    /**
     * All bits set until the constructor's invalidateAll narrows it to the single bit 0x1.
     */
    public long dirtyFlags = -1;

    public DallatixDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 2 slots, filled by walking the root's view tree with the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    public DallatixDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this layout observes no local fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[1]
        );
        this.dallatixDetailFragment = (FrameLayout) bindings[0];
        // Clears the tag the view carried for mapping.
        this.dallatixDetailFragment.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags between whichever thread invalidates and the thread that runs
        // executeBindings.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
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

    /** The layout has no variables, so none is taken. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
