/*
 * Binds an error layout whose retry button forwards clicks to a RetryClickListener held as the
 * view model. The constructor creates one ClickHandler, built with this binding and id 1, and the
 * first bind pass attaches it to the button. setViewModel only stores the new model and flags a
 * bit that executeBindings does not act on. onClick reads the stored model at click time, so a
 * click reaches whichever model is set when it happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.RetryClickListener;
import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.button.MaterialButton;

import callback.ClickHandler;

public class EventTicketBuyerInfoViewErrorBindingImpl extends EventTicketBuyerInfoViewErrorBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Only the error text is placed by id, at slot 2. The button (slot 1) and container (slot 0)
     * are the views the constructor clears tags on.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.txt_error, 2);
    }

    /**
     * Built once in the constructor and reused on every full rebind, so the button keeps the same
     * listener object.
     */
    @NonNull
    public final android.view.View.OnClickListener retryClickListener;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind. The constructor's invalidateAll
     * replaces the initial -1 with 2.
     */
    public long mDirtyFlags = -1L;

    public EventTicketBuyerInfoViewErrorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    public EventTicketBuyerInfoViewErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[0]
        );
        this.button.setTag(null);
        this.container.setTag(null);
        this.setRootTag(root);
        // Created before invalidateAll schedules the first pass, which needs a listener to attach.
        this.retryClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the model, sets 0x1, reports property id 13 and requests a rebind. No view reads the
     * model during binding, so that pass changes nothing visible.
     */
    @Override
    public void setViewModel(@Nullable RetryClickListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Reads the model at click time. With no model set, the click is ignored.
     */
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        RetryClickListener viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onRetryClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The listener is attached only on a full rebind (0x2). A model change (0x1) needs no
        // reattachment because onClick looks the model up on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(this.retryClickListener);
        }
    }

    /**
     * Sets the variable whose id is given (the BR ids its setters notify); false for an id this
     * layout has no variable for.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Id 13 goes to setViewModel and returns true. Any other id returns false and leaves the
        // model unchanged, and a non-RetryClickListener value fails the cast.
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((RetryClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
