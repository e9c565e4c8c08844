/*
 * Binds a fragment layout that holds a list, a title, a clickable container and three included
 * layouts (loading, error and empty) to an EventHighlightedViewModel. Setters and child-change
 * callbacks record pending work as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the same lock, applies only the updates whose bits are set,
 * and then runs each child's own pending bindings. Lifecycle owner and invalidation calls are
 * passed on to all three children so they stay in step with this binding. A click on container is
 * forwarded to the current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.recyclerview.NestedRecyclerView;
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedViewModel;

import callback.ClickHandler;

public class EventHighlightedFragmentBindingImpl extends EventHighlightedFragmentBinding implements ClickHandler.Listener {

    /**
     * Declares seven binding slots; the root in slot 0 includes three layouts whose bindings land
     * in slots 2, 3 and 4, matched by layout name and resource id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views that have ids but no expressions to slots 5 and 6, so mapBindings can
     * still hand them to the base constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View.OnClickListener mCallbackListener;
    /**
     * Pending-work bits: 0x1, 0x2 and 0x4 mark changes reported by the error, load and empty
     * children, 0x8 a new model, and 0x10 a full rebind. The value is -1 (every bit) until the
     * constructor's invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                0,
                new String[]{"dallatix_view_load", "event_view_error", "event_view_empty"},
                new int[]{2, 3, 4},
                new int[]{R.layout.dallatix_view_load, R.layout.event_view_error, R.layout.event_view_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_highlighted_title, 5);
        sViewsWithIds.put(R.id.event_highlighted_list_recycler_view, 6);
    }

    public EventHighlightedFragmentBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 7-entry array indexed by slot, which the other
        // constructor casts into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public EventHighlightedFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots, matching the three child cases handled in onFieldChange.
        super(bindingComponent, root, 3
                , (NestedRecyclerView) bindings[6]
                , (LinearLayout) bindings[1]
                , (AppCompatTextView) bindings[5]
                , (EventViewEmptyBinding) bindings[4]
                , (EventViewErrorBinding) bindings[3]
                , (DallatixViewLoadBinding) bindings[2]
        );
        this.container.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(this.emptyState);
        setContainedBinding(this.actionItem);
        setContainedBinding(this.loadingState);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Only one ClickHandler is built here, so _internalCallbackOnClick does not need to check
        // the source id.
        this.mCallbackListener = new ClickHandler(this, 1);
        // Marks everything dirty and schedules the first pass, so the strings and listener are set
        // even if setModel is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are read under the lock the setters use; the children are asked
        // only afterwards, so pending work in any child also counts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        if (actionItem.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: bit 0x10 on its own already leads executeBindings
            // to apply every update, so earlier bits add nothing.
            mDirtyFlags = 16;
        }
        loadingState.invalidateAll();
        actionItem.invalidateAll();
        emptyState.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id: 0 to the error child, 1 to the load child and 2 to the empty
        // child; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeErrorViewModel((app.databinding.EventViewErrorBinding) object, fieldId);
            case 1:
                return onChangeLoadViewModel((app.databinding.DallatixViewLoadBinding) object, fieldId);
            case 2:
                return onChangeEmptyViewModel((app.databinding.EventViewEmptyBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeErrorViewModel(app.databinding.EventViewErrorBinding ErrorViewModel, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other id returns false, so no rebind
        // follows from it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoadViewModel(app.databinding.DallatixViewLoadBinding LoadViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmptyViewModel(app.databinding.EventViewEmptyBinding EmptyViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so anything they observe follows the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
        actionItem.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(EventHighlightedViewModel Model) {
        // The field is written before the flag; executeBindings reads this.model only after taking
        // the flags, so it sees the new value.
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Uses variable id 23, the same id that setVariable accepts.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change made while views are
        // being bound sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventHighlightedViewModel model = this.model;

        // Bit 0x10 comes only from invalidateAll, so the listener and the two resource strings are
        // set once per full rebind, not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.container.setOnClickListener(mCallbackListener);
            this.emptyState.setTitle(getRoot().getResources().getString(R.string.event_highlighted_empty));
            this.actionItem.setSubtitle(getRoot().getResources().getString(R.string.event_error_text));
        }
        // Example: setModel alone leaves 0x8. Then 0x8 & 0x18 = 0x8, so the model goes to
        // actionItem, while 0x8 & 0x10 = 0 skips the block above.
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionItem.setItem(model);
        }
        // Children run their bindings after this binding has pushed the title, subtitle and item
        // into them, so those values appear in the same pass.
        executeBindingsOn(loadingState);
        executeBindingsOn(actionItem);
        executeBindingsOn(emptyState);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the model at click time; a click before setModel, or after setModel(null), does
        // nothing.
        EventHighlightedViewModel model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onContainerClick();
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller that the variable does not belong to this
        // layout.
        if (23 == variableId) {
            setModel((EventHighlightedViewModel) variable);
            return true;
        }
        return false;
    }
}
