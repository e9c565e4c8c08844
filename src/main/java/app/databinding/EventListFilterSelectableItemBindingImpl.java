/*
 * Binds an EventFilterModel to one selectable filter row: the model's selected flag switches
 * between primaryContainer and secondaryContainer, and titleText and subtitleText both show the
 * model's label. setModel stores the model, marks it dirty and asks for a rebind. executeBindings
 * then reads the model's selected LiveData and watches it in observer slot 0, so a later value
 * change comes back through onFieldChange and onChangeData as flag 0x1. Three dirty bits decide
 * which parts are rebound: 0x1 for the selected value, 0x2 for the model, and 0x4 for a full
 * invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.BindingAdapters;

import br.com.velrerix.comuvidaplena.R;

public class EventListFilterSelectableItemBindingImpl extends EventListFilterSelectableItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The close image view gets only an id and no binding expressions; it lands in slot 5 and
        // is handed to the superclass as the RoundCornerImageView.
        sViewsWithIds.put(R.id.event_list_filter_selectable_close_image_view, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public EventListFilterSelectableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5, which mapBindings fills from the
        // inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public EventListFilterSelectableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 is the selected LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.primaryContainer.setTag(null);
        this.secondaryContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass runs everything because 0x4 is part of both masks used in
        // executeBindings, 0x7 and 0x6.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any pending bits; 0x4 alone is
                // enough because every mask includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count; this layout has no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(@Nullable br.com.velrerix.presentation.event.model.EventFilterModel model) {
        this.mModel = model;
        synchronized(this) {
            // 0x2 is in both masks, so a new model refreshes the visibility and the label text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot is ignored and returns false.
                return onChangeData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(androidx.lifecycle.LiveData data, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the LiveData value changed. Setting 0x1 reruns only the visibility
            // block, because the label mask 0x6 does not include 0x1. Returning true asks the base
            // class to schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        br.com.velrerix.presentation.event.model.EventFilterModel model = this.mModel;
        java.lang.String modelGetLabelCharSequenceTitleTextAndroidStringModelGetLabelCharSequenceSubtitleText = null;
        androidx.lifecycle.LiveData data = null;
        java.lang.Boolean dataValue = null;
        boolean modelSelectedViewVISIBLEViewGONE = false;
        boolean modelSelected = false;

        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.selected
                    data = model.getSelectedState();
                }
                // Registration runs on every pass, so slot 0 follows whatever LiveData the current
                // model returns; with no model, null is passed.
                updateLiveDataRegistration(0, data);

                if (data != null) {
                    // read model.selected.getValue()
                    dataValue = (java.lang.Boolean) data.getValue();
                }

                // read safeUnbox(model.selected.getValue())
                modelSelected = safeUnbox(dataValue);
                // read !safeUnbox(model.selected.getValue())
                modelSelectedViewVISIBLEViewGONE = !modelSelected;

                // The label is fetched again only when the model changed or after a full
                // invalidate. For example, flags 0x1 give 0x1 & 0x6 = 0, so the text keeps its
                // earlier label.
                if ((dirtyFlags & 0x6L) != 0 && model != null) {
                    // read model.getLabel(context)
                    modelGetLabelCharSequenceTitleTextAndroidStringModelGetLabelCharSequenceSubtitleText = model.getLabel(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The two containers always get opposite booleans from the same read.
            BindingAdapters.setVisible(this.primaryContainer, modelSelected);
            BindingAdapters.setVisible(this.secondaryContainer, modelSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, modelGetLabelCharSequenceTitleTextAndroidStringModelGetLabelCharSequenceSubtitleText);
            TextViewBindingAdapter.setText(this.subtitleText, modelGetLabelCharSequenceTitleTextAndroidStringModelGetLabelCharSequenceSubtitleText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.selected
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // 10 is the model variable, the same id that setModel notifies; any other id is rejected
        // with false.
        if (10 == variableId) {
            setModel((br.com.velrerix.presentation.event.model.EventFilterModel) variable);
            return true;
        }
        return false;
    }
}
