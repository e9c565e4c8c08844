/*
 * Shows a filter model's label in a row whose close image is found by id and receives no binding.
 * setFilter stores the model, sets bit 1 and requests a rebind. executeBindings clears the flags
 * and, when bit 1 or the full-rebind bit 2 is set, asks the filter for its label using the root
 * view's Context and writes it to the label view. No observables are registered, so only setFilter
 * and invalidateAll start a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.dallatix.pages.filter.DallatixSeriesFilterModel;

/**
 * Shows the label of a dallatix series filter chip; the close image is bound by id only.
 */
public class DallatixSeriesListFilterItemBindingImpl extends DallatixSeriesListFilterItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container and label at slots 0 and 1 come from layout tags, which gives the array
        // size of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.event_list_filter_selectable_close_image_view, 2);
    }

    public DallatixSeriesListFilterItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DallatixSeriesListFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observables are tracked. The casts follow the base constructor's order of
        // close image, container and label.
        super(bindingComponent, root, 0
            , (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is full invalidation; 0x1 is the filter, so mask 0x3 means either changed.
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings and does not run it immediately.
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void setFilter(@Nullable DallatixSeriesFilterModel Filter) {
        // The label is derived in executeBindings, because it needs the root view's Context.
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 10 is the same BR id that setVariable accepts for the filter.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setFilter call during the pass
        // triggers a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // filter
        DallatixSeriesFilterModel filter = mFilter;
        // (filter != null) ? (filter.getLabel(context)) : (null)
        java.lang.String filterLabelLabelViewContext = (dirtyFlags & 0x3L) != 0 && filter != null ? filter.getLabel(getRoot().getContext()) : null;

        // A null filter still writes null to the label, because the write depends only on the
        // dirty mask.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, filterLabelLabelViewContext);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any id other than 10 returns false, and a value that is not a filter model fails the
        // cast.
        if (10 == variableId) {
            setFilter((DallatixSeriesFilterModel) variable);
            return true;
        }
        return false;
    }
}
