/*
 * Binds an error view. The label shows the subtitle string, and a click on the confirm button
 * calls onRetryClick on the RetryClickListener set as item. It has two variables and no observed
 * fields, so rebinds happen only through the setters and invalidateAll. Dirty bits are 0x1 for
 * item, 0x2 for subtitle and 0x4 for a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;

import br.com.velrerix.comuvidaplena.R;

public class EventViewErrorBindingImpl extends EventViewErrorBinding implements ClickHandler.Listener  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The error image gets only an id and lands in slot 3.
        sViewsWithIds.put(R.id.img_error, 3);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback26;

    public EventViewErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array; the root LinearLayout is slot 0 and becomes
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public EventViewErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.confirmButton.setTag(null);
        this.label.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks checked in executeBindings, so the first pass attaches the
                // listener and sets the label.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setItem(@Nullable app.ui.binding.RetryClickListener item) {
        this.mItem = item;
        synchronized(this) {
            // 0x1 is tested by neither mask in executeBindings, so the rebind requested here
            // changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so a new subtitle rewrites the label on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so every call returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String subtitle = this.mSubtitle;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is fixed and attached once per full rebind; item changes need no
            // re-attach because the callback reads this.mItem on each click.
            this.confirmButton.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null subtitle is passed on as null text.
            TextViewBindingAdapter.setText(this.label, subtitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        app.ui.binding.RetryClickListener item = this.mItem;

        // With no item set, a click does nothing.
        if (item != null) {
            item.onRetryClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): null
    flag mapping end*/

    /**
     * Sets the variable whose id is given (the BR ids its setters notify); false for an id this
     * layout has no variable for.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setItem((app.ui.binding.RetryClickListener) variable);
        }         else if (22 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            // An unknown id leaves both variables untouched and reports false.
            variableSet = false;
        }
        return variableSet;
    }
}
