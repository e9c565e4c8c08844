/*
 * Binds a search history row. It keeps slot 0 as the root LinearLayout and sets the label text to
 * the query of the SearchItemState's entity. setViewModel sets bit 1 and requests a rebind.
 * executeBindings takes the flags under the lock and, when bit 1 or the invalidation bit 2 is set,
 * reads viewModel.getEntity().getQuery() and passes it to TextBindingAdapter.setText. Nothing is
 * observed, so changes inside the state object appear only after setViewModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindingAdapter;
import app.searchhistory.SearchHistoryEntry;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.search.SearchItemState;

public class SearchListItemBindingImpl extends SearchListItemBinding {

    /**
     * There are no included layouts. Only the image view is located by id, and it receives slot 2
     * of the three slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.search_list_item_image, 2);
    }

    public SearchListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SearchListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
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
        synchronized (this) {
            // Bit 2 marks a full invalidation, and together with bit 1 from setViewModel it forms
            // the 0x3 mask that executeBindings checks.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SearchItemState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Property id 10 is the same id that setVariable accepts for this variable.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        SearchItemState viewModel = this.mViewModel;
        // viewModel.getEntity().getQuery()
        String viewModelEntityQuery = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.getEntity()
            SearchHistoryEntry viewModelEntity = viewModel != null ? viewModel.getEntity() : null;

            // read viewModel.getEntity().getQuery()
            if (viewModelEntity != null) {
                viewModelEntityQuery = viewModelEntity.getQuery();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.label, viewModelEntityQuery);
        }
    }

    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value of another type fails the cast with ClassCastException, and any id other than 10
        // returns false.
        if (10 == variableId) {
            setViewModel((SearchItemState) variable);
        } else {
            return false;
        }
        return true;
    }
}
