/*
 * Switches the event home screen between four mutually exclusive states driven by the Status of
 * the Response held in viewModel.getContent(): an empty section, an error section, a loading view
 * and the content container. setViewModel and notifications from the content LiveData or the
 * included layouts set dirtyFlags bits and request a rebind. executeBindings takes the bits,
 * recomputes and pushes the four visibility flags, and then rebinds all four included layouts.
 * Lifecycle owner, invalidation and pending checks are passed on to those included bindings as
 * well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.resources.Response;
import app.ui.binding.BindingAdapters;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.pages.home.EventHomeViewModel;
import br.com.velrerix.presentation.model.Status;

public class EventHomeFragmentBindingImpl extends EventHomeFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four included layouts land in slots 2 to 5 of the 9-slot array. Slot 1 is the tagged
        // container and slots 6 to 8 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"event_home_fragment_toolbar", "event_view_error", "event_view_empty", "view_load"},
                new int[]{2, 3, 4, 5},
                new int[]{R.layout.event_home_fragment_toolbar, R.layout.event_view_error,
                        R.layout.event_view_empty, R.layout.view_load});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_home_nested_scroll_view, 6);
        sViewsWithIds.put(R.id.event_home_event_highlighted_fragment, 7);
        sViewsWithIds.put(R.id.event_home_event_list_fragment, 8);
    }

    public final ConstraintLayout rootLayout;
    public final LoadingViewBinding loadingBinding;
    public final LinearLayout containerLayout;

    // long used to indicate dirty flags
    public long dirtyFlags = -1;

    public EventHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public EventHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4, (FragmentContainerView) bindings[7],
                (FragmentContainerView) bindings[8], (NestedScrollView) bindings[6],
                (EventViewEmptyBinding) bindings[4], (EventViewErrorBinding) bindings[3],
                (EventHomeFragmentToolbarBinding) bindings[2]);
        setContainedBinding(this.headerSection);
        setContainedBinding(this.bannerSection);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingBinding = (LoadingViewBinding) bindings[5];
        setContainedBinding(this.loadingBinding);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        setContainedBinding(this.footerSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in both the 0x38 and 0x30 masks and is the only bit for the string block,
            // so it alone reruns every block.
            dirtyFlags = 0x20L;
        }
        footerSection.invalidateAll();
        bannerSection.invalidateAll();
        headerSection.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        if (bannerSection.hasPendingBindings()) {
            return true;
        }
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(EventHomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * @return true if the field data was obsolete when it was set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are included bindings and 3 is the content LiveData registered in
        // executeBindings. Each handler sets its bit only for fieldId 0.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyViewState((EventViewEmptyBinding) object, fieldId);
            case 1:
                return onChangeErrorViewState((EventViewErrorBinding) object, fieldId);
            case 2:
                return onChangeToolbarState((EventHomeFragmentToolbarBinding) object, fieldId);
            case 3:
                return onChangeDataState((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerSection.setLifecycleOwner(lifecycleOwner);
        bannerSection.setLifecycleOwner(lifecycleOwner);
        headerSection.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeEmptyViewState(EventViewEmptyBinding EmptyViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorViewState(EventViewErrorBinding ErrorViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarState(EventHomeFragmentToolbarBinding ToolbarState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataState(LiveData DataState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EventHomeViewModel viewModel = this.viewModel;
        boolean isEmpty = false;
        boolean isError = false;
        boolean isLoading = false;
        boolean isSuccess = false;
        // the view model or its data changed: derive the visible state
        if ((dirtyFlags & 0x38L) != 0) {
            Status status = null;
            LiveData data = null;
            if (viewModel != null) {
                data = viewModel.getContent();
            }
            // Re-registers id 3 on the current content LiveData. With a null view model it
            // registers null, which drops any earlier observer.
            updateLiveDataRegistration(3, data);
            Response response = null;
            if (data != null) {
                response = (Response) data.getValue();
            }
            if (response != null) {
                status = response.getStatus();
            }
            // At most one status can match, so at most one section is shown. A null status (no
            // view model, no value or no response) hides all four. For example, ERROR makes
            // isError true and the other three false.
            isLoading = status == Status.LOADING;
            isError = status == Status.ERROR;
            isEmpty = status == Status.EMPTY_RESPONSE;
            isSuccess = status == Status.SUCCESS;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.setVisible(headerSection.getRoot(), isEmpty);
            BindingAdapters.setVisible(bannerSection.getRoot(), isError);
            BindingAdapters.setVisible(loadingBinding.getRoot(), isLoading);
            BindingAdapters.setVisible(containerLayout, isSuccess);
        }
        // The resource strings don't depend on data, so they are set only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            headerSection.setTitle(getRoot().getResources().getString(R.string.event_home_empty));
            bannerSection.setSubtitle(getRoot().getResources().getString(R.string.event_error_text));
        }
        // 0x30 covers a view-model change or a full rebind, so bannerSection receives each new
        // view model as its item.
        if ((dirtyFlags & 0x30L) != 0) {
            bannerSection.setItem(viewModel);
        }
        // Included layouts are rebound on every pass. Bits 0x1, 0x2 and 0x4 are never tested here.
        executeBindingsOn(footerSection);
        executeBindingsOn(bannerSection);
        executeBindingsOn(headerSection);
        executeBindingsOn(loadingBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 23 matches the id passed to notifyPropertyChanged in setViewModel. Any other id is
        // refused with false.
        if (23 == variableId) {
            setViewModel((EventHomeViewModel) variable);
            return true;
        }
        return false;
    }
}
