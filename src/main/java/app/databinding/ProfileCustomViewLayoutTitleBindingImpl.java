/*
 * Binds a title TextView, the layout's only view and its root, to one string variable. setText
 * stores the string, sets bit 0x1, notifies id 22 and requests a rebind; invalidateAll sets 0x2
 * instead. executeBindings copies and clears the flags, and if either bit is set it hands the
 * current string to ResourceBindingsKt.setTextByName for the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ResourceBindingsKt;

public class ProfileCustomViewLayoutTitleBindingImpl extends ProfileCustomViewLayoutTitleBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * No id table: only the root is mapped, into slot 0.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    public final TextView textView;

    public long dirtyFlags = -1;

    public ProfileCustomViewLayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, holding the root TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    public ProfileCustomViewLayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count; the text variable is not observed, only set.
        super(bindingComponent, root, 0);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, distinct from 0x1, which setText uses.
            dirtyFlags = 0x2L;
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
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            // The bit is set after the field is written, so the next pass sees the new string.
            dirtyFlags |= 0x1L;
        }
        // 22 is the id setVariable routes to this setter.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps a setText arriving during the pass for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;

        // 0x3 covers both bits: 0x1 after setText, 0x2 after invalidateAll, 0x3 after both; a null
        // string is passed through as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            ResourceBindingsKt.setTextByName(this.textView, text);
        }
    }

    /**
     * Sets the variable whose id is given (the BR ids its setters notify); false for an id this
     * layout has no variable for.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Starts true and is cleared only for ids other than 22.
        boolean variableSet = true;
        if (22 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
