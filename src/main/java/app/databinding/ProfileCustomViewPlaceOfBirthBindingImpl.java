/*
 * Binds a place-of-birth profile step to its layout: an AutoCompleteTextView dropdown plus
 * included title, warning and checkbox layouts. Setters and change callbacks only set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits and refreshes just the views whose mask matches. The bits are 0x1 warning include,
 * 0x2 the view model's selectedState field, 0x4 title include, 0x8 a new view model and 0x10 a
 * full refresh from invalidateAll. Typed text flows back through birthPlaceChangeCallback into
 * selectedState, whose change sets 0x2 and rebinds the dropdown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.BindingAdapters;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.profile.flow.custom_views.place_of_birth.ProfileStepPlaceOfBirthViewModel;

import com.google.android.material.textfield.TextInputLayout;

import app.binding.TextBindingAdapter;

import app.ui.model.AddressState;
import app.ui.model.CheckableItemViewModel;

public class ProfileCustomViewPlaceOfBirthBindingImpl extends ProfileCustomViewPlaceOfBirthBinding {

    /**
     * Both tables are built once in the static block and shared by every instance of this binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    /**
     * Checkbox include at binding slot 4; it is not passed to the superclass, so this class
     * invalidates, executes and checks it for pending work itself.
     */
    public final ProfileCustomViewCheckboxBinding mboundView4;
    // Writes the text typed into the dropdown back into viewModel.selectedState
    public InverseBindingListener birthPlaceChangeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read before the view model check, so with a null view model or a null
            // selectedState the edit is simply dropped.
            String reverseState = TextBindingAdapter.getTextString(dropdownText);
            ProfileStepPlaceOfBirthViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelSelectedState = viewModel.getSelectedState();
                if (viewModelSelectedState != null) {
                    viewModelSelectedState.set(reverseState);
                }
            }
        }
    };

    static {
        // Six slots, matching the count given to mapBindings; the three includes hang off the root
        // at index 0 and land in slots 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"profile_custom_view_layout_title", "profile_custom_view_warning", "profile_custom_view_checkbox"},
                new int[]{2, 3, 4},
                new int[]{R.layout.profile_custom_view_layout_title, R.layout.profile_custom_view_warning, R.layout.profile_custom_view_checkbox});
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is found by id only and has no bound expression; the constructor casts it to
        // TextInputLayout.
        sViewsWithIds.put(R.id.profile_custom_view_nationality_input_layout, 5);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;

    public ProfileCustomViewPlaceOfBirthBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot order used by the constructor: 0 root ConstraintLayout, 1 dropdown, 2 title
        // include, 3 warning include, 4 checkbox include, 5 input layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ProfileCustomViewPlaceOfBirthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one per partId handled in onFieldChange.
        super(bindingComponent, root, 3
                , (AutoCompleteTextView) bindings[1], (TextInputLayout) bindings[5], (ProfileCustomViewLayoutTitleBinding) bindings[2], (ProfileCustomViewWarningBinding) bindings[3]
        );
        this.dropdownText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ProfileCustomViewCheckboxBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        setContainedBinding(this.errorBinding);
        setContainedBinding(this.infoBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock; the included bindings are then asked one at a
            // time outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: pending bits are replaced by 0x10, which every mask in
            // executeBindings contains, so the next pass rewrites all views and reinstalls the
            // text watcher.
            mDirtyFlags = 16L;
        }
        errorBinding.invalidateAll();
        infoBinding.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int partId, Object observable, int btrLocal) {
        switch (partId) {
            case 0:
                return onChangeWarningLayout(((ProfileCustomViewWarningBinding) observable), btrLocal);
            case 1:
                return onChangeField(((ObservableField<String>) observable), btrLocal);
            case 2:
                return onChangeTitleLayout(((ProfileCustomViewLayoutTitleBinding) observable), btrLocal);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
        this.infoBinding.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 23 is the view model variable, as notifyPropertyChanged below names it.
        if (23 == variableId) {
            // Any other object type arriving under id 23 makes this cast throw ClassCastException.
            setViewModel((ProfileStepPlaceOfBirthViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProfileStepPlaceOfBirthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 lies in masks 0x1a and 0x18, so a new view model re-reads all its getters but
            // does not reinstall the text watcher.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public final boolean onChangeTitleLayout(ProfileCustomViewLayoutTitleBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 appears in no mask in executeBindings, so the pass it causes only executes
                // the included bindings.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeWarningLayout(ProfileCustomViewWarningBinding WarningLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Like 0x4, this bit is tested by no mask; it only makes hasPendingBindings true
                // and triggers a pass that runs the includes.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField(ObservableField<String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 is in 0x1a but not 0x18: a selectedState change re-reads that field and
                // resets the dropdown text without touching the included layouts.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits in one locked step means a change arriving during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String viewModelAltKey = null;
        AddressState viewModelPrimaryField = null;
        boolean viewModelPrimaryFieldJavaLangObjectNull = false;
        CheckableItemViewModel viewModelSecondaryField = null;
        boolean viewModelSecondaryFieldJavaLangObjectNull = false;
        ProfileStepPlaceOfBirthViewModel viewModel = mViewModel;
        ObservableField<String> viewModelSelectedState = null;
        String viewModelSelectedStateGet = null;

        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    viewModelSecondaryField = viewModel.getSecondaryField();
                    viewModelPrimaryField = viewModel.getPrimaryField();
                    viewModelAltKey = viewModel.getAltKey();
                }
                // Computed even when viewModel is null; that gives false, so both the checkbox and
                // info includes are hidden in that case.
                viewModelSecondaryFieldJavaLangObjectNull = (viewModelSecondaryField) != (null);
                viewModelPrimaryFieldJavaLangObjectNull = (viewModelPrimaryField) != (null);
            }
            if (viewModel != null) {
                viewModelSelectedState = viewModel.getSelectedState();
            }
            // Slot 1 is pointed at the field returned by the current view model, so onFieldChange
            // case 1 fires for that field and not one from an earlier model.
            updateRegistration(1, viewModelSelectedState);
            if (viewModelSelectedState != null) {
                viewModelSelectedStateGet = viewModelSelectedState.get();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setViewVisible(this.mboundView4.getRoot(), viewModelSecondaryFieldJavaLangObjectNull);
            this.mboundView4.setLayoutModel(viewModelSecondaryField);
            this.errorBinding.setText(viewModelAltKey);
            BindingAdapters.setViewVisible(this.infoBinding.getRoot(), viewModelPrimaryFieldJavaLangObjectNull);
            this.infoBinding.setModel(viewModelPrimaryField);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.setText(this.dropdownText, viewModelSelectedStateGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only 0x10 reaches this line, so the watcher is attached on the first pass and after
            // each invalidateAll, not on every view model change.
            TextBindingAdapter.setTextWatcher(this.dropdownText, null, null, null, birthPlaceChangeCallback);
        }
        // Included bindings are executed at the end of every pass, whatever bits were set.
        executeBindingsOn(this.errorBinding);
        executeBindingsOn(this.infoBinding);
        executeBindingsOn(this.mboundView4);
    }
}
