/*
 * Binds a series search screen to two view models: a list view model that supplies the search text
 * and a result state, and a search view model that supplies a clear-visibility flag and a result
 * list. Setters and LiveData change callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings takes those bits under the lock, reads only the values whose inputs changed, and
 * sets visibility and text on its own views. It then runs the bindings of its four included
 * layouts, which share its lifecycle owner and invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextBindingAdapter;
import app.ui.binding.BindingAdapters;
import app.resources.Response2;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.DallatixSeriesListViewModel;
import br.com.velrerix.presentation.dallatix.pages.search.DallatixSeriesSearchViewModel;

import java.util.List;

public class DallatixSeriesSearchFragmentBindingImpl extends DallatixSeriesSearchFragmentBinding {

    /**
     * Describes the four included layouts (toolbar, error, empty, load) that are placed under the
     * root view at binding slots 6 to 9.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the scroll view, list fragment container and floating filter button to
     * binding slots 10 to 12, so mapBindings can find these views without binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 13 to match the slot count passed to mapBindings; only slot 0, the root, hosts
        // includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_inset_start", "dallatix_view_error", "dallatix_view_empty", "view_load"},
            new int[] {6, 7, 8, 9},
            new int[] {br.com.velrerix.comuvidaplena.R.layout.toolbar_with_inset_start, br.com.velrerix.comuvidaplena.R.layout.dallatix_view_error,
                br.com.velrerix.comuvidaplena.R.layout.dallatix_view_empty, br.com.velrerix.comuvidaplena.R.layout.view_load});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.download_search_nested_scroll_view, 10);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.dallatix_series_list_fragment, 11);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.dallatix_series_floating_filter, 12);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final ViewLoadBinding loadView;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with
     * 0x200 before any binding runs.
     */
    public long dirtyFlags = -1;

    public DallatixSeriesSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
