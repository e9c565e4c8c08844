/*
 * Concrete binding for the search screen that maps the inflated layout into views and two included
 * bindings, then keeps them in step with a SearchViewModel. Changes arrive as dirty bits in
 * mDirtyFlags: setViewModel, invalidateAll and the change callbacks set bits under the object's
 * lock. executeBindings takes and clears those bits, then updates visibility, texts and the click
 * listener. A search-visibility LiveData is observed through local field 1, and clicks on
 * rootLayout ask the model to clear search history.
 */
package app.databinding;

import app.ui.binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.search.SearchViewModel;

import callback.ClickHandler;

public class SearchFragmentBindingImpl extends SearchFragmentBinding implements ClickHandler.Listener {

    /**
     * Eight slots in all: 0 is the root, 1 to 4 the views located by tag, 5 and 6 the included
     * empty and error layouts, and 7 the recycler view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback6;
    /**
     * Bits: 1 empty binding changed, 2 visibility LiveData changed, 4 error binding changed, 8
     * model set, 16 full rebind. The starting -1 is replaced with 16 by invalidateAll at the end
     * of the constructor.
     */
    public long mDirtyFlags = -1;

    static {
        // Includes declared under slot 0, the root; the two layouts get slots 5 and 6, matching
        // the casts in the constructor.
        sIncludes.setIncludes(0, new String[]{"download_view_empty", "dallatix_view_error"},
                new int[]{5, 6}, new int[]{R.layout.download_view_empty, R.layout.dallatix_view_error});
        sViewsWithIds = new SparseIntArray();
        // The recycler view is mapped by its id into slot 7.
        sViewsWithIds.put(R.id.search_recycler_view, 7);
    }

