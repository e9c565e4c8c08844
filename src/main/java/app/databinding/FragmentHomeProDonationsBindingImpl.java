/*
 * Wraps the donations content layout in a screen with a toolbar. fragment_donations is included
 * into slot 1 as includedBar, the toolbar is found by id in slot 2, and the tagged root is slot 0.
 * The binding has no variables. Its only work is passing invalidation, pending checks and binding
 * passes on to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public class FragmentHomeProDonationsBindingImpl extends FragmentHomeProDonationsBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(3) matches the 3-slot array, and the include sits under the root at
        // index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
        new String[]{"fragment_donations"},
        new int[]{1},
        new int[]{R.layout.fragment_donations});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    
    public final android.widget.LinearLayout rootLayout;

    // long used to indicate dirty flags
    public long dirtyFlags = -1;

    public FragmentHomeProDonationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentHomeProDonationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the included binding, handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1, (FragmentDonationsBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        setContainedBinding(this.includedBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit and 0x1 is set when the included binding reports a
            // change. executeBindings tests neither.
            dirtyFlags = 0x2L;
        }
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * @return true if the field data was obsolete when it was set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBar((FragmentDonationsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedBar(FragmentDonationsBinding IncludedBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs on every pass, so the included layout is brought up to date whatever bits were set.
        executeBindingsOn(includedBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout binds no variables.
        return false;
    }
}
