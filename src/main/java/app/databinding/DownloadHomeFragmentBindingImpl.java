/*
 * Drives the download home screen from two view models: the home one supplies folder, item,
 * progress and overall-state LiveData, and the list one supplies the selected category and the
 * download list state. Setters and LiveData change callbacks only OR bits into mDirtyFlags and ask
 * for a rebind. executeBindings later snapshots and clears those bits, re-reads only the LiveData
 * whose bits are set, and toggles the fragment containers, category button and included sections.
 * Included bindings are invalidated, given the lifecycle owner and executed together with this
 * one, so they follow the same refresh cycle. The methods change mDirtyFlags only inside
 * synchronized(this) blocks.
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
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.BindingAdapters;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.CategoryButtonViewDownloads;
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeViewModel;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel;
import br.com.velrerix.presentation.model.Status;
import app.resources.Response2;

public class DownloadHomeFragmentBindingImpl extends DownloadHomeFragmentBinding  {

    /**
     * Slot 0, the root, hosts six included layouts whose bindings land in slots 5 to 10 of the
     * bindings array, in the same order as the layout names; 12 is the total slot count that
     * mapBindings also uses.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_inset_start", "download_categories_error", "download_categories_loading", "download_view_error", "download_view_empty", "view_load"},
            new int[] {5, 6, 7, 8, 9, 10},
            new int[] {R.layout.toolbar_with_inset_start, R.layout.download_categories_error,
                R.layout.download_categories_loading, R.layout.download_view_error,
                R.layout.download_view_empty, R.layout.view_load});
        sViewsWithIds = new SparseIntArray();
        // The nested scroll view has an id but no binding expression; it still gets slot 11 so the
        // constructor can hand it to the superclass.
        sViewsWithIds.put(R.id.download_home_nested_scroll_view, 11);
    }
    /**
     * Bits: 0x1 hasFolders, 0x4 home state, 0x8 hasItems, 0x40 progress, 0x80 download list state
     * and 0x200 selected category (the LiveData registered under local ids 0, 2, 3, 6, 7 and 9),
     * 0x800 list view model set, 0x1000 home view model set, 0x2000 full refresh; included-binding
     * changes set 0x2, 0x10, 0x20, 0x100 and 0x400. Starting at -1 keeps the binding pending until
     * the constructor's invalidateAll narrows it to 0x2000.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    /**
     * The loading include from slot 10; it is shown only while the home state is LOADING.
     */
    public final LoadingViewBinding viewLoadInclude;
    /**
     * Taken from slot 2; it is shown only while the home state is SUCCESS.
     */
    public final LinearLayout successContainer;

    public DownloadHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills 12 slots using the include and id tables; the
        // second constructor then reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DownloadHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local field ids, 0 to 10, that onFieldChange dispatches on. Slot
        // indices must agree with sIncludes and sViewsWithIds: 5 to 10 are the included bindings
        // and 11 is the scroll view.
        super(bindingComponent, root, 11
            , (FragmentContainerView) bindings[3]
            , (FragmentContainerView) bindings[4]
            , (NestedScrollView) bindings[11]
            , (CategoryButtonViewDownloads) bindings[1]
            , (DownloadCategoriesErrorBinding) bindings[6]
            , (DownloadCategoriesLoadingBinding) bindings[7]
            , (DownloadViewEmptyBinding) bindings[9]
            , (DownloadViewErrorBinding) bindings[8]
            , (ToolbarWithInsetStartBinding) bindings[5]
            );
        // The tags mapBindings used to find these views are cleared once the views are captured.
        this.categoryButton.setTag(null);
        this.homeFragmentContainer.setTag(null);
        this.listFragmentContainer.setTag(null);
        // Marking each included binding as contained ties its rebinds to this binding.
        setContainedBinding(this.firstSection);
        setContainedBinding(this.secondSection);
        setContainedBinding(this.thirdSection);
        setContainedBinding(this.fourthSection);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewLoadInclude = (LoadingViewBinding) bindings[10];
        setContainedBinding(this.viewLoadInclude);
        this.successContainer = (LinearLayout) bindings[2];
        this.successContainer.setTag(null);
        setContainedBinding(this.fifthSection);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits with 0x2000 alone is enough, because every mask tested in
                // executeBindings contains 0x2000, apart from the masks made only of branch bits.
                mDirtyFlags = 0x2000L;
        }
        // Included bindings are refreshed too, since their own views are not covered by this
        // binding's flags.
        fifthSection.invalidateAll();
        firstSection.invalidateAll();
        secondSection.invalidateAll();
        fourthSection.invalidateAll();
        thirdSection.invalidateAll();
        viewLoadInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first, under the lock; then any included binding
        // with pending work also counts, so callers see the whole tree.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fifthSection.hasPendingBindings()) {
            return true;
        }
        if (firstSection.hasPendingBindings()) {
            return true;
        }
        if (secondSection.hasPendingBindings()) {
            return true;
        }
        if (fourthSection.hasPendingBindings()) {
            return true;
        }
        if (thirdSection.hasPendingBindings()) {
            return true;
        }
        if (viewLoadInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /** Variable ids as this binding notifies them: 6 the list view model, 23 the home view model. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 6) {
            setListViewModel((DownloadListViewModel) variable);
        } else if (variableId == 23) {
            setHomeViewModel((DownloadHomeViewModel) variable);
        } else {
            // Any other id is left unset and reported with false.
            return false;
        }
        return true;
    }

    @Override
    public void setListViewModel(DownloadListViewModel ListViewModel) {
        // 0x800 is in the selected-category, home-state and firstSection masks, so a new list view
        // model re-reads every value derived from it. notifyPropertyChanged(6) then tells
        // observers of this binding that variable 6 changed.
        this.mListViewModel = ListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setHomeViewModel(DownloadHomeViewModel HomeViewModel) {
        // 0x1000 is in every home-view-model mask (folders, items, state, progress and the
        // fourthSection item) but not in 0x2a80. A new home view model therefore does not redo the
        // loading and error checks of the selected category.
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on to each included binding as well, so any LiveData they observe follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        fifthSection.setLifecycleOwner(lifecycleOwner);
        firstSection.setLifecycleOwner(lifecycleOwner);
        secondSection.setLifecycleOwner(lifecycleOwner);
        fourthSection.setLifecycleOwner(lifecycleOwner);
        thirdSection.setLifecycleOwner(lifecycleOwner);
        viewLoadInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the slots that executeBindings passes to updateLiveDataRegistration: 0
        // hasFolders, 2 home state, 3 hasItems, 6 progress, 7 download list state and 9 selected
        // category. executeBindings registers nothing under 1, 4, 5, 8 or 10.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedCategory((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeCategoriesErrorBinding((DownloadCategoriesErrorBinding) object, fieldId);
            case 2 :
                return onChangeLoadingStateLiveData((LiveData) object, fieldId);
            case 3 :
                return onChangeStatusLiveData((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeToolbarBinding((ToolbarWithInsetStartBinding) object, fieldId);
            case 5 :
                return onChangeCategoriesLoadingBinding((DownloadCategoriesLoadingBinding) object, fieldId);
            case 6 :
                return onChangeCategoriesLiveData((LiveData) object, fieldId);
            case 7 :
                return onChangeErrorStateLiveData((LiveData) object, fieldId);
            case 8 :
                return onChangeViewErrorBinding((DownloadViewErrorBinding) object, fieldId);
            case 9 :
                return onChangeEmptyStateLiveData((LiveData) object, fieldId);
            case 10 :
                return onChangeEmptyBinding((DownloadViewEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one rule: only fieldId 0, a whole-value change, sets its bit and
     * returns true, which makes the base class schedule a rebind. Any other field id returns false
     * and changes nothing.
     */
    public final boolean onChangeCategoriesErrorBinding(DownloadCategoriesErrorBinding categoriesErrorBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x2 is in no mask tested by executeBindings, and the same holds for 0x10, 0x20,
                // 0x100 and 0x400 from the other included-binding handlers. These bits only make
                // hasPendingBindings true until the next pass clears them.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCategoriesLoadingBinding(DownloadCategoriesLoadingBinding categoriesLoadingBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewErrorBinding(DownloadViewErrorBinding viewErrorBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyBinding(DownloadViewEmptyBinding emptyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarBinding(ToolbarWithInsetStartBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingStateLiveData(LiveData LoadingStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x4 is in 0x3884 and 0x3004, so both the three state views and the error section
                // are recomputed.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorStateLiveData(LiveData ErrorStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x80 is in 0x2a80 and in 0x3884, because both the category-driven sections and
                // the error section depend on the download list state.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyStateLiveData(LiveData EmptyStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x200 re-reads the selected category, which feeds both the loading/error branch
                // and the success branch.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCategoriesLiveData(LiveData CategoriesLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x40 re-reads the selected category too, because progress is read only when the
                // category status is SUCCESS.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatusLiveData(MutableLiveData StatusLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x8 is tested only through 0x3008, so only listFragmentContainer is refreshed.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectedCategory(MutableLiveData SelectedCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x1 is tested only through 0x3001, so only homeFragmentContainer is refreshed.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving during the pass sets fresh bits
        // and causes another rebind rather than being lost. Branch bits from 0x4000 upward are
        // ORed only into this local copy, never into mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadListViewModel listViewModel = mListViewModel;
        DownloadHomeViewModel homeViewModel = mHomeViewModel;
        boolean selectedCategoryLoading = false;
        boolean selectedCategoryError = false;
        boolean selectedCategorySuccess = false;

        // 0x3ac0 covers the selected category, download list state, progress, either view model
        // and a full refresh.
        if ((dirtyFlags & 0x3ac0L) != 0) {
            LiveData listViewModelSelectedCategory = null;
            if (listViewModel != null) {
                listViewModelSelectedCategory = listViewModel.getSelectedCategory();
            }
            // Registering under id 9 on each pass keeps the observation on the current LiveData; a
            // null from a missing view model drops it.
            updateLiveDataRegistration(9, listViewModelSelectedCategory);
            Response2 selectedCategoryValue = null;
            if (listViewModelSelectedCategory != null) {
                selectedCategoryValue = (Response2) listViewModelSelectedCategory.getValue();
            }
            Status selectedCategoryStatus = null;
            if (selectedCategoryValue != null) {
                selectedCategoryStatus = selectedCategoryValue.getStatus();
            }
            if ((dirtyFlags & 0x2a80L) != 0) {
                // Each outcome gets its own bit: 0x8000 loading or 0x4000 not loading, 0x200000
                // error or 0x100000 not an error. For example, an ERROR status sets 0x4000 |
                // 0x200000.
                selectedCategoryLoading = selectedCategoryStatus == Status.LOADING;
                selectedCategoryError = selectedCategoryStatus == Status.ERROR;
                // the extra flags decide whether the download list status is read below
                dirtyFlags |= selectedCategoryLoading ? 0x8000L : 0x4000L;
                dirtyFlags |= selectedCategoryError ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x3a40L) != 0) {
                selectedCategorySuccess = selectedCategoryStatus == Status.SUCCESS;
                // 0x20000 (success) gates reading progress below; 0x10000 marks not-success and is
                // not tested afterwards.
                dirtyFlags |= selectedCategorySuccess ? 0x20000L : 0x10000L;
            }
        }

        boolean hasFolders = false;
        boolean stateLoading = false;
        boolean stateSuccess = false;
        boolean stateEmptyResponse = false;
        boolean stateError = false;
        boolean hasItems = false;
        // 0x388d gathers the bits of all three home-view-model values, and each inner block
        // narrows the test to its own bits.
        if ((dirtyFlags & 0x388dL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                LiveData homeViewModelHasFolders = null;
                if (homeViewModel != null) {
                    homeViewModelHasFolders = homeViewModel.getHasFolders();
                }
                updateLiveDataRegistration(0, homeViewModelHasFolders);
                // safeUnbox turns a null LiveData or null value into false, so a missing view
                // model hides the container.
                hasFolders = ViewDataBinding.safeUnbox(homeViewModelHasFolders != null ? (Boolean) homeViewModelHasFolders.getValue() : null);
            }
            if ((dirtyFlags & 0x3884L) != 0) {
                LiveData homeViewModelState = null;
                if (homeViewModel != null) {
                    homeViewModelState = homeViewModel.getState();
                }
                updateLiveDataRegistration(2, homeViewModelState);
                Response2 homeViewModelStateGetValue = null;
                if (homeViewModelState != null) {
                    homeViewModelStateGetValue = (Response2) homeViewModelState.getValue();
                }
                Status homeViewModelStateGetValueGetStatus = null;
                if (homeViewModelStateGetValue != null) {
                    homeViewModelStateGetValueGetStatus = homeViewModelStateGetValue.getStatus();
                }
                // The three visibility flags are recomputed only under 0x3004. stateError is
                // computed on every entry because the error section also reacts to list-state
                // (0x80) and list-view-model (0x800) changes.
                if ((dirtyFlags & 0x3004L) != 0) {
                    stateLoading = homeViewModelStateGetValueGetStatus == Status.LOADING;
                    stateSuccess = homeViewModelStateGetValueGetStatus == Status.SUCCESS;
                    stateEmptyResponse = homeViewModelStateGetValueGetStatus == Status.EMPTY_RESPONSE;
                }
                stateError = homeViewModelStateGetValueGetStatus == Status.ERROR;
                // 0x40000, meaning the home state is not ERROR, is what lets the download list
                // error count below.
                dirtyFlags |= stateError ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                LiveData homeViewModelHasItems = null;
                if (homeViewModel != null) {
                    homeViewModelHasItems = homeViewModel.getHasItems();
                }
                updateLiveDataRegistration(3, homeViewModelHasItems);
                hasItems = ViewDataBinding.safeUnbox(homeViewModelHasItems != null ? (Boolean) homeViewModelHasItems.getValue() : null);
            }
        }

        boolean downloadListError = false;
        boolean downloadListSuccess = false;
        // 0x248000 is category loading (0x8000), home state not ERROR (0x40000) and category error
        // (0x200000). The download list state is read only in one of those cases; a full refresh
        // with an ERROR category sets 0x200000, so it is read.
        if ((dirtyFlags & 0x248000L) != 0) {
            LiveData listViewModelDownloadList = null;
            if (listViewModel != null) {
                listViewModelDownloadList = listViewModel.getDownloadListState();
            }
            updateLiveDataRegistration(7, listViewModelDownloadList);
            Response2 listViewModelDownloadListGetValue = null;
            if (listViewModelDownloadList != null) {
                listViewModelDownloadListGetValue = (Response2) listViewModelDownloadList.getValue();
            }
            Status listViewModelDownloadListGetValueGetStatus = null;
            if (listViewModelDownloadListGetValue != null) {
                listViewModelDownloadListGetValueGetStatus = listViewModelDownloadListGetValue.getStatus();
            }
            // The list's ERROR counts only when the home state itself is not ERROR; when the home
            // state is ERROR the error section is shown anyway.
            downloadListError = (dirtyFlags & 0x40000L) != 0 && listViewModelDownloadListGetValueGetStatus == Status.ERROR;
            // Success is needed only by the two category sections, hence 0x208000, which is
            // category loading or category error.
            if ((dirtyFlags & 0x208000L) != 0) {
                downloadListSuccess = listViewModelDownloadListGetValueGetStatus == Status.SUCCESS;
            }
        }

        boolean progress = false;
        // Progress is read and observed only while the selected category status is SUCCESS;
        // otherwise it stays false and the button is hidden.
        if ((dirtyFlags & 0x20000L) != 0) {
            LiveData homeViewModelProgress = null;
            if (homeViewModel != null) {
                homeViewModelProgress = homeViewModel.getProgress();
            }
            updateLiveDataRegistration(6, homeViewModelProgress);
            progress = ViewDataBinding.safeUnbox(homeViewModelProgress != null ? (Boolean) homeViewModelProgress.getValue() : null);
        }

        // Example from a full refresh: a category in ERROR with the list in SUCCESS makes
        // firstSectionVisible true and secondSectionVisible false. A LOADING category with the
        // list in SUCCESS gives the opposite, and any other list status hides both.
        long categoryStateFlags = dirtyFlags & 0x2a80L;
        boolean secondSectionVisible = false;
        boolean firstSectionVisible = false;
        if (categoryStateFlags != 0) {
            secondSectionVisible = selectedCategoryLoading ? downloadListSuccess : false;
            firstSectionVisible = selectedCategoryError ? downloadListSuccess : false;
        }
        long categoryButtonFlags = dirtyFlags & 0x3a40L;
        // && binds before ?:, so the button shows only for a SUCCESS category whose progress value
        // is true.
        boolean categoryButtonVisible = categoryButtonFlags != 0 && selectedCategorySuccess ? progress : false;
        long homeStateFlags = dirtyFlags & 0x3884L;
        // Example: a home state of SUCCESS with the list in ERROR gives stateError false, sets
        // 0x40000 and makes downloadListError true, so the error section shows. A home state of
        // ERROR shows it regardless of the list.
        boolean fourthSectionVisible = homeStateFlags != 0 ? (stateError ? true : downloadListError) : false;

        if ((dirtyFlags & 0x3008L) != 0) {
            BindingAdapters.setVisible(this.listFragmentContainer, hasItems);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            BindingAdapters.setVisible(this.homeFragmentContainer, hasFolders);
        }
        if (categoryButtonFlags != 0) {
            BindingAdapters.setVisible(this.categoryButton, categoryButtonVisible);
        }
        if (categoryStateFlags != 0) {
            BindingAdapters.setVisible(this.firstSection.getRoot(), firstSectionVisible);
            BindingAdapters.setVisible(this.secondSection.getRoot(), secondSectionVisible);
        }
        // firstSection receives the list view model when that model is set or on a full refresh.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.firstSection.setModel(listViewModel);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // These fixed texts depend on no variable, so only a full refresh sets them.
            this.firstSection.setDescription(getRoot().getResources().getString(R.string.download_error_category_text));
            this.thirdSection.setTitle(getRoot().getResources().getString(R.string.download_empty_text_no_downloads_registered));
            this.fourthSection.setTitle(getRoot().getResources().getString(R.string.download_error_text));
        }
        // At most one of these three shows, for LOADING, EMPTY_RESPONSE or SUCCESS; ERROR or a
        // null state hides all three.
        if ((dirtyFlags & 0x3004L) != 0) {
            BindingAdapters.setVisible(this.thirdSection.getRoot(), stateEmptyResponse);
            BindingAdapters.setVisible(this.viewLoadInclude.getRoot(), stateLoading);
            BindingAdapters.setVisible(this.successContainer, stateSuccess);
        }
        if (homeStateFlags != 0) {
            BindingAdapters.setVisible(this.fourthSection.getRoot(), fourthSectionVisible);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // fourthSection receives the home view model when it is set or on a full refresh.
            this.fourthSection.setItem(homeViewModel);
        }
        // Included bindings run after the values set on them above, so the same pass applies those
        // values.
        executeBindingsOn(fifthSection);
        executeBindingsOn(firstSection);
        executeBindingsOn(secondSection);
        executeBindingsOn(fourthSection);
        executeBindingsOn(thirdSection);
        executeBindingsOn(viewLoadInclude);
    }

}
