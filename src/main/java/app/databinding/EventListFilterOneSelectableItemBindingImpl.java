/*
 * Binds one selectable filter entry: an EventFilterModel supplies a label and a selected-state
 * LiveData. The selected value picks which of two rows is visible, and the label fills the two
 * text views. executeBindings re-reads the selection whenever any bit is set, but reads the label
 * only when the model changes or a full rebind is requested, so a selection emission does not
 * recompute the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.binding.BindingAdapters;
import app.binding.TextBindingAdapter;

import br.com.velrerix.presentation.event.model.EventFilterModel;

public class EventListFilterOneSelectableItemBindingImpl extends EventListFilterOneSelectableItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;

    // state
    public long mDirtyFlags = -1L;
    static {
        // No includes and no id-only views: every bound view is found by its binding tag.
        includes = null;
        sViewsWithIds = null;
    }

    public EventListFilterOneSelectableItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 is the root and slots 1 to 4 are the rows and text views the
        // superclass holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    public EventListFilterOneSelectableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: field 0 is the selected-state LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (LinearLayoutCompat) bindings[3]
            , (LinearLayoutCompat) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and lies in both the 0x7 and the 0x6 masks.
                mDirtyFlags = 0x4L;
        }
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData passed to updateLiveDataRegistration(0, ...);
                // there is no second field.
                return onChangeLoading((LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoading(LiveData ModelSelectedLiveData, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 0x1; other ids return false.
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
        // The flags are copied and cleared under the lock so that an emission arriving mid-pass is
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelSelectedLiveDataGetValue = false;
        LiveData modelSelectedLiveData = null;
        Boolean modelSelectedLiveDataGetValueBoxedValue1 = null;
        boolean modelSelectedLiveDataGetValueInverse = false;
        EventFilterModel model = this.mModel;
        String ModelGetLabelContextContext = null;

        // 0x7 covers the selection emission (0x1), the model bit (0x2) and a full rebind (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.selectedLiveData
                    modelSelectedLiveData = model.getSelectedState();
                }
                // Registration runs again each pass, so observation follows the current model's
                // LiveData, and a null model passes null.
                updateLiveDataRegistration(0, modelSelectedLiveData);

                if (modelSelectedLiveData != null) {
                    // read model.selectedLiveData.getValue()
                    modelSelectedLiveDataGetValueBoxedValue1 = (Boolean) modelSelectedLiveData.getValue();
                }
                // safeUnbox turns a null Boolean into false. For example, an unset LiveData gives
                // firstRow false and secondRow true, so the two rows always receive opposite
                // values.
                modelSelectedLiveDataGetValue = ViewDataBinding.safeUnbox(modelSelectedLiveDataGetValueBoxedValue1);
                // read !model.selectedLiveData.getValue()
                modelSelectedLiveDataGetValueInverse = ViewDataBinding.safeUnbox(!modelSelectedLiveDataGetValue);
            // 0x6 omits 0x1, so a selection emission alone leaves the label untouched.
            if((dirtyFlags & 0x6L) != 0) {
                if(model != null) {
                    // read model.getLabel(getRoot().getContext())
                    ModelGetLabelContextContext = model.getLabel(getRoot().getContext());
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisible(this.firstRow, modelSelectedLiveDataGetValue);
            BindingAdapters.setVisible(this.secondRow, modelSelectedLiveDataGetValueInverse);
        }
        // Both text views receive the same label string.
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.titleView, ModelGetLabelContextContext);
            TextBindingAdapter.setText(this.valueView, ModelGetLabelContextContext);
        }
    }

    /** The layout has no variables, so none is taken. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
