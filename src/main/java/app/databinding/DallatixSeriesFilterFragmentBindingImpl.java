/*
 * Binds the series filter screen to a DallatixSeriesFilterViewModel by reading the status of the
 * response held in the view model's result LiveData. The view in pageHeader gets visible=true only
 * for EMPTY_RESPONSE, and the one in preachseriesfilterFilterSeriesBt only for ERROR. Change
 * callbacks and bindViewModel set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock, updates only the views behind the set bits, and then runs
 * the three contained bindings. The fixed label strings are applied only under the bit that
 * invalidateAll sets, so the constructor's call to it is what first puts them in place.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.dallatix.pages.filter.DallatixSeriesFilterViewModel;

import com.google.android.material.button.MaterialButton;

import app.resources.Response2;
import app.ui.binding.BindingAdapters;

public class DallatixSeriesFilterFragmentBindingImpl extends DallatixSeriesFilterFragmentBinding  {

    /**
     * Index 1 (layoutTop) hosts the toolbar include at binding slot 3, and index 2 (layoutBottom)
     * hosts the error and empty includes at slots 4 and 5; 13 is the total number of slots in the
     * binding array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_with_inset_start"},
            new int[] {3},
            new int[] {R.layout.toolbar_with_inset_start});
        sIncludes.setIncludes(2, 
            new String[] {"event_view_error_simple", "event_view_empty_simple"},
            new int[] {4, 5},
            new int[] {R.layout.event_view_error_simple,
                R.layout.event_view_empty_simple});
        // Maps each view id to its slot, 6 through 12, so that mapBindings puts those views at the
        // indexes the second constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dallatix_series_category_recycler_view, 6);
        sViewsWithIds.put(R.id.dallatix_series_media_type_recycler_view, 7);
        sViewsWithIds.put(R.id.dallatix_series_publish_type_recycler_view, 8);
        sViewsWithIds.put(R.id.dallatix_series_publish_date_recycler_view, 9);
        sViewsWithIds.put(R.id.dallatix_series_filter_action_content, 10);
        sViewsWithIds.put(R.id.dallatix_series_filter_clear_button, 11);
        sViewsWithIds.put(R.id.dallatix_series_filter_filter_button, 12);
    }
    /**
     * The root and the two include hosts are kept here; their tags are reset to null once
     * captured.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout layoutBottom;
    public final LinearLayout layoutTop;

    public DallatixSeriesFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array, which the other
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DallatixSeriesFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of local field ids, matching cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (PowerfulRecyclerView) bindings[6]
            , (ConstraintLayout) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (MaterialButton) bindings[12]
            , (EventViewEmptySimpleBinding) bindings[5]
            , (EventViewErrorSimpleBinding) bindings[4]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[8]
            , (ToolbarWithInsetStartBinding) bindings[3]
            );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Bound views are located through their tags during mapping, so each tag is set back to
        // null once the view has been captured.
        this.coordinatorLayout.setTag(null);
        this.layoutBottom = (LinearLayout) bindings[2];
        this.layoutBottom.setTag(null);
        this.layoutTop = (LinearLayout) bindings[1];
        this.layoutTop.setTag(null);
        // Registers the three included bindings as children of this one.
        setContainedBinding(this.pageHeader);
        setContainedBinding(this.preachseriesfilterFilterSeriesBt);
        setContainedBinding(this.emptyState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x20 is set only here, and it lies inside every mask
                // executeBindings checks (0x34, 0x20, 0x30), so the next pass refreshes every
                // view.
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty flags, so each is invalidated separately.
        this.emptyState.invalidateAll();
        this.preachseriesfilterFilterSeriesBt.invalidateAll();
        this.pageHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any of the three contained ones has
            // unapplied changes; the first hit ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (preachseriesfilterFilterSeriesBt.hasPendingBindings()) {
            return true;
        }
        if (pageHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so that its own LiveData fields follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
        this.preachseriesfilterFilterSeriesBt.setLifecycleOwner(lifecycleOwner);
        this.pageHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a watched object was registered under; slot 2 is the result
        // LiveData registered in executeBindings. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((EventViewEmptySimpleBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarWithInsetStartBinding) object, fieldId);
            case 2 :
                return onChangeViewModelData((LiveData) object, fieldId);
            case 3 :
                return onChangeErrorView((EventViewErrorSimpleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyView(EventViewEmptySimpleBinding EmptyView, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, marks bit 0x1; any other property id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbar(ToolbarWithInsetStartBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelData(LiveData ViewModelData, int fieldId) {
        // Marks 0x4, which is part of mask 0x34, so a new result value re-evaluates both status
        // visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorView(EventViewErrorSimpleBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void bindViewModel(DallatixSeriesFilterViewModel viewModel) {
        // The 0x10 bit makes executeBindings re-read result (mask 0x34) and pass the new view
        // model on to the error view (mask 0x30).
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // 23 is the view model's variable id, the same one setVariable accepts.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that arrives during the
        // bind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DallatixSeriesFilterViewModel viewModel = mViewModel;
        boolean viewModelResultStatusEmptyResponse = false;
        boolean viewModelResultStatusError;

        // 0x34 = 0x20 (full invalidate) | 0x10 (view model replaced) | 0x4 (result LiveData
        // changed).
        if ((dirtyFlags & 0x34L) != 0) {
                Status viewModelResultStatus = null;
                LiveData viewModelResult = null;
                if (viewModel != null) {
                    // read viewModel.result
                    viewModelResult = viewModel.getResult();
                }
                // Points slot 2 at whichever LiveData is current, which is null when there is no
                // view model, so later value changes reach onChangeViewModelData.
                updateLiveDataRegistration(2, viewModelResult);

                Response2 viewModelResultGetValue = null;
                if (viewModelResult != null) {
                    // read viewModel.result.getValue()
                    viewModelResultGetValue = (Response2) viewModelResult.getValue();
                }

                // A null anywhere along viewModel, result and value leaves the status null, so
                // both flags below stay false.
                if (viewModelResultGetValue != null) {
                    // read viewModel.result.value.status
                    viewModelResultStatus = viewModelResultGetValue.getStatus();
                }

                // Example: ERROR gives error=true and emptyResponse=false, EMPTY_RESPONSE gives
                // the reverse, and any other status leaves both false.
                viewModelResultStatusError = viewModelResultStatus == Status.ERROR;
                if (viewModelResultStatus == Status.EMPTY_RESPONSE) {
                    viewModelResultStatusEmptyResponse = true;
                }
        } else {
            // Reached only when no status bit is set; the value then goes unused, because the
            // visibility block below is skipped under the same mask.
            viewModelResultStatusError = false;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.setVisible(this.pageHeader.getRoot(), viewModelResultStatusEmptyResponse);
            BindingAdapters.setVisible(this.preachseriesfilterFilterSeriesBt.getRoot(), viewModelResultStatusError);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The fixed strings are set only on a full invalidate (0x20), since no observed value
            // feeds them.
            this.pageHeader.setText(getRoot().getResources().getString(R.string.dallatix_series_filter_empty));
            this.preachseriesfilterFilterSeriesBt.setLabel(getRoot().getResources().getString(R.string.dallatix_error_category_text));
        }
        // 0x30 passes the view model to the error view only on a full invalidate or a new view
        // model; a new result value alone does not need it.
        if ((dirtyFlags & 0x30L) != 0) {
                this.preachseriesfilterFilterSeriesBt.setOption(viewModel);
        }
        // Included bindings apply their own changes after this binding has pushed new values into
        // them.
        executeBindingsOn(emptyState);
        executeBindingsOn(preachseriesfilterFilterSeriesBt);
        executeBindingsOn(pageHeader);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterHeader
        flag 1 (0x2L): emptyState
        flag 2 (0x4L): viewModel.result
        flag 3 (0x8L): filterFooter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any other id is declined with false, telling the caller this layout has no such
        // variable.
        if (23 == variableId) {
            bindViewModel((DallatixSeriesFilterViewModel) variable);
            return true;
        }
        return false;
    }
}