// mapBindings fills a 13-slot array, indices 0 to 12, which the other constructor casts into typed
// views and include bindings.
this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DallatixSeriesSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // The 7 is the count of observable local fields, matching the ids 0 to 6 that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 7
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (DallatixViewErrorBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (DallatixViewEmptyBinding) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (ToolbarWithInsetStartBinding) bindings[6]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The views that are bound here have their tags cleared once mapBindings has located them.
        this.root.setTag(null);
        this.loadView = (ViewLoadBinding) bindings[9];
        // Registering each include as contained ties it to this binding's rebind cycle, so
        // executeBindingsOn below can run it.
        setContainedBinding(this.loadView);
        setContainedBinding(this.errorInclude);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.countText.setTag(null);
        setContainedBinding(this.headerInclude);
        this.listFragment.setTag(null);
        setContainedBinding(this.toolbarInclude);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind. The view models are still null at this point, so it
        // leaves every status view hidden until they are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits pending from before are replaced by the
                // single full-refresh bit. Every mask tested in executeBindings includes 0x200, so
                // the next pass recomputes everything.
                dirtyFlags = 0x200L;
        }
        this.toolbarInclude.invalidateAll();
        this.errorInclude.invalidateAll();
        this.headerInclude.invalidateAll();
        this.loadView.invalidateAll();
        // Only schedules a pass; the views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any of its four includes still has dirty
            // bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (errorInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (loadView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setListViewModel(DallatixSeriesListViewModel ListViewModel) {
        this.mListViewModel = ListViewModel;
        synchronized(this) {
            // Bit 0x80 triggers recomputation of the search text, the status views and the error
            // include's view model. It does not touch the results list, which depends only on the
            // search view model.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setSearchViewModel(DallatixSeriesSearchViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // Bit 0x100 covers every status, clear-visibility and results binding. It leaves out
            // the count text string, which is read only from the list view model (mask 0x281).
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Include bindings get the same owner, so their LiveData observers start and stop with
        // this screen.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        errorInclude.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        loadView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // the search text, 1 the result state, 2 clear visibility and 5 the results list. Unknown
        // slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeListViewModelSearchText((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeListViewModelState((LiveData) object, fieldId);
            case 2 :
                return onChangeSearchViewModelEnabled((LiveData) object, fieldId);
            case 3 :
                return onChangeEmptyView((DallatixViewEmptyBinding) object, fieldId);
            case 4 :
                return onChangeToolbarView((ToolbarWithInsetStartBinding) object, fieldId);
            case 5 :
                return onChangeSearchViewModelResults((androidx.lifecycle.LiveData) object, fieldId);
            case 6 :
                return onChangeErrorView((DallatixViewErrorBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeListViewModelSearchText(androidx.lifecycle.LiveData ListViewModelSearchText, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true. Any other property id leaves
        // the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeListViewModelState(LiveData ListViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchViewModelEnabled(LiveData SearchViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyView(DallatixViewEmptyBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarView(ToolbarWithInsetStartBinding ToolbarView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchViewModelResults(androidx.lifecycle.LiveData SearchViewModelResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorView(DallatixViewErrorBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset happen under one lock, so a change that arrives during this pass sets
        // fresh bits for the next pass and is not lost. The branch bits ORed into this local copy
        // below never reach the field.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DallatixSeriesListViewModel listViewModel = this.mListViewModel;
        DallatixSeriesSearchViewModel searchViewModel = this.mSearchViewModel;
        LiveData listViewModelSearchText;
        String listViewModelSearchTextGetValue;
        String listViewModelSearchTextResources;
        boolean statusIsError;
        boolean statusIsSuccess;
        boolean statusIsLoading;
        boolean statusIsEmpty;
        // 0x387 is the union of the search-text inputs (0x281) and the status inputs (0x386). When
        // neither changed, both groups keep their false or null defaults.
        if ((dirtyFlags & 0x387L) != 0L) {
            if ((dirtyFlags & 0x281L) != 0L) {
                if (listViewModel != null) {
                    listViewModelSearchText = listViewModel.getSearchText();
                } else {
                    listViewModelSearchText = null;
                }
                // Re-registering on each pass moves the observer to whatever LiveData the current
                // view model returns, or drops it when that is null.
                updateLiveDataRegistration(0, listViewModelSearchText);
                if (listViewModelSearchText != null) {
                    listViewModelSearchTextGetValue = (String) listViewModelSearchText.getValue();
                } else {
                    listViewModelSearchTextGetValue = null;
                }
                // The search text, possibly null, is passed as the format argument. The formatted
                // string is set on countText only when mask 0x281 is dirty.
                listViewModelSearchTextResources = countText.getResources().getString(R.string.download_search_showing_results_for, listViewModelSearchTextGetValue);
            } else {
                listViewModelSearchText = null;
                listViewModelSearchTextGetValue = null;
                listViewModelSearchTextResources = null;
            }
            long statusDirty = dirtyFlags & 0x386L;
            if (statusDirty != 0L) {
                LiveData listViewModelState;
                if (listViewModel != null) {
                    listViewModelState = listViewModel.getDallatixListResultLiveData();
                } else {
                    listViewModelState = null;
                }
                updateLiveDataRegistration(1, listViewModelState);
                Response2 listViewModelStateGetValue;
                if (listViewModelState != null) {
                    listViewModelStateGetValue = (Response2) listViewModelState.getValue();
                } else {
                    listViewModelStateGetValue = null;
                }
                Status status;
                if (listViewModelStateGetValue != null) {
                    status = listViewModelStateGetValue.getStatus();
                } else {
                    status = null;
                }
                // A null state or null Response2 gives a null status, so all four flags end up
                // false. That hides the load, error, content and empty views.
                statusIsError = status == Status.ERROR;
                statusIsSuccess = status == Status.SUCCESS;
                statusIsLoading = status == Status.LOADING;
                statusIsEmpty = status == Status.EMPTY_RESPONSE;
                if (statusDirty != 0L) {
                    // Records which branch each status took: 0x2000/0x1000 for error,
                    // 0x20000/0x10000 for success, 0x8000/0x4000 for loading and 0x80000/0x40000
                    // for empty. The block at mask 0xaa000 uses these bits to detect that some
                    // status matched.
                    dirtyFlags |= statusIsError ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0x386L) != 0L) {
                    dirtyFlags |= statusIsSuccess ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x386L) != 0L) {
                    dirtyFlags |= statusIsLoading ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0x386L) != 0L) {
                    dirtyFlags |= statusIsEmpty ? 524288L : 262144L;
                }
            } else {
                statusIsLoading = false;
                statusIsEmpty = false;
                statusIsError = false;
                statusIsSuccess = false;
            }
        } else {
            statusIsLoading = false;
            statusIsEmpty = false;
            listViewModelSearchText = null;
            listViewModelSearchTextGetValue = null;
            listViewModelSearchTextResources = null;
            statusIsError = false;
            statusIsSuccess = false;
        }
        Boolean searchViewModelEnabledGetValue2;
        boolean searchViewModelEnabledGetValue;
        boolean hasSearchResults;
        LiveData searchViewModelEnabled;
        boolean listFragmentVisible;
        if ((dirtyFlags & 0x3a5L) != 0L) {
            long enabledDirty = dirtyFlags & 0x385L;
            if (enabledDirty != 0L) {
                if (searchViewModel != null) {
                    searchViewModelEnabled = searchViewModel.getClearVisibility();
                } else {
                    searchViewModelEnabled = null;
                }
                updateLiveDataRegistration(2, searchViewModelEnabled);
                if (searchViewModelEnabled != null) {
                    searchViewModelEnabledGetValue2 = (Boolean) searchViewModelEnabled.getValue();
                } else {
                    searchViewModelEnabledGetValue2 = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing or unset
                // clear-visibility value counts as false.
                searchViewModelEnabledGetValue = ViewDataBinding.safeUnbox(searchViewModelEnabledGetValue2);
                if (enabledDirty != 0L) {
                    if (searchViewModelEnabledGetValue) {
                        // 0x800 marks clear visibility as true. Only when that bit is set does the
                        // later block read the search text length for countText's visibility.
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // The list fragment is shown exactly when clear visibility is false. For example,
                // a value of true hides it and a null value shows it.
                listFragmentVisible = (dirtyFlags & 0x304L) != 0L ? ViewDataBinding.safeUnbox(Boolean.valueOf(!searchViewModelEnabledGetValue)) : false;
            } else {
                searchViewModelEnabled = null;
                searchViewModelEnabledGetValue2 = null;
                listFragmentVisible = false;
                searchViewModelEnabledGetValue = false;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                LiveData searchViewModelResults;
                if (searchViewModel != null) {
                    searchViewModelResults = searchViewModel.getDallatixSeries();
                } else {
                    searchViewModelResults = null;
                }
                updateLiveDataRegistration(5, searchViewModelResults);
                List searchViewModelResultsGetValue;
                if (searchViewModelResults != null) {
                    searchViewModelResultsGetValue = (List) searchViewModelResults.getValue();
                } else {
                    searchViewModelResultsGetValue = null;
                }
                // A null list counts as size 0, so both null and empty results hide the recycler
                // view and its title.
                hasSearchResults = (searchViewModelResultsGetValue != null ? searchViewModelResultsGetValue.size() : 0) > 0;
            } else {
                hasSearchResults = false;
            }
        } else {
            hasSearchResults = false;
            listFragmentVisible = false;
            searchViewModelEnabledGetValue2 = null;
            searchViewModelEnabled = null;
            searchViewModelEnabledGetValue = false;
        }
        // A status that matched also needs the clear-visibility value
        if ((dirtyFlags & 0xaa000L) != 0L) {
            if (searchViewModel != null) {
                searchViewModelEnabled = searchViewModel.getClearVisibility();
            }
            updateLiveDataRegistration(2, searchViewModelEnabled);
            // When the view model yields no LiveData, the value read earlier is reused, and it
            // unboxes to false if that was also null.
            searchViewModelEnabledGetValue = ViewDataBinding.safeUnbox(searchViewModelEnabled != null ? (Boolean) searchViewModelEnabled.getValue() : searchViewModelEnabledGetValue2);
            if ((dirtyFlags & 0x385L) != 0L) {
                if (searchViewModelEnabledGetValue) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        long statusBindingDirty = dirtyFlags & 0x386L;
        boolean errorVisible;
        boolean loadVisible;
        boolean contentVisible;
        boolean emptyVisible;
        if (statusBindingDirty != 0L) {
            // Each status view is visible only when its status matches and clear visibility is
            // true. With state LOADING and clear visibility true, only loadView shows. With clear
            // visibility false, all four stay hidden whatever the status.
            errorVisible = statusIsError ? searchViewModelEnabledGetValue : false;
            loadVisible = statusIsLoading ? searchViewModelEnabledGetValue : false;
            contentVisible = statusIsSuccess ? searchViewModelEnabledGetValue : false;
            emptyVisible = statusIsEmpty ? searchViewModelEnabledGetValue : false;
        } else {
            loadVisible = false;
            emptyVisible = false;
            errorVisible = false;
            contentVisible = false;
        }
        boolean searchTextNotEmpty;
        // The search text is only read while the clear-visibility value is true
        if ((dirtyFlags & 0x800L) != 0L) {
            if (listViewModel != null) {
                listViewModelSearchText = listViewModel.getSearchText();
            }
            updateLiveDataRegistration(0, listViewModelSearchText);
            if (listViewModelSearchText != null) {
                listViewModelSearchTextGetValue = (String) listViewModelSearchText.getValue();
            }
            // A null text counts as length 0, so countText stays hidden until the search text has
            // at least one character.
            if ((listViewModelSearchTextGetValue != null ? listViewModelSearchTextGetValue.length() : 0) > 0) {
                searchTextNotEmpty = true;
            } else {
                searchTextNotEmpty = false;
            }
        } else {
            searchTextNotEmpty = false;
        }
        long searchTextVisibilityDirty = dirtyFlags & 0x385L;
        // countText shows only when clear visibility is true and the search text is non-empty.
        // Otherwise, including when mask 0x385 is clean, the computed value is false, but it is
        // only applied when 0x385 is dirty.
        boolean searchResultsTextVisible = searchTextVisibilityDirty != 0L && searchViewModelEnabledGetValue ? searchTextNotEmpty : false;
        if (statusBindingDirty != 0L) {
            BindingAdapters.setVisible(this.loadView.getRoot(), loadVisible);
            BindingAdapters.setVisible(this.errorInclude.getRoot(), errorVisible);
            BindingAdapters.setVisible(this.container, contentVisible);
            BindingAdapters.setVisible(this.headerInclude.getRoot(), emptyVisible);
        }
        // The error include receives the list view model whenever that view model changes or a
        // full refresh runs.
        if ((0x280L & dirtyFlags) != 0L) {
            this.errorInclude.setViewModel(listViewModel);
        }
        // Only invalidateAll sets 0x200, so these fixed strings are loaded once per full refresh
        // and not on data changes.
        if ((0x200L & dirtyFlags) != 0L) {
            this.errorInclude.setText(getRoot().getResources().getString(R.string.event_error_text));
            this.headerInclude.setText(getRoot().getResources().getString(R.string.dallatix_empty_text));
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            BindingAdapters.setVisible(this.recyclerView, hasSearchResults);
            BindingAdapters.setVisible(this.titleText, hasSearchResults);
        }
        if ((0x281L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.countText, listViewModelSearchTextResources);
        }
        if (searchTextVisibilityDirty != 0L) {
            BindingAdapters.setVisible(this.countText, searchResultsTextVisible);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            BindingAdapters.setVisible(this.listFragment, listFragmentVisible);
        }
        // Includes are bound after this binding's own views, each running its own dirty-flag pass.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(errorInclude);
        executeBindingsOn(headerInclude);
        executeBindingsOn(loadView);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // 15 and 23 are the property ids the two setters pass to notifyPropertyChanged. Any other
        // id returns false so the caller knows the variable is not handled here.
        if (15 == variableId) {
            setListViewModel((DallatixSeriesListViewModel) variable);
            return true;
        }
        if (23 == variableId) {
            setSearchViewModel((DallatixSeriesSearchViewModel) variable);
            return true;
        }
        return false;
    }
}
