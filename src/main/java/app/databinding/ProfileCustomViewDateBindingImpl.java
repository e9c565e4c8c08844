/*
 * Implements the date step of the profile flow by mapping a layout with four included layouts and
 * a date text field, then pushing values from a ProfileStepDateViewModel into them. setViewModel
 * and the change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under a lock, reads only the view model values the set bits need,
 * writes them into the includes and the date input, and then runs each include's pending bindings.
 * The birthday LiveData is watched as local field 2. A change to its value sets only bit 0x4,
 * which refreshes the date text without re-reading the other view model values.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.BindingAdapters;

import br.com.velrerix.presentation.profile.flow.custom_views.date.ProfileStepDateViewModel;

public class ProfileCustomViewDateBindingImpl extends ProfileCustomViewDateBinding {

    /**
     * The includes hang off slot 0, the root, and their bindings land in slots 2 to 5 in the same
     * order as the names and layout ids. The size of 7 matches the array that mapBindings fills.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The date picker's input layout has an id but no expression, so it is found by id and placed
     * in slot 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                        new String[] {"profile_custom_view_layout_title", "profile_custom_view_layout_description", "profile_custom_view_warning", "profile_custom_view_checkbox"},
                        new int[] {2,3,4,5},
                        new int[] {br.com.velrerix.comuvidaplena.R.layout.profile_custom_view_layout_title,
                                br.com.velrerix.comuvidaplena.R.layout.profile_custom_view_layout_description,
                                br.com.velrerix.comuvidaplena.R.layout.profile_custom_view_warning,
                                br.com.velrerix.comuvidaplena.R.layout.profile_custom_view_checkbox});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.profile_custom_view_date_picker_til, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final app.databinding.ProfileCustomViewCheckboxBinding mboundView5;

    public ProfileCustomViewDateBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills seven slots. Slot 1, the date input, is
        // found through its binding expression rather than through the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ProfileCustomViewDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: the title include (0), the description
        // include (1), the birthday LiveData (2) and the warning include (3). These are the same
        // ids that onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (app.databinding.ProfileCustomViewLayoutDescriptionBinding) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (app.databinding.ProfileCustomViewLayoutTitleBinding) bindings[2]
            , (app.databinding.ProfileCustomViewWarningBinding) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark this view for mapping.
        this.mboundView0.setTag(null);
        this.mboundView5 = (app.databinding.ProfileCustomViewCheckboxBinding) bindings[5];
        // Registering each include as contained routes its rebind requests through this binding,
        // so the includes and the parent bind in one pass.
        setContainedBinding(this.mboundView5);
        setContainedBinding(this.toolbarInclude);
        this.dateInput.setTag(null);
        setContainedBinding(this.errorInclude);
        setContainedBinding(this.emptyInclude);
        // Stores this binding on the root, so the root view can later be mapped back to its
        // binding.
        setRootTag(root);
        // This must come after every field is assigned, because invalidateAll touches all four
        // includes.
        invalidateAll();
    }

    /**
     * Only 0x20 is set, but it falls inside both masks used by executeBindings (0x30 and 0x34), so
     * the next pass runs every block. Each include is invalidated too, so it also rebinds in full.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        errorInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        emptyInclude.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any include still has work. The order of the checks does not
     * change the result.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (emptyInclude.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Each include gets the same owner, so LiveData bound inside the includes follows the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorInclude.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        emptyInclude.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 23 is the viewModel variable, as notifyPropertyChanged below names it.
        if (23 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under this
            // id.
            setViewModel((ProfileStepDateViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * The views do not change during this call. The new model is applied on the next
     * executeBindings, triggered by the requested rebind.
     */
    @Override
    public void setViewModel(@Nullable ProfileStepDateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Returning true tells the runtime a bit was set and a rebind is needed. Unknown ids and other
     * field changes return false and cause no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleInclude((app.databinding.ProfileCustomViewLayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeDescriptionInclude((app.databinding.ProfileCustomViewLayoutDescriptionBinding) object, fieldId);
            case 2 :
                return onChangeViewModelData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeWarningInclude((app.databinding.ProfileCustomViewWarningBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole object, sets a bit; property-level changes are ignored
     * here.
     */
    public final boolean onChangeDescriptionInclude(app.databinding.ProfileCustomViewLayoutDescriptionBinding DescriptionInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleInclude(app.databinding.ProfileCustomViewLayoutTitleBinding TitleInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWarningInclude(app.databinding.ProfileCustomViewWarningBinding WarningInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new value in the birthday LiveData arrives here with fieldId 0 and marks the date text for
     * refresh.
     */
    public final boolean onChangeViewModelData(androidx.lifecycle.LiveData<java.lang.String> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshotting and clearing under the lock means a change that arrives while binding is
     * running sets fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String viewModelDataValue = null;
            androidx.lifecycle.LiveData<java.lang.String> viewModelData = null;
            java.lang.String viewModelAltKey = null;
            app.ui.model.CheckableItemViewModel viewModelSecondaryField = null;
            java.lang.String viewModelStepKey = null;
            br.com.velrerix.presentation.profile.flow.custom_views.date.ProfileStepDateViewModel viewModel = this.viewModel;
            app.ui.model.AddressState viewModelPrimaryField = null;
            boolean viewModelPrimaryFieldNonNull = false;
            boolean viewModelSecondaryFieldNonNull = false;

        // Example: setViewModel alone leaves 0x10. Since 0x10 & 0x34 and 0x10 & 0x30 are both
        // nonzero, both blocks run. A birthday change alone leaves 0x4, so this block runs, the
        // inner one is skipped, and the keys and fields are not re-read.
        if ((dirtyFlags & 0x34L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {

                // With a null view model all these locals stay null, so the includes receive nulls
                // and both optional includes are hidden.
                if (viewModel != null) {
                    // read viewModel.secondaryField
                    viewModelSecondaryField = viewModel.getSecondaryField();
                    // read viewModel.primaryField
                    viewModelPrimaryField = viewModel.getPrimaryField();
                    // read viewModel.altKey
                    viewModelAltKey = viewModel.getAltKey();
                    // read viewModel.stepKey
                    viewModelStepKey = viewModel.getStepKey();
                }


                // read (viewModel.secondaryField) != null
                viewModelSecondaryFieldNonNull = (viewModelSecondaryField) != (null);
                // read (viewModel.primaryField) != null
                viewModelPrimaryFieldNonNull = (viewModelPrimaryField) != (null);
            }

                // The LiveData is fetched again on any of 0x4, 0x10 or 0x20, so a new view model's
                // birthday replaces the old one.
                if (viewModel != null) {
                    // read viewModel.birthday
                    viewModelData = viewModel.getBirthday();
                }
                // Moves the observer from the previously watched LiveData to this one, or drops it
                // when this one is null, so an old model's birthday stops triggering rebinds.
                updateLiveDataRegistration(2, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.birthday.getValue()
                    viewModelDataValue = viewModelData.getValue();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.errorInclude.setText(viewModelAltKey);
            // The primary include is shown only while the view model supplies a non-null primary
            // field; the secondary include at the checkbox slot follows the same rule.
            BindingAdapters.setVisible(this.emptyInclude.getRoot(), viewModelPrimaryFieldNonNull);
            this.emptyInclude.setModel(viewModelPrimaryField);
            BindingAdapters.setVisible(this.mboundView5.getRoot(), viewModelSecondaryFieldNonNull);
            this.mboundView5.setLayoutModel(viewModelSecondaryField);
            this.toolbarInclude.setTitle(viewModelStepKey);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The date text is refreshed on a birthday change and on any view model or full
            // invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateInput, viewModelDataValue);
        }
        // The includes execute after this binding has handed them their values, so the new values
        // appear in the same pass.
        executeBindingsOn(errorInclude);
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(emptyInclude);
        executeBindingsOn(mboundView5);
    }
    // dirty flag: 0x1 title, 0x2 description, 0x8 warning include; 0x4 birthday data; 0x10 view model; 0x20 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