    public SearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns the eight-slot array the other constructor
        // casts from.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count for the three observed sources: the empty binding (id
        // 0), the visibility LiveData (id 1) and the error binding (id 2), matching onFieldChange.
        super(bindingComponent, root, 3, (DownloadViewEmptyBinding) bindings[5], (LinearLayout) bindings[2], (AppCompatTextView) bindings[3], (PowerfulRecyclerView) bindings[7], (LinearLayout) bindings[4], (AppCompatTextView) bindings[1], (DallatixViewErrorBinding) bindings[6]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags on the views found by tag are cleared after mapping; the recycler view, found by
        // id, is left alone.
        this.mboundView0.setTag(null);
        // Marking each included binding as contained routes a rebind it requests through this
        // binding.
        setContainedBinding(this.searchToolbar);
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        this.loadingContainer.setTag(null);
        this.countText.setTag(null);
        setContainedBinding(this.stateView);
        // Tags the root with this binding so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Built once and reused on every full rebind; source id 1 is passed back to onClick, which
        // ignores it.
        this.mCallback6 = new ClickHandler(this, 1);
        // Leaves bit 16 set, so the first executeBindings sets texts and the listener as well as
        // visibility.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, and the children are asked afterwards outside it; a
        // pending child counts as pending here.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.searchToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.stateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; earlier bits can go because bit 16 is inside mask 26 and
            // also drives the texts and listener.
            this.mDirtyFlags = 16;
        }
        // Children get a full rebind too, which runs when executeBindingsOn reaches them.
        this.searchToolbar.invalidateAll();
        this.stateView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler returns true only when it set a bit, which tells the base class to schedule
        // a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeSearchToolbar((DownloadViewEmptyBinding) object, fieldId);
            case 1:
                return onChangeSearchesVisible((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeStateView((DallatixViewErrorBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed down so LiveData inside the included layouts observe under the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.searchToolbar.setLifecycleOwner(lifecycleOwner);
        this.stateView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(SearchViewModel viewModel) {
        // Bit 8 makes the next executeBindings re-read getSearchesVisible from this model and move
        // the LiveData registration to it.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // 23 is the same variable id setVariable accepts, so listeners on that variable learn it
        // changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public final boolean onChangeSearchToolbar(DownloadViewEmptyBinding SearchToolbar, int fieldId) {
        // Only fieldId 0 sets bit 1. executeBindings never tests bit 1, since it runs
        // executeBindingsOn on the child every pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The model is read into a local once; with no model the click does nothing.
        SearchViewModel searchViewModel = this.mViewModel;
        boolean searchViewModelJavaLangObjectNull = searchViewModel != null;
        if (searchViewModelJavaLangObjectNull) {
            searchViewModel.clearSearchHistory();
        }
    }

    public final boolean onChangeStateView(DallatixViewErrorBinding StateView, int fieldId) {
        // Only fieldId 0 sets bit 4, which, like bit 1, just keeps the binding pending until the
        // child is executed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSearchesVisible(LiveData<Boolean> SearchesVisible, int fieldId) {
        // Runs when the observed LiveData changes, and bit 2 makes executeBindings recompute the
        // four visibility values.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean viewModelLiveDataGetValueNull;
        boolean viewModelSearchesVisibleGetValueViewDataBindingP;
        synchronized (this) {
            // Taking and clearing in one locked step means a change arriving during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchViewModel searchViewModel = this.mViewModel;
        // 26 = searches visible changed (2) | view model set (8) | full rebind (16)
        boolean dirty26 = (dirtyFlags & 26) != 0;
        if (dirty26) {
            Boolean viewModelSearchesVisibleGetValue = null;
            LiveData viewModelSearchesVisible;
            if (searchViewModel != null) {
                viewModelSearchesVisible = searchViewModel.getSearchesVisible();
            } else {
                viewModelSearchesVisible = null;
            }
            // Moves local field 1 to the current LiveData, or drops the registration when it is
            // null, so a replaced model's LiveData stops triggering updates.
            updateLiveDataRegistration(1, viewModelSearchesVisible);
            if (viewModelSearchesVisible != null) {
                viewModelSearchesVisibleGetValue = (Boolean) viewModelSearchesVisible.getValue();
            }
            // safeUnbox turns null into false. Example: no model gives a null LiveData and value,
            // so the flag is false and its negation true; a value of TRUE gives the reverse.
            viewModelSearchesVisibleGetValueViewDataBindingP = ViewDataBinding.safeUnbox(viewModelSearchesVisibleGetValue);
            viewModelLiveDataGetValueNull = !viewModelSearchesVisibleGetValueViewDataBindingP;
        } else {
            // These defaults are never applied, since the block that uses them tests the same
            // bits.
            viewModelSearchesVisibleGetValueViewDataBindingP = false;
            viewModelLiveDataGetValueNull = false;
        }
        if (dirty26) {
            // The empty layout's root gets the negated value and the other three views the plain
            // one, so the two groups always receive opposite values.
            BindingAdapters.setVisible(this.searchToolbar.getRoot(), viewModelLiveDataGetValueNull);
            BindingAdapters.setVisible(this.emptyText, viewModelSearchesVisibleGetValueViewDataBindingP);
            BindingAdapters.setVisible(this.loadingContainer, viewModelSearchesVisibleGetValueViewDataBindingP);
            BindingAdapters.setVisible(this.countText, viewModelSearchesVisibleGetValueViewDataBindingP);
        }
        // Constant parts, the two resource strings and the click listener, are applied only on a
        // full rebind.
        if ((16 & dirtyFlags) != 0) {
            this.searchToolbar.setTitle(getRoot().getResources().getString(R.string.download_empty_text_search));
            rootLayout.setOnClickListener(mCallback6);
            this.stateView.setText(getRoot().getResources().getString(R.string.dallatix_related_list_error_text));
        }
        // Children run their pending bindings after this binding's updates on every pass.
        ViewDataBinding.executeBindingsOn(this.searchToolbar);
        ViewDataBinding.executeBindingsOn(this.stateView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false so the caller knows the variable isn't handled here; a value
        // of the wrong type fails the cast with ClassCastException.
        if (23 == variableId) {
            setViewModel((SearchViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
