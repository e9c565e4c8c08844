/*
 * Binds the delete-account screen to a DeleteAccountViewModel. It watches the view model's state
 * LiveData and uses the ProcessState to show the reasons list, the error include or the loading
 * include, for the processed, error and processing states. Taps on the delete button go to
 * deleteUserAccount. Each change source sets its own bit in mDirtyFlags (0x1 loading include, 0x2
 * toolbar, 0x4 error include, 0x8 state, 0x10 view model, 0x20 full invalidate) and asks for a
 * rebind. executeBindings then consumes those bits, updates only the views they cover, and finally
 * runs the three included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import app.resources.ProcessState;
import app.ui.binding.BindingAdapters;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.settings.delete_account.DeleteAccountViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the delete account screen.
 */
public class ActivityDeleteAccountBindingImpl
        extends ActivityDeleteAccountBinding
        implements ClickHandler.Listener {

    /**
     * Seven binding slots: 0 is the root, 1 the reasons list, 2 the delete button, 3 to 5 the
     * included toolbar, loading and error layouts, and 6 the title.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Tells mapBindings that the root (index 0) includes these three layouts, and stores their
        // bindings in slots 3, 4 and 5 in the same order as the tags and layout resources.
        sIncludes.setIncludes(
                0,
                new String[]{"toolbar_default", "view_load", "view_error_binding"},
                new int[]{3, 4, 5},
                new int[]{br.com.velrerix.comuvidaplena.R.layout.toolbar_default, br.com.velrerix.comuvidaplena.R.layout.view_load, br.com.velrerix.comuvidaplena.R.layout.view_error_binding}
        );
        sViewsWithIds = new SparseIntArray();
        // The title is located by its view id and lands in slot 6.
        sViewsWithIds.put(R.id.delete_account_title, 6);
    }

    public ActivityDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        7,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    public ActivityDeleteAccountBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 4 is the number of observed local field ids (0 to 3, as dispatched in
        // onFieldChange); each cast must match the slot layout set up in sIncludes and
        // sViewsWithIds.
        super(
                bindingComponent,
                root,
                4,
                (MaterialButton) bindings[2],
                (RecyclerView) bindings[1],
                (TextView) bindings[6],
                (ViewErrorBindingBinding) bindings[5],
                (LoadingViewBinding) bindings[4],
                (ToolbarBinding) bindings[3]
        );

        // Clears the tags that mapBindings used to locate these views.
        this.deleteButton.setTag(null);
        this.reasonsList.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        // Registers the includes as contained bindings of this one; executeBindings later runs
        // their pending work through executeBindingsOn.
        setContainedBinding(this.actionItem);
        setContainedBinding(this.loadingView);
        setContainedBinding(this.toolbar);

        setRootTag(root);

        // A single ClickHandler with source id 1 forwards clicks to _internalCallbackOnClick; it
        // is attached to the delete button only on a full invalidate.
        this.onClickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with
     * 0x20.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout root;

    public final View.OnClickListener onClickListener;

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under the lock and the includes are checked
        // afterwards, so pending work in any one include makes the whole binding report pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.toolbar.hasPendingBindings()) {
            return true;
        }

        if (this.loadingView.hasPendingBindings()) {
            return true;
        }

        if (this.actionItem.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone triggers a full pass, because every mask in executeBindings (0x38, 0x30
            // and 0x20) contains it.
            mDirtyFlags = 0x20L;
        }

        this.toolbar.invalidateAll();
        this.loadingView.invalidateAll();
        this.actionItem.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the loading, toolbar and error includes; id 3 is the state
        // LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeLoadLayout((LoadingViewBinding) object, fieldId);
            case 1:
                return onChangeToolbarLayout((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeErrorLayout((ViewErrorBindingBinding) object, fieldId);
            case 3:
                return onChangeDeleteState((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
        this.actionItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(DeleteAccountViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // 0x10 falls under both the 0x38 and 0x30 masks, so a new view model re-reads the
            // state and is also handed to the error include.
            mDirtyFlags |= 0x10L;
        }

        // 23 is the view model's variable id, the same one setVariable accepts.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Sets the variable whose id is given (23, the view model); false for an id this layout has no
     * variable for.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (23 == variableId) {
            setViewModel((DeleteAccountViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Only field id 0 marks a bit; any other property id is ignored and reported as not handled.
     * The same rule holds for the other onChange methods.
     */
    public final boolean onChangeErrorLayout(ViewErrorBindingBinding errorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;    }

    public final boolean onChangeLoadLayout(LoadingViewBinding loadLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;    }

    public final boolean onChangeToolbarLayout(ToolbarBinding toolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View v) {
        // The view model is read at tap time, so a tap while none is set does nothing; sourceId is
        // not checked because only one handler exists.
        DeleteAccountViewModel viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null ? true : false;
        if (hasViewModel) {
            viewModel.deleteUserAccount();
        }
    }

    /**
     * Field id 0 is a value change of the observed state LiveData; the 0x8 bit is then picked up
     * by the 0x38 mask to recompute visibility.
     */
    public final boolean onChangeDeleteState(LiveData deleteState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits for the next pass rather than being lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        DeleteAccountViewModel viewModel = this.viewModel;

        LiveData vm$deleteStatedeleteState = null;
        boolean error = false;
        boolean view = false;
        ProcessState processState = null;
        boolean load = false;

        if ((0x38L & flags) != 0L) {
            if (viewModel != null) {
                vm$deleteStatedeleteState = viewModel.getStateLiveData();
            }

            // Registers the state LiveData under local id 3 so that its value changes reach
            // onChangeDeleteState; this runs even when the view model is null, passing null.
            updateLiveDataRegistration(3, vm$deleteStatedeleteState);

            // A null view model, LiveData or value leaves all three booleans false, which hides
            // the list, the error include and the loading include at once.
            processState = vm$deleteStatedeleteState != null ? (ProcessState) vm$deleteStatedeleteState.getValue() : null;

            if (processState != null) {
                error = processState.isError();
                load = processState.isProcessing();
                view = processState.isProcessed();
            }
        }

        if ((0x20L & flags) != 0L) {
            // The listener never changes, so it is set only on a full invalidate.
            this.deleteButton.setOnClickListener(this.onClickListener);
        }

        if ((0x38L & flags) != 0L) {
            BindingAdapters.setVisible(this.reasonsList, view);
            BindingAdapters.setVisible(this.actionItem.getRoot(), error);
            BindingAdapters.setVisible(this.loadingView.getRoot(), load);
        }

        // 0x30 covers a new view model or a full invalidate; the error include receives the same
        // view model as its model.
        if ((0x30L & flags) != 0L) {
            this.actionItem.setModel(viewModel);
        }

        // Runs any pending bindings of the three includes as part of this pass.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.loadingView);
        executeBindingsOn(this.actionItem);
    }
}
