/*
 * Binds the download folder list screen: a recycler that shows the view model's folders, and an
 * action button that is shown only when there are more than six folders and the view model's
 * showMore value is true. Clicking the button calls showAllItems on the bound fragment. The two
 * LiveData values (folders and showMore) are watched as local fields 0 and 1. onFieldChange turns
 * their changes into dirty bits, and executeBindings reads those bits to decide which views to
 * refresh. The setters for the fragment and the view model set their own bits and request a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.download.fragments.folder_list.DownloadFolderListFragment;
import br.com.velrerix.presentation.download.fragments.folder_list.FolderListViewModel;

import java.util.List;

import app.ui.binding.BindingAdapters;
import app.ui.binding.RecyclerViewExtensionsKt;
import callback.ClickHandler;

public class DownloadFolderListFragmentBindingImpl extends DownloadFolderListFragmentBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the title (slot 3) is found by id; the root, folder list and action button sit in
        // slots 0, 1 and 2, and the constructor clears their tags.
        sViewsWithIds.put(R.id.event_list_title, 3);
    }

    public final ConstraintLayout root;

    public final View.OnClickListener mCallback;

    /**
     * Bits: 0x1 is the folders LiveData, 0x2 is the showMore LiveData, 0x4 is the fragment, 0x8 is
     * the view model and 0x10 is a full rebind. 0x20 and 0x40 are only ever set on the local copy
     * inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public DownloadFolderListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DownloadFolderListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: LiveData slot 0 (folders) and slot 1 (showMore), which executeBindings
        // registers.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (br.com.flima.powerfulrecyclerview.PowerfulRecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        super.actionButton.setTag(null);
        super.folderList.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // The click listener is built with this binding as its listener and with source id 1; it
        // is attached in executeBindings.
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Reads the fragment at click time, so a fragment set after binding still gets the click. If
     * no fragment is set, the click does nothing.
     */
    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        // fragment
        DownloadFolderListFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.showAllItems();
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListLiveData((LiveData) object, fieldId);
            case 1 :
                return onChangeLoadingLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setFragment(DownloadFolderListFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // The fragment is read only on click, so no mask in executeBindings tests 0x4; the bit
            // still counts toward hasPendingBindings.
            mDirtyFlags |= 0x4L;
        }
        // 5 is the same id that setVariable maps to setFragment.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewModel(FolderListViewModel ViewModel) {
        this.folderListViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * fieldId 0 is a change of the LiveData's value. It sets 0x1, so the next pass reloads the
     * list and works out the button's visibility again.
     */
    public final boolean onChangeListLiveData(LiveData ViewModelListItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Called for local field 1, which executeBindings registers with the showMore LiveData; it
     * sets 0x2.
     */
    public final boolean onChangeLoadingLiveData(LiveData ViewModelError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelShowMore = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelListItems = false;
        LiveData viewModelListItems1 = null;
        FolderListViewModel viewModel = this.folderListViewModel;
        boolean viewModelShowMoreJavaLangBooleanFalse = false;
        LiveData viewModelShowMore1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelListItemsSizeInt6 = 0;
        java.lang.Boolean viewModelShowMoreJavaLangBoolean = null;
        boolean viewModelListItemsSizeInt6 = false;
        List viewModelListItems2 = null;

        // 0x1b covers folders, showMore, the view model and a full rebind, which are all the
        // inputs to the list count.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (viewModel != null) {
                    // read viewModel.folders
                    viewModelListItems1 = viewModel.getFolders();
                }
                // The folders LiveData is registered again on every such pass. With a null view
                // model, slot 0 gets null and the list value stays null.
                updateLiveDataRegistration(0, viewModelListItems1);


                if (viewModelListItems1 != null) {
                    // read viewModel.folders.getValue()
                    viewModelListItems2 = (List) viewModelListItems1.getValue();
                }
                if (viewModelListItems2 != null) {
                    // read viewModel.folders.getValue().size()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelListItemsSizeInt6 = viewModelListItems2.size();
                }


                // read viewModel.folders.getValue().size() > 6
                viewModelListItemsSizeInt6 = (androidxDatabindingViewDataBindingSafeUnboxViewModelListItemsSizeInt6) > (6);
            if((dirtyFlags & 0x1bL) != 0) {
                if(viewModelListItemsSizeInt6) {
                        // 0x40 marks the case with more than six folders, and only that case goes
                        // on to read showMore; 0x20 marks the other case.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

            if ((dirtyFlags & 0x40L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showMore
                    viewModelShowMore1 = viewModel.getShowMore();
                }
                updateLiveDataRegistration(1, viewModelShowMore1);


                if (viewModelShowMore1 != null) {
                    // read viewModel.showMore.getValue()
                    viewModelShowMoreJavaLangBoolean = (java.lang.Boolean) viewModelShowMore1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showMore.getValue())
                androidDatabindingViewDataBindingSafeUnboxViewModelShowMore = ViewDataBinding.safeUnbox(viewModelShowMoreJavaLangBoolean);
            }


        if ((dirtyFlags & 0x1bL) != 0) {
            // read (viewModel.folders.getValue().size() > 6) ? (viewModel.showMore) : (false)
            androidDatabindingViewDataBindingSafeUnboxViewModelListItems = ((viewModelListItemsSizeInt6) ? (androidDatabindingViewDataBindingSafeUnboxViewModelShowMore) : (viewModelShowMoreJavaLangBooleanFalse));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full rebind (0x10), which is the pass that
            // follows invalidateAll.
            this.actionButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            BindingAdapters.bindVisibility(this.actionButton, (androidDatabindingViewDataBindingSafeUnboxViewModelListItems));
        }
        // 0x19 leaves out the showMore bit, because showMore does not change the list; the list
        // passed on may be null.
        if ((dirtyFlags & 0x19L) != 0) {

            RecyclerViewExtensionsKt.bindPowerfulRecyclerViewItems(this.folderList, viewModelListItems2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match the ones the setters pass to notifyPropertyChanged. For any other id it
        // returns false, and nothing is set.
        if (5 == variableId) {
            setFragment((DownloadFolderListFragment) variable);
        } else if (23 == variableId) {
            setViewModel((FolderListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
