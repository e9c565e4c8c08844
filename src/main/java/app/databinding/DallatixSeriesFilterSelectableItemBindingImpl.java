/*
 * Binds one selectable filter row to a DallatixSeriesFilterModel. The model's selected LiveData
 * decides whether the right or the left layout shows, and the model's label is written into both
 * text views. setFilterViewModel and changes to the selected value only set bits in mDirtyFlags,
 * which executeBindings reads and clears to choose what to update.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextBindingAdapter;
import app.ui.binding.BindingAdapters;

import br.com.velrerix.presentation.dallatix.pages.filter.DallatixSeriesFilterModel;

public class DallatixSeriesFilterSelectableItemBindingImpl extends DallatixSeriesFilterSelectableItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The close image has an id but no binding expression. Mapping it to slot 5 of the 6-slot
     * array lets the constructor pass it to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.event_list_filter_selectable_close_image_view, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DallatixSeriesFilterSelectableItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DallatixSeriesFilterSelectableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local observable id, 0, used for the selected LiveData.
        super(bindingComponent, root, 1
            , (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rightLayout.setTag(null);
        this.leftLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x4 alone matches both masks in executeBindings, 0x7 and
                // 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelectedData(androidx.lifecycle.LiveData SelectedData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFilterViewModel(@Nullable br.com.velrerix.presentation.dallatix.pages.filter.DallatixSeriesFilterModel FilterViewModel) {
        this.mFilterViewModel = FilterViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new model re-reads the selected value and the label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DallatixSeriesFilterModel filterModel = mFilterViewModel;
        java.lang.String filterModelLabel = null;
        boolean selected = false;
        boolean notSelected = false;

        // 0x7 covers the selected value (0x1), the model (0x2) and a full rebind (0x4). Any of
        // them re-reads the selected value and re-registers the observation.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData selectedData = filterModel != null ? filterModel.getSelected() : null;
            updateLiveDataRegistration(0, selectedData);
            // read androidx.databinding.ViewDataBinding.safeUnbox(filterModel.getSelected().getValue())
            selected = ViewDataBinding.safeUnbox(selectedData != null ? (Boolean) selectedData.getValue() : null);
            // notSelected is the inverse of selected, so exactly one of the two layouts is
            // visible. A null model, LiveData or value unboxes to false, which shows only
            // leftLayout.
            notSelected = ViewDataBinding.safeUnbox(!selected);
            // The label is read only when the model changed or on a full rebind (0x6). It needs a
            // Context, taken from the root view; a selection change alone leaves both texts
            // untouched.
            if ((dirtyFlags & 0x6L) != 0 && filterModel != null) {
                filterModelLabel = filterModel.getLabel(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisible(this.rightLayout, selected);
            BindingAdapters.setVisible(this.leftLayout, notSelected);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.titleText, filterModelLabel);
            TextBindingAdapter.setText(this.subtitleText, filterModelLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterViewModel.getSelected()
        flag 1 (0x2L): filterViewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only id 10, the id setFilterViewModel notifies, is accepted; any other id returns false.
        if (10 == variableId) {
            setFilterViewModel((br.com.velrerix.presentation.dallatix.pages.filter.DallatixSeriesFilterModel) variable);
            return true;
        }
        return false;
    }
}
