/*
 * Binds an error view to a RetryClickListener. The icon and the title text both get click
 * listeners, and each click calls onRetryClick on the current model. The model never changes any
 * view, so the only binding work happens on a full rebind, when the two listeners are attached.
 * After that, setModel only stores the new listener object, and clicks read it when they happen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.RetryClickListener;
import callback.ClickHandler;

public class ViewErrorBindingBindingImpl extends ViewErrorBindingBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the retry button is looked up by view id, so it has no binding tag to clear in the
        // constructor.
        sViewsWithIds.put(R.id.btn_retry, 3);
    }

    public final View.OnClickListener primaryClickListener;

    public final View.OnClickListener secondaryClickListener;

    /**
     * Bits: 0x1 model set, 0x2 full rebind.
     */
    public long mDirtyFlags = -1L;

    public ViewErrorBindingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ViewErrorBindingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[0]);

        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);

        setRootTag(root);

        // The numbers 1 and 2 match the cases in onClick; both cases call the same method.
        this.primaryClickListener = new ClickHandler(this, 1);
        this.secondaryClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(@Nullable RetryClickListener model) {
        // Sets bit 0x1, which executeBindings never tests: the model is read at click time, so no
        // view needs updating when it changes.
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                RetryClickListener model = this.mModel;
                // With no model set, a click on either view does nothing.
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onRetryClick();
                }
                break;
            }
            case 2: {
                RetryClickListener model = this.mModel;
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onRetryClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The listeners are attached only on a full rebind; a rebind caused by a model change
        // leaves them in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.icon.setOnClickListener(this.primaryClickListener);
            this.titleText.setOnClickListener(this.secondaryClickListener);
        }
    }

    /**
     * Sets the variable whose id is given (the BR ids its setters notify); false for an id this
     * layout has no variable for.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setModel((RetryClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
