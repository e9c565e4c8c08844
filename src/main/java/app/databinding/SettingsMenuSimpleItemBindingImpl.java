/*
 * Binding for a layout whose root is a CardView holding an image view and a text view; it has no
 * variables and observes nothing. mapBindings fills 3 slots: the root at 0 and the two views found
 * by id at 1 and 2. The dirty flags only record whether a pass is pending, and executeBindings
 * clears them without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public class SettingsMenuSimpleItemBindingImpl extends SettingsMenuSimpleItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 and becomes 0x1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_menu_args_icon, 1);
        sViewsWithIds.put(R.id.settings_menu_args_title, 2);
    }

    public SettingsMenuSimpleItemBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    public SettingsMenuSimpleItemBindingImpl(DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        // Local field count 0, so nothing is registered and onFieldChange has no slot to handle.
        super(bindingComponent, root, 0, ((AppCompatImageView) bindings[1]), ((TextView) bindings[2]), ((CardView) bindings[0])
        );
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so a pass only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /** The layout has no variables, so none is taken. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
