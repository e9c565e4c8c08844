/*
 * Puts the contact content layout under a toolbar. fragment_contact is included into slot 1 as
 * includedContent, the root LinearLayout in slot 0 is also handed to the superclass as
 * contentLayout, and the toolbar is found by id in slot 2. With no variables, the binding only
 * forwards invalidation, pending checks and binding passes to the included layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public class HomeProContactFragmentBindingImpl extends HomeProContactFragmentBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
        new String[]{"fragment_contact"},
        new int[]{1},
        new int[]{R.layout.fragment_contact});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    
    // long used to indicate dirty flags
    public long dirtyFlags = -1;

    public HomeProContactFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public HomeProContactFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the included binding, handled as id 0.
        super(bindingComponent, root, 1, (FragmentContactBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        setContainedBinding(this.includedContent);
        // contentLayout is the root itself (slot 0), so this clears the root's tag. No separate
        // root field is kept.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and 0x1 a change reported by the included binding.
            // executeBindings tests neither.
            dirtyFlags = 0x2L;
        }
        includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included layout counts as pending here, even when this binding's
        // own flags are clear.
        if (includedContent.hasPendingBindings()) {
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
                return onChangeIncludedContent((FragmentContactBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedContent(FragmentContactBinding IncludedContent, int fieldId) {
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
        // Rebinds the included layout on every pass.
        executeBindingsOn(includedContent);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // This layout has no variables.
        return false;
    }
}
