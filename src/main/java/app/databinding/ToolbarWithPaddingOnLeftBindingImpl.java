/*
 * Concrete binding for a layout whose root is an app bar holding a toolbar. mapBindings fills a
 * two-slot array, with slot 0 holding the root and slot 1 holding the toolbar found by id. The
 * toolbar goes to the superclass and the app bar is kept here. With no variables, the binding work
 * is only setting and clearing a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public class ToolbarWithPaddingOnLeftBindingImpl extends ToolbarWithPaddingOnLeftBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps only the toolbar id, to index 1. The root at index 0 needs no entry.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.toolbar, 1);
    }

    /**
     * Starts at -1L, so the binding counts as dirty until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    /**
     * Declared here rather than in the superclass, and taken from slot 0 of the bindings array,
     * which is the layout's root.
     */
    @NonNull
    public final AppBarLayout appBar;

    public ToolbarWithPaddingOnLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 2 covers the root at index 0 and the toolbar at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    public ToolbarWithPaddingOnLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Toolbar) bindings[1]
        );

        this.appBar = (AppBarLayout) bindings[0];
        // Clears the tag data binding used to find the root, before setRootTag stores this binding
        // there.
        this.appBar.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldId, int fieldId) {
        // No observable fields exist, so no change can need a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Synchronised so the 64-bit flag is read in one piece while another thread may be
            // writing it.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit and then calls requestRebind() outside the lock.
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to apply, so clearing the flag makes hasPendingBindings return false until
            // the next invalidateAll.
            this.dirtyFlags = 0;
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
