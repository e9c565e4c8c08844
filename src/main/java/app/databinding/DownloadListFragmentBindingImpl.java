/*
 * Binds a download-list screen layout to its view model, and shows either the title text or an
 * included empty-state view depending on the list's status. Setting the view model, a change in
 * the observed downloadList LiveData, or a full invalidation each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then swaps those bits out under the lock, re-reads only what
 * the set bits cover, and writes the views. The included empty-state binding shares this binding's
 * lifecycle owner, its invalidation and its pending state, and is executed last in every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.binding.BindingAdapters;
import app.resources.Response2;
import app.binding.TextBindingAdapter;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel;
import br.com.velrerix.presentation.model.Status;

public class DownloadListFragmentBindingImpl extends DownloadListFragmentBinding {

    /**
     * Describes one include: the root view in slot 0 contains the download_view_empty layout,
     * whose binding is placed in slot 2 of the four-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Views found by resource id rather than by binding tag; the recycler view is mapped to slot
     * 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;

    // state
    public long mDirtyFlags = -1L;
    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0
            , new String[] {"download_view_empty"}
            , new int[] {2}
            , new int[] {R.layout.download_view_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_list_recycler_view, 3);
    }

    public DownloadListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and fills a four-entry array, so slots 0
        // to 3 are the ones the other constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    public DownloadListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is the downloadList LiveData and
        // field 1 is the included empty-state binding.
        super(bindingComponent, root, 2
            , (PowerfulRecyclerView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (ImageTextItemBinding) bindings[2]
            );
        this.emptyText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers emptyState as a child, so a change it reports reaches onFieldChange as local
        // field 1.
        setContainedBinding(this.emptyState);
        setRootTag(root);
        // Every bit starts dirty, so the first executeBindings writes every view, including the
        // fixed empty-state title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means "rebind everything" and belongs to every mask tested in
                // executeBindings (0xd, 0xc and 0x8). The included binding is invalidated as well
                // so that both redraw together.
                mDirtyFlags = 0x8L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or the included one still has dirty bits.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout's LiveData is observed under the same lifecycle owner
        // as this one.
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(DownloadListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xd and the 0xc masks, so a new view model re-reads the
            // list status, the params and the title.
            mDirtyFlags |= 0x4L;
        }
        // 23 is the same variable id that setVariable accepts.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true accepts the change and leads to a rebind; any other local field id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeResource((LiveData) object, fieldId);
            case 1 :
                return onChangeEmptyView((ImageTextItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeResource(LiveData ViewModelResource, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the LiveData marks bit 0x1; any other id returns false and
            // schedules nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeEmptyView(ImageTextItemBinding EmptyView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a bit set by another caller during
        // this pass is kept for the next pass and not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelDownloadList = null;
        boolean viewModelParamsHideTitle = false;
        int viewModelTitleResId = 0;
        boolean viewModelNumber1 = false;
        Response2 viewModelDownloadListGetValue = null;
        Status viewModelDownloadListGetValueStatus = null;
        DownloadListViewModel viewModel = this.mViewModel;
        String ContextViewModelTitleResIdEmptyText = null;
        DownloadListParams viewModelParams = null;

        // 0xd is 0x1 | 0x4 | 0x8: the list emitted, the view model was replaced, or a full rebind
        // was requested. Bit 0x2 appears in no mask here.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.downloadList
                    viewModelDownloadList = viewModel.getDownloadList();
                }
                // Registration runs again on each such pass, so it follows whichever LiveData the
                // current view model returns, and a null view model passes null.
                updateLiveDataRegistration(0, viewModelDownloadList);

                if (viewModelDownloadList != null) {
                    // read viewModel.downloadList.getValue()
                    viewModelDownloadListGetValue = (Response2) viewModelDownloadList.getValue();
                }

                if (viewModelDownloadListGetValue != null) {
                    // read viewModel.downloadList.getValue().status
                    viewModelDownloadListGetValueStatus = viewModelDownloadListGetValue.getStatus();
                }

                // read viewModel.downloadList.getValue().status == Status.EMPTY_RESPONSE
                viewModelNumber1 = viewModelDownloadListGetValueStatus == Status.EMPTY_RESPONSE;
            // The params and the title depend only on the view model, so a plain list emission
            // (0x1 alone) skips this block.
            if((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.params
                    viewModelParams = viewModel.getParams();
                    // read viewModel.titleResId
                    viewModelTitleResId = viewModel.getTitleResId();
                }
                if(viewModelParams != null) {
                    // read viewModel.params.hideTitle
                    viewModelParamsHideTitle = viewModelParams.hideTitle();
                }
                // read getRoot().getContext().getString(viewModel.titleResId)
                ContextViewModelTitleResIdEmptyText = viewModel != null ? getRoot().getContext().getString(viewModelTitleResId) : null;
                // read !viewModel.params.hideTitle
                viewModelParamsHideTitle = !viewModelParamsHideTitle;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextBindingAdapter.setText(this.emptyText, ContextViewModelTitleResIdEmptyText);
            BindingAdapters.setVisible(this.emptyText, viewModelParamsHideTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The empty state receives true only for Status.EMPTY_RESPONSE. For example, a
            // LiveData that holds null gives a null status, and false is passed.
            BindingAdapters.setVisible(this.emptyState.getRoot(), viewModelNumber1);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // A fixed string resource, so it is written only on a full rebind.
            this.emptyState.setTitle(getRoot().getResources().getString(R.string.download_empty_text));
        }
        // The included binding runs its own pending work after this binding's views are written.
        executeBindingsOn(emptyState);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 23 is rejected with false.
        if (23 == variableId) {
            setViewModel((DownloadListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
