/*
 * Binds the event transaction list screen to an EventTransactionListViewModel. The root includes a
 * toolbar, an error view, an empty view and a loading view. This binding forwards invalidation,
 * pending-binding checks and the lifecycle owner to those four included bindings. executeBindings
 * reads the view model's transaction list LiveData, passes its Response2 to the
 * PowerfulRecyclerView and sets visibility by response status. It then sets fixed texts and
 * footerView's item, and finally runs the included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.resources.Response2;
import app.ui.binding.BindingAdapters;
import app.ui.binding.RecyclerViewExtensionsKt;
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListViewModel;
import br.com.velrerix.presentation.model.Status;

public class EventTransactionListBindingImpl extends EventTransactionListBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static
    {
        // Six slots are used. Slot 0 is the root and slot 1 the recycler view, found by tag. The
        // four layouts included in the root go to slots 2 to 5 in the order listed. No view is
        // found by id alone, so viewsWithIds is null.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"toolbar_default", "event_view_error", "event_view_empty", "view_load"}, new int[]{2, 3, 4, 5},
            new int[]{br.com.velrerix.comuvidaplena.R.layout.toolbar_default, br.com.velrerix.comuvidaplena.R.layout.event_view_error, br.com.velrerix.comuvidaplena.R.layout.event_view_empty,
                br.com.velrerix.comuvidaplena.R.layout.view_load});
        viewsWithIds = null;
    }
    public final ConstraintLayout mboundView0;
    public final ViewLoadBinding loadingView;

    public EventTransactionListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public EventTransactionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field ids are reserved. Only id 1, the transaction list LiveData, is
        // registered in executeBindings.
        super(bindingComponent, root, 4
            , (EventViewEmptyBinding) bindings[4]
            , (EventViewErrorBinding) bindings[3]
            , (PowerfulRecyclerView) bindings[1]
            , (ToolbarBinding) bindings[2]
            );
        // Registering the included bindings as contained makes their rebind requests go through
        // this binding.
        setContainedBinding(this.emptyView);
        setContainedBinding(this.footerView);
        this.transactionList.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loadingView = (ViewLoadBinding) bindings[5];
        setContainedBinding(this.loadingView);
        setContainedBinding(this.headerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, 0x10 the viewModel and 0x2 the list LiveData. The
                // included bindings are invalidated too, so they rebind their own expressions.
                mDirtyFlags = 0x20L;
        }
        headerView.invalidateAll();
        footerView.invalidateAll();
        emptyView.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts, because executeBindings runs them.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layouts need the same owner so their own LiveData expressions are observed.
        headerView.setLifecycleOwner(lifecycleOwner);
        footerView.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(EventTransactionListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 re-evaluates every expression that reads viewModel. 23 is the property id
            // that setVariable also accepts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets its bit only for field id 0 and returns true, which asks for a rebind.
        // Local id 1 sets bit 0x2, which is part of the 0x32 mask in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryState((EventViewEmptyBinding) object, fieldId);
            case 1 :
                return onChangeListStatus((LiveData) object, fieldId);
            case 2 :
                return onChangeEmptyState((ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeHeaderState((EventViewErrorBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSummaryState(EventViewEmptyBinding SummaryState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeListStatus(LiveData ListStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyState(ToolbarBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeaderState(EventViewErrorBinding HeaderState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes made during binding set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsTransactionListError = false;
        boolean viewModelIsTransactionListLoading = false;
        boolean viewModelIsTransactionListEmpty = false;
        EventTransactionListViewModel viewModel = this.viewModel;
        boolean viewModelIsTransactionListSuccess = false;
        LiveData viewModelTransactionList = null;
        Response2 viewModelTransactionListGetValue = null;
        Status viewModelTransactionListStatus = null;

        // 0x32 means the list bit 0x2, the viewModel bit 0x10 or a full rebind 0x20.
        // Re-registering id 1 moves observation to the current view model's LiveData.
        if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        viewModelTransactionList = viewModel.getTransactionList();
                    }
                    updateLiveDataRegistration(1, viewModelTransactionList);

                    if (viewModelTransactionList != null) {
                        viewModelTransactionListGetValue = (Response2) viewModelTransactionList.getValue();
                    }
                    if (viewModelTransactionListGetValue != null) {
                        viewModelTransactionListStatus = viewModelTransactionListGetValue.getStatus();
                    }

                    // At most one of these four is true. With no view model, value or status, all
                    // stay false and every setVisible call below receives false.
                    viewModelIsTransactionListError = viewModelTransactionListStatus == Status.ERROR;
                    viewModelIsTransactionListLoading = viewModelTransactionListStatus == Status.LOADING;
                    viewModelIsTransactionListEmpty = viewModelTransactionListStatus == Status.EMPTY_RESPONSE;
                    viewModelIsTransactionListSuccess = viewModelTransactionListStatus == Status.SUCCESS;
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // Example: status LOADING passes true only for loadingView. EMPTY_RESPONSE does so for
            // headerView, ERROR for footerView, and SUCCESS for the list, which also receives the
            // whole response for its items.
            BindingAdapters.setVisible(this.headerView.getRoot(), viewModelIsTransactionListEmpty);
            BindingAdapters.setVisible(this.footerView.getRoot(), viewModelIsTransactionListError);
            RecyclerViewExtensionsKt.bindPowerfulRecyclerViewItems(this.transactionList, viewModelTransactionListGetValue);
            BindingAdapters.setVisible(this.transactionList, viewModelIsTransactionListSuccess);
            BindingAdapters.setVisible(this.loadingView.getRoot(), viewModelIsTransactionListLoading);
        }
        // The fixed strings are set only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.headerView.setTitle(getRoot().getResources().getString(R.string.event_ticket_empty_text));
            this.footerView.setSubtitle(getRoot().getResources().getString(R.string.event_error_text));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // footerView gets the view model whenever the view model changes or on a full rebind
            // (0x30).
            this.footerView.setItem(viewModel);
        }
        // The included bindings run after their variables are set above, so they use the new
        // values in the same pass.
        executeBindingsOn(headerView);
        executeBindingsOn(footerView);
        executeBindingsOn(emptyView);
        executeBindingsOn(loadingView);
    }
    // bit set of the binding expressions that need to be re-evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 23 is accepted. Any other id returns false.
        if (23 == variableId) {
            setViewModel((EventTransactionListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
