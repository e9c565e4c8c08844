/*
 * Binding for a layout whose root ConstraintLayout holds one FragmentContainerView and has no
 * bound expressions. The view model is only stored: nothing here reads it, no dirty bit is set and
 * no pass is requested. executeBindings only clears the flags that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.pages.home.EventHomeViewModel;

public class EventHomeActivityBindingImpl extends EventHomeActivityBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_home_fragment, 1);
    }
    public final ConstraintLayout rootLayout;

    public EventHomeActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0 and the fragment container at 1, found by its id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public EventHomeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public void setViewModel(EventHomeViewModel Presenter) {
        // Sets no dirty bit and calls no requestRebind, so hasPendingBindings is unchanged by a
        // new view model.
        this.mViewModel = Presenter;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // Bits of the bindings that still have to be evaluated; all set until the first pass
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Matches on the value's type instead of the variable id, so an EventHomeViewModel is
        // accepted under any id, and a null value returns false.
        if (variable instanceof EventHomeViewModel) {
            setViewModel((EventHomeViewModel) variable);
            return true;
        }
        return false;
    }
}
