/*
 * Binds a layout whose four inner views, an icon, a title, an exit button and a description, are
 * found by id and receive no bound values. Construction maps the views, tags the root and requests
 * one rebind. executeBindings only clears the single dirty bit 0x1, and setVariable accepts no
 * variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public class SmallGroupStarComponentFragmentBindingImpl extends SmallGroupStarComponentFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are filled by id lookup; slot 0 holds the tagged LinearLayoutCompat root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_exclusive_content_icon, 1);
        sViewsWithIds.put(R.id.fragment_exclusive_content_title, 2);
        sViewsWithIds.put(R.id.fragment_exclusive_content_exit_button, 3);
        sViewsWithIds.put(R.id.fragment_exclusive_content_description, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayoutCompat containerLayout;

    public SmallGroupStarComponentFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SmallGroupStarComponentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent's order (description, exit button, icon, title), so
        // slot numbers and parameter order differ.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.containerLayout = (LinearLayoutCompat) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions, so clearing the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit in use; it replaces the initial all-ones value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields, so no change is ever observed.
        return false;
    }

    /** The layout has no variables, so none is taken. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
