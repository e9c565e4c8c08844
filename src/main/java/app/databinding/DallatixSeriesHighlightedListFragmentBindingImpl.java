/*
 * Drives a list section from its view model. The section has a ConstraintLayout root, a title, a
 * nested recycler view and three included layouts. The view model supplies a Response2 LiveData,
 * whose status decides which included section shows, and a Boolean LiveData that shows or hides
 * the whole root. Observed changes, setViewModel and invalidateAll set bits in dirtyFlags.
 * executeBindings takes and clears those bits under lock, recomputes only the values whose bits
 * are set, and then runs the included bindings so that values passed to them apply in the same
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.BindingAdapters;
import app.resources.Response2;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.recyclerview.NestedRecyclerView;
import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list.DallatixSeriesHighlightedListViewModel;

public class DallatixSeriesHighlightedListFragmentBindingImpl extends DallatixSeriesHighlightedListFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Six slots in total: setIncludes on slot 0, the root, places the three included layouts
        // in slots 1 to 3. The title and recycler view take slots 4 and 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"dallatix_view_load", "dallatix_view_error", "dallatix_view_empty"}, new int[]{1, 2, 3}, new int[]{R.layout.dallatix_view_load, R.layout.dallatix_view_error, R.layout.dallatix_view_empty});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.dallatix_list_title, 4);
        VIEWS_WITH_IDS.put(R.id.dallatix_list_recycler_view, 5);
    }

    @NonNull
    public final ConstraintLayout root;
    /**
     * Starting at -1 marks everything pending until the constructor's invalidateAll narrows it to
     * 0x40.
     */
    public long dirtyFlags = -1L;

    public DallatixSeriesHighlightedListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    public DallatixSeriesHighlightedListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4, which matches the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (NestedRecyclerView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (DallatixViewEmptyBinding) bindings[3]
                , (DallatixViewErrorBinding) bindings[2]
                , (DallatixViewLoadBinding) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Each included binding is registered as contained in this one, so it takes part in this
        // binding's rebind cycle.
        setContainedBinding(this.firstSection);
        setContainedBinding(this.secondSection);
        setContainedBinding(this.thirdSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included layout also counts as pending for the whole section.
        if (thirdSection.hasPendingBindings()) {
            return true;
        }
        if (secondSection.hasPendingBindings()) {
            return true;
        }
        if (firstSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any earlier bits. 0x40 is part of every mask executeBindings
            // tests, so a full invalidation runs every step, including the text assignment that
            // only 0x40 triggers.
            dirtyFlags = 0x40L;
        }
        thirdSection.invalidateAll();
        secondSection.invalidateAll();
        firstSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to dirty bits one to one: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8 and
        // 4 to 0x10.
        switch (localFieldId) {
            case 0:
                return onChangeTitleLiveData((LiveData) object, fieldId);
            case 1:
                return onChangeItemsViewModel((DallatixViewEmptyBinding) object, fieldId);
            case 2:
                return onChangeItemsLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeEmptyViewModel((DallatixViewErrorBinding) object, fieldId);
            case 4:
                return onChangeErrorViewModel((DallatixViewLoadBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so their LiveData observation follows the same
        // lifecycle as this binding.
        thirdSection.setLifecycleOwner(lifecycleOwner);
        secondSection.setLifecycleOwner(lifecycleOwner);
        firstSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable DallatixSeriesHighlightedListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 falls inside the masks 0x61, 0x64 and 0x60. A new view model therefore re-reads
            // both LiveData values and is passed to secondSection, but the texts are not
            // reapplied.
            dirtyFlags |= 0x20L;
        }
        // 23 is the same variable id that setVariable accepts.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public final boolean onChangeItemsViewModel(DallatixViewEmptyBinding ItemsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmptyViewModel(DallatixViewErrorBinding EmptyViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeErrorViewModel(DallatixViewLoadBinding ErrorViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleLiveData(LiveData TitleLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the binding dirty; any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemsLiveData(MutableLiveData<Boolean> ItemsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives while values are
        // being evaluated sets its bit again and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once for the whole pass. A null view model leaves both LiveData
        // references null, so the root is hidden and neither status section shows.
        DallatixSeriesHighlightedListViewModel viewModel = this.mViewModel;
        boolean viewModelShowSection = false;
        boolean viewModelItemsStatusError = false;
        boolean viewModelItemsStatusEmpty = false;
        // 0x65 is the union of the items mask 0x61 and the show-section mask 0x64, so neither is read
        // unless something relevant changed.
        if ((dirtyFlags & 0x65L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData viewModelItemsLiveData = null;
                if (viewModel != null) {
                    viewModelItemsLiveData = viewModel.getResponse();
                }
                // Local field 0 is re-pointed at the current response LiveData, so a later value
                // change reaches onChangeTitleLiveData and sets 0x1.
                updateLiveDataRegistration(0, viewModelItemsLiveData);

                Response2 viewModelItemsLiveDataValue = null;
                if (viewModelItemsLiveData != null) {
                    viewModelItemsLiveDataValue = (Response2) viewModelItemsLiveData.getValue();
                }
                Status viewModelItemsStatus = null;
                if (viewModelItemsLiveDataValue != null) {
                    viewModelItemsStatus = viewModelItemsLiveDataValue.getStatus();
                }
                // With no LiveData, no value or no status, both flags stay false and both status
                // sections are hidden.
                viewModelItemsStatusEmpty = viewModelItemsStatus == Status.EMPTY_RESPONSE;
                viewModelItemsStatusError = viewModelItemsStatus == Status.ERROR;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData viewModelShowSectionLiveData = null;
                if (viewModel != null) {
                    viewModelShowSectionLiveData = viewModel.getShowSection();
                }
                // The show-section LiveData uses field 2, whose change sets 0x4.
                updateLiveDataRegistration(2, viewModelShowSectionLiveData);
                // A missing LiveData or a null value counts as hidden.
                viewModelShowSection = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSectionLiveData != null ? (Boolean) viewModelShowSectionLiveData.getValue() : null);
            }
        }
        // Example: a response change sets only 0x1. 0x1 & 0x64 is 0, so root visibility is left
        // alone, while 0x1 & 0x61 is nonzero, so the section visibility below is recomputed.
        if ((dirtyFlags & 0x64L) != 0) {
            // showSection controls visibility of the whole root layout.
            BindingAdapters.setVisible(this.root, viewModelShowSection);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // firstSection shows only for an empty response and secondSection only for an error.
            // Any other status hides both.
            BindingAdapters.setVisible(this.firstSection.getRoot(), viewModelItemsStatusEmpty);
            BindingAdapters.setVisible(this.secondSection.getRoot(), viewModelItemsStatusError);
        }
        // The resource strings do not depend on the view model, so they are set only on a full
        // invalidation (0x40).
        if ((dirtyFlags & 0x40L) != 0) {
            this.firstSection.setText(getRoot().getResources().getString(R.string.dallatix_highlighted_list_empty_text));
            this.secondSection.setText(getRoot().getResources().getString(R.string.dallatix_related_list_error_text));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The view model is passed on whenever it is replaced or everything is invalidated
            // (mask 0x60).
            this.secondSection.setViewModel(viewModel);
        }
        // The included bindings run after their texts and view model have been set above, so those
        // values reach their views in this same pass.
        executeBindingsOn(thirdSection);
        executeBindingsOn(secondSection);
        executeBindingsOn(firstSection);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any other variable id is rejected by returning false.
        if (23 == variableId) {
            setViewModel((DallatixSeriesHighlightedListViewModel) variable);
            return true;
        }
        return false;
    }
}
