/*
 * Concrete binding for a settings menu row with an icon, a title, a description and a card root.
 * The static table maps view ids to array slots, mapBindings fills that array from the inflated
 * tree, and the constructor passes the slots to the superclass. The layout has no variables or
 * observable fields. invalidateAll therefore only marks the binding dirty and requests a rebind,
 * and executeBindings just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class SettingsMenuArgsItemBindingImpl extends SettingsMenuArgsItemBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its index in the bindings array. Index 0 belongs to the root card,
     * which has no entry here.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.settings_menu_args_icon, 1);
        viewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.settings_menu_args_title, 2);
        viewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.settings_menu_args_description, 3);
    }

    /**
     * Starts at -1L (all bits set), so hasPendingBindings() reports pending changes even before invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    public SettingsMenuArgsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 4 slots: index 0 for the root and indices 1 to 3 for the ids in viewsWithIds. A
        // smaller count would leave a mapped index out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    public SettingsMenuArgsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow viewsWithIds: 3 is the description, 1 the icon, 2 the title and 0 the
        // root card. The 0 passed as the local field count means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (CardView) bindings[0]
        );

        // Clears the tag that data binding uses to locate the root, before setRootTag stores this
        // binding on it.
        this.cardView.setTag(null);

        // Lets DataBindingUtil.getBinding(root) find this instance later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldId, int fieldId) {
        // No observable fields are registered, so false reports that no change needs a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write the
            // flag, so the 64-bit value is never seen half-written.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only the lowest bit set, so hasPendingBindings() returns true until executeBindings() clears it.
            dirtyFlags = 0x1L;
        }

        // Runs after leaving the lock, so the scheduling that requestRebind does never happens
        // while this binding's monitor is held.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is the whole job. After this,
            // hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for any id, telling callers that this layout has no variable with that id.
        return false;
    }
}
