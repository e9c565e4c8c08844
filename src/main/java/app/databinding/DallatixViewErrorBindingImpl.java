/*
 * Binds an error view: a label showing a text variable and an action button whose clicks call
 * onRetryClick on the view model variable. Each setter stores its value, sets one dirty bit (0x1
 * view model, 0x2 text, with 0x4 for a full rebind) and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and updates only the views those bits touch. The click
 * listener is built once in the constructor and reads the view model only when a click happens, so
 * swapping the view model needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindingAdapter;
import app.ui.binding.RetryClickListener;
import br.com.velrerix.comuvidaplena.R;
import callback.ClickHandler;

import com.google.android.material.button.MaterialButton;

public class DallatixViewErrorBindingImpl extends DallatixViewErrorBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image gets an id entry, at slot 3; the button, label and container take slots
        // 2, 1 and 0, as the constructor's casts show, giving 4 slots in all.
        sViewsWithIds.put(R.id.img_error, 3);
    }
    public final View.OnClickListener mCallbackRetry;

    public DallatixViewErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DallatixViewErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.actionButton.setTag(null);
        this.label.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // The 1 is the source id handed back to _internalCallbackOnClick; the listener must exist
        // before invalidateAll so the first executeBindings can attach it to the button.
        mCallbackRetry = new ClickHandler(this, 1);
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
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(RetryClickListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags inside the lock means a setter called while the
            // views below are updated marks a new pending rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.mText;

        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(mCallbackRetry);
        }
        // 0x6 means text or full rebind: after setText("x") the flags are 0x2, so the label
        // updates while the 0x4 test above skips the listener; a change of view model alone (0x1)
        // touches neither view.
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.label, text);
        }
    }

    // only one click source is registered, so the source id is not checked
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        RetryClickListener viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onRetryClick();
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Sets the variable whose id is given (the BR ids its setters notify); false for an id this
     * layout has no variable for.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((RetryClickListener) variable);
        }         else if (22 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
