/*
 * Binds an event list screen. Besides its lists and title, it holds two included layouts: an error
 * view (header) and an empty view (footer). Their visibility follows the status inside the
 * presenter's state LiveData. setPresenter and invalidateAll set dirty flags, and executeBindings
 * turns those flags into work: it registers the LiveData, reads its Response2 status, shows the
 * header on ERROR and the footer on EMPTY_RESPONSE, and then runs both child bindings. Dirty flags
 * and pending checks reach into both children. A click on the container goes through a
 * ClickHandler into _internalCallbackOnClick, which calls the presenter's onFilterClick when a
 * presenter is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.binding.BindingAdapters;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.model.Status;
import app.resources.Response2;

public class EventListFragmentBindingImpl extends EventListFragmentBinding implements callback.ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0's layout includes two layouts: event_view_error goes into slot 2 and
        // event_view_empty into slot 3. The 7 is the size of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"event_view_error", "event_view_empty"}
            , new int[] {2, 3}
            , new int[] {br.com.velrerix.comuvidaplena.R.layout.event_view_error,
                br.com.velrerix.comuvidaplena.R.layout.event_view_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_list_title, 4);
        sViewsWithIds.put(R.id.event_list_filter_recycler_view, 5);
        sViewsWithIds.put(R.id.event_list_recycler_view, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback21;

    public EventListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public EventListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local field ids, 0 to 2, which matches the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (br.com.flima.powerfulrecyclerview.PowerfulRecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (EventViewEmptyBinding) bindings[3]
            , (EventViewErrorBinding) bindings[2]
            );
        this.container.setTag(null);
        // Registering the two includes as contained bindings links them to this binding as
        // children.
        setContainedBinding(this.footer);
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x10 is the full-rebind flag. It lies inside masks 0x1a, 0x18 and
                // 0x10, so one pass does every step.
                mDirtyFlags = 0x10L;
        }
        // The children keep their own flags, so they are invalidated separately.
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if it or either child has work left.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 0x8 is the presenter flag. Property id 23 matches the id that setVariable
            // accepts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so any LiveData they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the footer, id 1 is the presenter's state LiveData, and id 2 is
                // the error view. Only field id 0 sets a flag in each handler.
                return onChangeFooter((EventViewEmptyBinding) object, fieldId);
            case 1 :
                return onChangeDataState((LiveData) object, fieldId);
            case 2 :
                return onChangeErrorState((EventViewErrorBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFooter(EventViewEmptyBinding Footer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeDataState(LiveData DataState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // The state flag 0x2 is inside mask 0x1a, so a new LiveData value reruns the
                    // visibility step.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeErrorState(EventViewErrorBinding ErrorState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel presenter = mPresenter;
        boolean dataHasEmpty = false;
        boolean dataHasError;

        // Mask 0x1a is 0x10, 0x8 and 0x2 combined: a full rebind, a new presenter, or a change in
        // the state value.
        if ((dirtyFlags & 0x1aL) != 0) {
                Status dataStateDataStatus = null;
                // read presenter.dataState
                LiveData dataState = ((presenter == null) ? null : presenter.getState());
                // The state LiveData is registered under local id 1, so its later changes arrive
                // through onChangeDataState. With no presenter, null is registered instead.
                updateLiveDataRegistration(1, dataState);

                // read presenter.dataState.getValue()
                Response2 dataStateValue = null;
                if (dataState != null) {
                    dataStateValue = (Response2) dataState.getValue();
                }
                if (dataStateValue != null) {
                    dataStateDataStatus = dataStateValue.getStatus();
                }

                // For example, a status of ERROR gives dataHasError true and dataHasEmpty false,
                // so the header shows and the footer hides. A null value or null status hides
                // both.
                dataHasError = dataStateDataStatus == Status.ERROR;
                if (dataStateDataStatus == Status.EMPTY_RESPONSE) {
                    dataHasEmpty = true;
                }
        }
        else {
                // This branch is only reached when the visibility block below is skipped as well,
                // so the false value is never shown.
                dataHasError = false;
        }
        // The click listener and the two fixed strings do not depend on the presenter, so they are
        // only set on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.container.setOnClickListener(mCallback21);
            this.footer.setTitle(getRoot().getResources().getString(R.string.event_empty_text));
            this.header.setSubtitle(getRoot().getResources().getString(R.string.event_error_text));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                BindingAdapters.setVisible(this.footer.getRoot(), dataHasEmpty);
                BindingAdapters.setVisible(this.header.getRoot(), dataHasError);
        }
        // Mask 0x18 passes the presenter to the header on a new presenter or on a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            this.header.setItem(presenter);
        }
        // The children run after this binding has pushed their values, so they bind the new title,
        // subtitle and item in the same pass.
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel presenter = mPresenter;

        // A click made while no presenter is set does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onFilterClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footer
        flag 1 (0x2L): dataState
        flag 2 (0x4L): errorState
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 23, the presenter, is accepted.
        if (23 == variableId) {
            setPresenter((br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel) variable);
            return true;
        }
        return false;
    }
}
