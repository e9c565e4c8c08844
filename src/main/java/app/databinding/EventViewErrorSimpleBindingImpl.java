/*
 * Binds a simple error view: a title text set from the label variable, and a button whose clicks
 * call the retry listener held in the option variable. Each setter stores its value, sets its
 * dirty bit and asks for a rebind. executeBindings then reads and clears the bits under the lock
 * and updates only the views whose bits are set. A button click goes through a ClickHandler tagged
 * 1 to _internalCallbackOnClick, which reads the listener at click time rather than at bind time.
 */
package app.databinding;

import app.binding.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.RetryClickListener;

public class EventViewErrorSimpleBindingImpl extends EventViewErrorSimpleBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found through its layout tag, giving three slots: 0
     * container, 1 title, 2 button.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;

    public EventViewErrorSimpleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public EventViewErrorSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[2]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[0]
        );
        this.button.setTag(null);
        this.title.setTag(null);
        this.container.setTag(null);

        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives on a button click. The handler is
        // created before invalidateAll, so it is in place by the time a rebind attaches it.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setOption(RetryClickListener Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // option != null
        boolean optionJavaLangObjectNull = false;
        // option
        RetryClickListener option = mOption;

        optionJavaLangObjectNull = (option) != (null);
        if (optionJavaLangObjectNull) {
            option.onRetryClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // label
        String label = mLabel;

        // The click listener is attached only on a full invalidate (0x4). Because the callback
        // reads mOption on every click, a later setOption (bit 0x1) needs no view update.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(mCallback1);
        }
        // 0x6 covers the label bit and the invalidate bit. setLabel sets 0x2, and 0x2 & 0x6 is
        // nonzero, so the title is refreshed; setOption alone sets 0x1, and 0x1 & 0x6 is 0, so the
        // title is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.title, label);
        }
    }
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): label
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    /**
     * Sets the variable whose id is given (the BR ids its setters notify); false for an id this
     * layout has no variable for.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setOption((RetryClickListener) variable);
        }         else if (22 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
