/*
 * Binds one category filter item. One of two images is shown depending on whether the category's
 * selected LiveData holds true, a label gets the category's localized name, and a text view is
 * shown only when the category has no image URL. Work arrives three ways, and each only ORs a bit
 * into dirtyFlags and requests a rebind: bindCategory or setVariable (bit 2), the observed
 * selected LiveData (bit 1) and invalidateAll (bit 4). executeBindings then takes and clears the
 * bits under the lock and updates only the views those bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.binding.BindingAdapters;
import app.binding.TextBindingAdapter;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.model.EventCategoryFilterModel;

public class EventListFilterCategoryItemBindingImpl extends EventListFilterCategoryItemBinding {

    public static final ViewDataBinding.IncludedLayouts sharedBindingInclude = null;
    /**
     * The image view has no binding expression, so it is mapped by id to index 6 of the array
     * mapBindings fills; the super constructor reads it from bindings[6].
     */
    public static final SparseIntArray viewIdsSparseArray;
    static {
        viewIdsSparseArray = new SparseIntArray();
        viewIdsSparseArray.put(R.id.event_list_filter_category_item_image_view, 6);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Bit set of pending work: 1 means the selected LiveData changed, 2 means a new category was
     * set, 4 means a full rebind. Every read and write of it happens inside synchronized(this).
     */
    public long dirtyFlags = -1;

    public EventListFilterCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven view slots, indexes 0 to 6, are collected from the layout, with index 0 the root
        // ConstraintLayout.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7,
                        sharedBindingInclude, viewIdsSparseArray));
    }


    public EventListFilterCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local slots; slot 0 holds the selected LiveData.
        super(bindingComponent, root,
                1,
                (RoundCornerImageView) bindings[1]
                , (RoundCornerImageView) bindings[2]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (TextView) bindings[4]
        );
        // The layout's binding tags were only needed by mapBindings, so they are cleared from each
        // mapped view.
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.secondIcon.setTag(null);
        this.labelText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything pending so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 4 rather than OR-ing replaces any pending bits, and 4 alone hits both the
            // 7 and 6 masks in executeBindings, so all views refresh.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selected LiveData registered in executeBindings; its change sets
                // bit 1, which refreshes only the three image visibilities.
                return onChangeModelData((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void bindCategory(EventCategoryFilterModel Category) {
        this.category = Category;
        synchronized(this) {
            // Bit 2 hits both masks, because a new category brings a new selected LiveData, image
            // URL and label.
            dirtyFlags |= 2L;
        }
        // Id 10 is the same variable id that setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    private boolean onChangeModelData(LiveData ModelData, int fieldId) {
        // Only fieldId 0 counts as a change; any other id reports no change and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets its bit again and triggers another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EventCategoryFilterModel category = this.category;
        String categoryTitle = null;
        boolean selected = false;
        boolean notSelected = false;
        boolean imageUrlEmpty = false;

        if ((dirtyFlags & 7L) != 0) {
            LiveData modelData = null;
            if (category != null) {
                // read category.selected
                modelData = category.getSelectedState();
            }
            // Registering on every pass moves the slot 0 observer to the current category's
            // LiveData; a null category passes null and leaves slot 0 with no source.
            updateLiveDataRegistration(0, modelData);

            // safeUnbox turns a null Boolean into false, so a missing category, a missing LiveData
            // or an unset value all count as not selected.
            selected = ViewDataBinding.safeUnbox(modelData != null ? (Boolean) modelData.getValue() : null);
            notSelected = ViewDataBinding.safeUnbox(!selected);

            // The image URL and label are read only for a new category or a full rebind; a
            // selection change alone gives 1 & 6 = 0 and skips them.
            if ((dirtyFlags & 6L) != 0) {
                String imageUrl = null;
                if (category != null) {
                    imageUrl = category.getImage();
                    categoryTitle = category.getLabel(getRoot().getContext());
                }
                // the text placeholder is shown when there is no image
                imageUrlEmpty = (imageUrl != null ? imageUrl.length() : 0) == 0;
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            // imageFirst and secondIcon appear when selected and imageSecond when not, so exactly
            // one of the two round images is visible.
            BindingAdapters.setVisible(this.imageFirst, selected);
            BindingAdapters.setVisible(this.imageSecond, notSelected);
            BindingAdapters.setVisible(this.secondIcon, selected);
        }
        if ((dirtyFlags & 6L) != 0) {
            // labelText gets the category label, while titleText is only made visible or hidden.
            // For example, an image of "" or null gives imageUrlEmpty true and shows it.
            TextBindingAdapter.setText(this.labelText, categoryTitle);
            BindingAdapters.setVisible(this.titleText, imageUrlEmpty);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            bindCategory((EventCategoryFilterModel) variable);
            return true;
        }
        return false;
    }
}
