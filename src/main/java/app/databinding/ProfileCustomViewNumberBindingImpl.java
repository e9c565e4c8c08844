/*
 * Binds a phone number input to a PhoneNumberViewModel in both directions. executeBindings pushes
 * numberField's string into the edit text, and the inverse listener copies each edit back into
 * numberField. It also feeds the checkbox, hint and error includes from the view model: the
 * checkbox gets visible=true only when getSecondaryField is non-null, and the hint only when
 * getPrimaryField is non-null. Observed changes and bindViewModel set bits in mDirtyFlags and
 * request a rebind, which executeBindings consumes under the lock. The text watcher is attached
 * only on a full invalidate, which the constructor triggers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.profile.flow.custom_views.number.PhoneNumberViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import app.ui.model.AddressState;
import app.ui.model.CheckableItemViewModel;
import app.ui.binding.BindingAdapters;

public class ProfileCustomViewNumberBindingImpl extends ProfileCustomViewNumberBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root, hosts three includes at slots 2, 3 and 4; slot 4, the checkbox, is
        // held in a field here instead of being passed up.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"profile_custom_view_layout_title", "profile_custom_view_warning", "profile_custom_view_checkbox"},
            new int[] {2, 3, 4},
            new int[] {R.layout.profile_custom_view_layout_title,
                R.layout.profile_custom_view_warning,
                R.layout.profile_custom_view_checkbox});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_custom_view_number_content, 5);
        sViewsWithIds.put(R.id.profile_custom_view_number_ccp, 6);
        sViewsWithIds.put(R.id.profile_custom_view_number_input_layout, 7);
    }
    public final ConstraintLayout mboundView0;
    public final ProfileCustomViewCheckboxBinding profileCustomViewCheckbox;
    // Writes the edited text back into viewModel.numberField
    public InverseBindingListener inputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String; if the view model or its numberField is null,
            // the edit is not stored anywhere.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(customViewNumberInputEt);
            PhoneNumberViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField viewModelNumberField = viewModel.getNumberField();
                if (viewModelNumberField != null) {
                    // Setting the field notifies slot 2, which marks 0x4 and schedules a rebind
                    // that writes the same value back into the edit text.
                    viewModelNumberField.set(callbackArg_0);
                }
            }
        }
    };

    public ProfileCustomViewNumberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, the edit text, three includes and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ProfileCustomViewNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field ids, matching cases 0 to 2 in onFieldChange; slot 2 is numberField.
        super(bindingComponent, root, 3
            , (CountryCodePicker) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextInputLayout) bindings[7]
            , (TextInputEditText) bindings[1]
            , (ProfileCustomViewLayoutTitleBinding) bindings[2]
            , (ProfileCustomViewWarningBinding) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The checkbox include is cast from slot 4 and registered as a child like the two passed
        // up.
        this.profileCustomViewCheckbox = (ProfileCustomViewCheckboxBinding) bindings[4];
        setContainedBinding(this.profileCustomViewCheckbox);
        this.customViewNumberInputEt.setTag(null);
        setContainedBinding(this.customViewNumberErrorLayout);
        setContainedBinding(this.customViewNumberHintLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask in executeBindings, so a full invalidate refreshes the
                // includes and the text and also installs the text watcher.
                mDirtyFlags = 0x10L;
        }
        this.customViewNumberErrorLayout.invalidateAll();
        this.customViewNumberHintLayout.invalidateAll();
        this.profileCustomViewCheckbox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customViewNumberErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (customViewNumberHintLayout.hasPendingBindings()) {
            return true;
        }
        if (profileCustomViewCheckbox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.customViewNumberErrorLayout.setLifecycleOwner(lifecycleOwner);
        this.customViewNumberHintLayout.setLifecycleOwner(lifecycleOwner);
        this.profileCustomViewCheckbox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 2 is registered in executeBindings; a change there marks 0x4 so that only the text
        // is refreshed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((ProfileCustomViewLayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeWarning((ProfileCustomViewWarningBinding) object, fieldId);
            case 2 :
                return onChangeNumberField((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutTitle(ProfileCustomViewLayoutTitleBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWarning(ProfileCustomViewWarningBinding Warning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNumberField(ObservableField NumberField, int fieldId) {
        // Only a whole-value change (fieldId 0) counts; it sets 0x4 so the edit text takes the new
        // value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 23 is the view model variable, as notifyPropertyChanged below names it.
        if (23 == variableId) {
            bindViewModel((PhoneNumberViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void bindViewModel(PhoneNumberViewModel viewModel) {
        // 0x8 triggers both the view-model-derived reads under mask 0x18 and the numberField read
        // under mask 0x1c.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean groupOptionViewModelPrimaryFieldJavaLangObjectNull = false;
        CheckableItemViewModel viewModelPrimaryValue = null;
        AddressState viewModelPrimaryField = null;
        String viewModelAltKey = null;
        ObservableField viewModelNumberField = null;
        boolean groupOptionViewModelPrimaryValueJavaLangObjectNull = false;
        String viewModelNumberFieldGet = null;
        synchronized(this) {
            // Copied and cleared under the lock so that edits made during this pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneNumberViewModel viewModel = mViewModel;

        // 0x1c = 0x10 (full) | 0x8 (new view model) | 0x4 (numberField changed); the inner 0x18
        // leaves out 0x4, so the three getters are re-read only when the view model itself may
        // differ.
        if ((dirtyFlags & 0x1cL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.primaryValue
                    viewModelPrimaryValue = viewModel.getSecondaryField();
                    // read viewModel.primaryField
                    viewModelPrimaryField = viewModel.getPrimaryField();
                    // read viewModel.altKey
                    viewModelAltKey = viewModel.getAltKey();
                }

                // read viewModel.primaryValue != null
                groupOptionViewModelPrimaryValueJavaLangObjectNull = (viewModelPrimaryValue) != (null);
                // read viewModel.primaryField != null
                groupOptionViewModelPrimaryFieldJavaLangObjectNull = (viewModelPrimaryField) != (null);
            }

            // numberField is read for any bit in 0x1c, so a plain text change skips the other
            // three getters.
            if (viewModel != null) {
                // read viewModel.numberField
                viewModelNumberField = viewModel.getNumberField();
            }
            // Moves observation to the current numberField, which is null when there is no view
            // model.
            updateRegistration(2, viewModelNumberField);

            // A null field leaves the text null.
            if (viewModelNumberField != null) {
                // read viewModel.numberField.get()
                viewModelNumberFieldGet = (String) viewModelNumberField.get();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Example: getSecondaryField returns null, so the flag is false and the checkbox
            // include also receives null as its model.
            BindingAdapters.setVisible(this.profileCustomViewCheckbox.getRoot(), groupOptionViewModelPrimaryValueJavaLangObjectNull);
            this.profileCustomViewCheckbox.setLayoutModel(viewModelPrimaryValue);
            this.customViewNumberErrorLayout.setText(viewModelAltKey);
            BindingAdapters.setVisible(this.customViewNumberHintLayout.getRoot(), groupOptionViewModelPrimaryFieldJavaLangObjectNull);
            this.customViewNumberHintLayout.setModel(viewModelPrimaryField);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs for every numberField change, including ones the inverse listener itself
            // caused.
            TextViewBindingAdapter.setText(this.customViewNumberInputEt, viewModelNumberFieldGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the inverse listener is attached; the three null callbacks add no other hooks.
            // This runs only under 0x10, so it happens on the first full bind and not on every
            // text change.
            TextViewBindingAdapter.setTextWatcher(this.customViewNumberInputEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputTextandroidTextAttrChanged);
        }
        // Included bindings flush their own changes after this binding has set their models and
        // text.
        executeBindingsOn(customViewNumberErrorLayout);
        executeBindingsOn(customViewNumberHintLayout);
        executeBindingsOn(profileCustomViewCheckbox);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customViewNumberErrorLayout
        flag 1 (0x2L): warning
        flag 2 (0x4L): viewModel.numberField
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
