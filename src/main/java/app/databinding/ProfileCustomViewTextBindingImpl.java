/*
 * Binds a text-input profile step to a ProfileStepTextViewModel. The edit text shows the view
 * model's textField and writes typed text back to it, the input layout follows the enabledState
 * and errorState LiveData, and four included layouts get the step key, the alt key and the
 * secondary and primary fields. executeBindings reads only the values whose dirty bits are set,
 * applies them, then runs the included bindings. Bits 0x1 to 0x20 stand for local fields 0 to 5,
 * bit 0x40 for a new view model and bit 0x80 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.profile.flow.custom_views.text.ProfileStepTextViewModel;

import app.binding.TextBindingAdapter;
import app.ui.binding.BindingAdapters;
import app.listeners.OnClickListener;
import app.ui.model.AddressState;
import app.ui.model.CheckableItemViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ProfileCustomViewTextBindingImpl extends ProfileCustomViewTextBinding implements OnClickListener.Listener {

    /**
     * The root, slot 0, includes four layouts in slots 3 to 6, in the order title, description,
     * warning, checkbox.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"profile_custom_view_layout_title", "profile_custom_view_layout_description", "profile_custom_view_warning", "profile_custom_view_checkbox"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.profile_custom_view_layout_title, R.layout.profile_custom_view_layout_description, R.layout.profile_custom_view_warning, R.layout.profile_custom_view_checkbox});
        sViewsWithIds = null;
    }
    // Writes the text typed into the edit text back to the view model's text field
    public InverseBindingListener inputChangeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextBindingAdapter.getText(ProfileCustomViewTextBindingImpl.this.editText);
            ProfileStepTextViewModel viewModel = ProfileCustomViewTextBindingImpl.this.viewModel;
            // With no view model, or with a null textField, the typed text is not stored anywhere;
            // the edit text still shows it.
            if (viewModel != null) {
                ObservableField textField = viewModel.textField();
                if (textField != null) {
                    textField.set(text);
                }
            }
        }
    };
    /**
     * Every bit is set at the start, so every mask tests as dirty until the first write to this
     * field.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout containerLayout;
    /**
     * Binding of the included checkbox layout from slot 6; its root's visibility follows whether
     * the view model has a secondary field.
     */
    public final ProfileCustomViewCheckboxBinding inputBinding;
    // listeners
    public final TextBindingAdapter.TextAttrChangedListener textChangedListener;

    public ProfileCustomViewTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: root 0, input layout 1, edit text 2, and the four included bindings 3 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ProfileCustomViewTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are observed, ids 0 to 5, matching the cases that onFieldChange
        // dispatches.
        super(bindingComponent, root, 6
            , (TextInputEditText) bindings[2]
            , (ProfileCustomViewLayoutDescriptionBinding) bindings[4]
            , (TextInputLayout) bindings[1]
            , (ProfileCustomViewLayoutTitleBinding) bindings[3]
            , (ProfileCustomViewWarningBinding) bindings[5]
            );
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.inputBinding = (ProfileCustomViewCheckboxBinding) bindings[6];
        // Each included binding is linked as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.inputBinding);
        this.editText.setTag(null);
        setContainedBinding(this.errorBinding);
        this.inputLayout.setTag(null);
        setContainedBinding(this.hintBinding);
        setContainedBinding(this.counterBinding);
        setRootTag(root);
        // listeners
        textChangedListener = new OnClickListener(this, 1);
        // Sets bit 0x80 and requests the first rebind, which also installs the text watcher using
        // the listener created just above.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during the bind
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileStepTextViewModel viewModel = this.viewModel;
        CheckableItemViewModel viewModelCheckableItem;
        AddressState viewModelZipcodeState;
        String viewModelHint;
        String viewModelTextFieldGet;
        Integer viewModelMaxCharactersTextValue;
        boolean viewModelEnableValue;
        String viewModelError;
        boolean zipcodeStateVisible;
        boolean checkableItemVisible;
        // 0xf4 combines the bits that any value below depends on: 0x80, 0x40, 0x20, 0x10 and 0x4.
        // Bits 0x1, 0x2 and 0x8 match none of the masks, so they only lead to the included
        // bindings being run at the end.
        if ((dirtyFlags & 0xf4L) != 0) {
            // 0xc0 means a new view model or a full invalidation; only then are the four plain
            // getters read again. Example: if getSecondaryField returns null, checkableItemVisible
            // becomes false.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    viewModelCheckableItem = viewModel.getSecondaryField();
                    viewModelZipcodeState = viewModel.getPrimaryField();
                    viewModelHint = viewModel.getAltKey();
                    viewModelError = viewModel.getStepKey();
                } else {
                    viewModelCheckableItem = null;
                    viewModelZipcodeState = null;
                    viewModelHint = null;
                    viewModelError = null;
                }
                checkableItemVisible = viewModelCheckableItem != null;
                zipcodeStateVisible = viewModelZipcodeState != null;
            } else {
                viewModelCheckableItem = null;
                viewModelZipcodeState = null;
                viewModelHint = null;
                viewModelError = null;
                zipcodeStateVisible = false;
                checkableItemVisible = false;
            }
            // 0xc4 adds a textField change (0x4). Example: when only the text changes, only 0x4 is
            // set, so this block runs while the 0xc0 block above does not.
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField viewModelTextField;
                if (viewModel != null) {
                    viewModelTextField = viewModel.textField();
                } else {
                    viewModelTextField = null;
                }
                // Registers local field 2 on the current ObservableField, replacing any earlier
                // one, so later set calls reach onTextFieldChanged.
                updateRegistration(2, viewModelTextField);
                if (viewModelTextField != null) {
                    viewModelTextFieldGet = (String) viewModelTextField.get();
                } else {
                    viewModelTextFieldGet = null;
                }
            } else {
                viewModelTextFieldGet = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData viewModelMaxCharactersText;
                if (viewModel != null) {
                    viewModelMaxCharactersText = viewModel.errorState();
                } else {
                    viewModelMaxCharactersText = null;
                }
                // LiveData is observed only while a lifecycle owner is set. Without one, the value
                // is read here but later changes never set bit 0x10.
                updateLiveDataRegistration(4, viewModelMaxCharactersText);
                if (viewModelMaxCharactersText != null) {
                    viewModelMaxCharactersTextValue = (Integer) viewModelMaxCharactersText.getValue();
                } else {
                    viewModelMaxCharactersTextValue = null;
                }
            } else {
                viewModelMaxCharactersTextValue = null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData viewModelEnable;
                if (viewModel != null) {
                    viewModelEnable = viewModel.enabledState();
                } else {
                    viewModelEnable = null;
                }
                updateLiveDataRegistration(5, viewModelEnable);
                // safeUnbox turns a missing LiveData or a null value into false, which disables
                // the input layout.
                viewModelEnableValue = ViewDataBinding.safeUnbox(viewModelEnable != null ? (Boolean) viewModelEnable.getValue() : null);
            } else {
                viewModelEnableValue = false;
            }
        } else {
            // No relevant bit is set, so every value keeps its default and the view-setting blocks
            // below are skipped, apart from the included bindings.
            checkableItemVisible = false;
            viewModelCheckableItem = null;
            viewModelZipcodeState = null;
            viewModelTextFieldGet = null;
            viewModelHint = null;
            viewModelEnableValue = false;
            viewModelError = null;
            viewModelMaxCharactersTextValue = null;
            zipcodeStateVisible = false;
        }
        // The included layouts get their visibility and models only on a new view model or a full
        // invalidation, never on LiveData or text changes.
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdapters.setVisible(this.inputBinding.getRoot(), checkableItemVisible);
            this.inputBinding.setLayoutModel(viewModelCheckableItem);
            this.errorBinding.setTitle(viewModelError);
            this.hintBinding.setText(viewModelHint);
            BindingAdapters.setVisible(this.counterBinding.getRoot(), zipcodeStateVisible);
            this.counterBinding.setModel(viewModelZipcodeState);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Pushes the textField's value to the edit text, or null when there is no view model
            // or no textField.
            TextBindingAdapter.setText(this.editText, viewModelTextFieldGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The watcher is installed only on a full invalidation (0x80), so setting a new view
            // model does not reinstall it. inputChangeCallback reads this.viewModel at call time,
            // so it still follows the newest model.
            TextBindingAdapter.setTextWatcher(this.editText, null, this.textChangedListener, null, inputChangeCallback);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.inputLayout.setEnabled(viewModelEnableValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The step's error resource (cleared as the user types) shows on the input layout.
            BindingAdapters.setErrorResource(this.inputLayout, viewModelMaxCharactersTextValue);
        }
        // The included bindings run last, after their variables were set above, so they bind the
        // new values in this same pass.
        ViewDataBinding.executeBindingsOn(hintBinding);
        ViewDataBinding.executeBindingsOn(errorBinding);
        ViewDataBinding.executeBindingsOn(counterBinding);
        ViewDataBinding.executeBindingsOn(inputBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        // Also returns true when any of the four included bindings has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (hintBinding.hasPendingBindings()) {
            return true;
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        if (counterBinding.hasPendingBindings()) {
            return true;
        }
        if (inputBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x80 is set, and every mask includes it, so the next pass reads and applies
            // everything again.
            mDirtyFlags = 0x80L;
        }
        hintBinding.invalidateAll();
        errorBinding.invalidateAll();
        counterBinding.invalidateAll();
        inputBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ProfileCustomViewWarningBinding) object, fieldId);
            case 1 :
                return onDescriptionChanged((ProfileCustomViewLayoutDescriptionBinding) object, fieldId);
            case 2 :
                return onTextFieldChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onWarningChanged((ProfileCustomViewLayoutTitleBinding) object, fieldId);
            case 4 :
                return onDescriptionDataChanged((LiveData) object, fieldId);
            case 5 :
                return onWarningDataChanged((LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(ProfileCustomViewWarningBinding Title, int fieldId) {
        // Only field id 0 counts; any other id returns false and leaves the flags unchanged. The
        // handlers below follow the same rule.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onDescriptionChanged(ProfileCustomViewLayoutDescriptionBinding Description, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x4, which only the overall mask and the textField mask test, so a text change
     * rebinds the edit text alone.
     */
    public final boolean onTextFieldChanged(ObservableField<String> ViewModelTextField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onWarningChanged(ProfileCustomViewLayoutTitleBinding Warning, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onDescriptionDataChanged(LiveData ViewModelMaxCharactersText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onWarningDataChanged(LiveData ViewModelWarningText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on to every included binding, so their LiveData is observed under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.hintBinding.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
        this.counterBinding.setLifecycleOwner(lifecycleOwner);
        this.inputBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 23 is the view model variable, as notifyPropertyChanged below names it.
        if (23 == variableId) {
            setViewModel((ProfileStepTextViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProfileStepTextViewModel ViewModel) {
        // Bit 0x40 is part of every mask that depends on the view model, so the next pass reads
        // all its values again and re-registers its observables.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public final void onChange(int position, CharSequence s, int start, int before, int count){
        ProfileStepTextViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.clearError(viewModel.errorState());
        }
    }
}
