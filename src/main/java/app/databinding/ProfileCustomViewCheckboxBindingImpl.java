/*
 * Binds a checkbox row to a CheckableItemViewModel in both directions. The label text and enabled
 * state flow from the model, the checked state is read from the model's checked ObservableField,
 * and user toggles are written back into that field. setLayoutModel, a change in the checked field
 * and invalidateAll set dirty bits and request a rebind. executeBindings re-reads only what those
 * bits cover, registers the checked field for change callbacks, and attaches the inverse listener
 * once, on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ResourceBindingsKt;
import app.ui.model.CheckableItemViewModel;

public class ProfileCustomViewCheckboxBindingImpl extends ProfileCustomViewCheckboxBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    /**
     * Runs when the user toggles the box. It copies isChecked into the model's checked field as a
     * Boolean, and does nothing if no model or no field is set. That set fires the registered
     * observer, which marks bit 1 for another pass.
     */
    public InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = ProfileCustomViewCheckboxBindingImpl.this.checkBox.isChecked();
            CheckableItemViewModel layoutModel = ProfileCustomViewCheckboxBindingImpl.this.mLayoutModel;
            boolean notNull;
            if (layoutModel != null) {
                notNull = true;
            } else {
                notNull = false;
            }

            if (notNull) {
                ObservableField checkedField = layoutModel.getChecked();
                if (checkedField != null) {
                    notNull = true;
                } else {
                    notNull = false;
                }

                if (notNull) {
                    checkedField.set(Boolean.valueOf(checked));
                }
            }

        }
    };
    /**
     * Bit 1 = checked field changed, bit 2 = model set, bit 4 = full rebind.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout container;
    public final CheckBox checkBox;
    public final TextView label;

    public ProfileCustomViewCheckboxBindingImpl(DataBindingComponent bindingComponent, View root) {
        // viewsWithIds is null, so no view is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ProfileCustomViewCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local id 0, is used for the checked field.
        super(bindingComponent, root, 1);
        this.container = (LinearLayout)bindings[0];
        this.container.setTag((Object)null);
        this.checkBox = (CheckBox)bindings[1];
        this.checkBox.setTag((Object)null);
        this.label = (TextView)bindings[2];
        this.label.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CheckableItemViewModel layoutModel = super.mLayoutModel;
        boolean enabled = false;
        long checkedDirty = 7L & dirtyFlags;
        String labelText;
        boolean checked;
        if (checkedDirty != 0L) {
            // Label and enabled are re-read only for a new model or a full rebind (mask 6). A
            // change to the checked field alone (bit 1) leaves them as shown, because the writes
            // below use the same mask.
            if ((dirtyFlags & 6L) != 0L && layoutModel != null) {
                labelText = layoutModel.getLabel();
                enabled = layoutModel.isEnabled();
            } else {
                labelText = null;
                enabled = false;
            }

            ObservableField checkedField = null;
            if (layoutModel != null) {
                checkedField = layoutModel.getChecked();
            }

            super.updateRegistration(0, checkedField);
            // A null field or a null value unboxes to false, so the box shows unchecked.
            checked = ViewDataBinding.safeUnbox(checkedField != null ? (Boolean)checkedField.get() : null);
        } else {
            labelText = null;
            checked = false;
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.checkBox.setEnabled(enabled);
            ResourceBindingsKt.setTextByName(this.label, labelText);
        }

        if (checkedDirty != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }

        if ((dirtyFlags & 4L) != 0L) {
            // The inverse listener is attached only on a full rebind, and no plain
            // OnCheckedChangeListener is passed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkboxandroidCheckedAttrChanged);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the full-rebind bit, which executeBindings also treats as
            // covering the model.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onChangeCheckedState((ObservableField)object, fieldId);
        }
    }

    @Override
    public void setLayoutModel(CheckableItemViewModel layoutModel) {
        super.mLayoutModel = layoutModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    public final boolean onChangeCheckedState(ObservableField field, int fieldId) {
        // Only field id 0, a whole-value change such as the set made by the inverse listener,
        // marks bit 1; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 10 is the id that setLayoutModel also notifies; other ids return false.
        if (10 == variableId) {
            setLayoutModel((CheckableItemViewModel) variable);
            return true;
        }
        return false;
    }
}
