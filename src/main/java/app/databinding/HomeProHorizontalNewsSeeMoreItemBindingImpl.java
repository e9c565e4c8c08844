/*
 * Binds a single card layout that has no expressions or variables. The constructor maps the card,
 * tags the root and calls invalidateAll, which marks the binding dirty and requests a rebind;
 * executeBindings then clears the flags, so hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class HomeProHorizontalNewsSeeMoreItemBindingImpl extends HomeProHorizontalNewsSeeMoreItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // With a null id table, mapBindings only fills slot 0, the card root, in an array of size
        // 1.
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding reads as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public HomeProHorizontalNewsSeeMoreItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public HomeProHorizontalNewsSeeMoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are registered, so onFieldChange returns false for any id.
        super(
                bindingComponent,
                root,
                0,
                (MaterialCardView) bindings[0]
        );

        // Clears the card's layout tag once it is mapped; setRootTag then records this binding on
        // the root.
        cardView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writes in invalidateAll and executeBindings, since a long read is
        // not guaranteed atomic without it.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No expressions are bound; the bit only lets the first pass run and clear.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The card binds no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
