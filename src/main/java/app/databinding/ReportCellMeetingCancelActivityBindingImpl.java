/*
 * Binds the cell meeting cancellation screen to a ReportCellMeetingCancelViewModel and the model
 * it exposes. The selected reason and free-text reason flow both ways between ObservableFields and
 * the dropdown and text input. Error messages for each field come from an EnumMap LiveData, and
 * the visibility of dateLayout follows the model's isOtherReason LiveData. Observed changes set
 * dirty bits through onFieldChange, and executeBindings takes the bits, updates only the views
 * they reach, then runs the toolbar binding. The title text and confirm button send navigation
 * options to the view model through two numbered click callbacks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.binding.BindingAdapters;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelModel;
import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelNavigationOption;
import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelViewModel;

import callback.ClickHandler;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.EnumMap;

public class ReportCellMeetingCancelActivityBindingImpl extends ReportCellMeetingCancelActivityBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // View 1 hosts the toolbar include, which is bound at index 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[] {"toolbar_default"}, new int[] {8}, new int[] {R.layout.toolbar_default});
        // Gives views 9 and 10 fixed slots; they have an id but no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.report_cell_meeting_cancel_title, 9);
        sViewsWithIds.put(R.id.report_cell_meeting_cancel_subtitle, 10);
    }

    /**
     * Copies the free-text input into the model's reason text field on each change. A null view
     * model, model or field drops the text.
     */
    public InverseBindingListener reportCellMeetingCancelReasonTextInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reportCellMeetingCancelReasonTextInputandroidText = TextViewBindingAdapter.getTextString(reasonInput);
            ReportCellMeetingCancelViewModel loader = mViewModel;
            if ((loader != null) ? true : false) {
                ReportCellMeetingCancelModel childLoader = loader.getModel();
                if ((childLoader != null) ? true : false) {
                    ObservableField<String> grandchildLoader = childLoader.getReasonText();
                    if ((grandchildLoader != null) ? true : false) {
                        grandchildLoader.set(reportCellMeetingCancelReasonTextInputandroidText);
                    }
                }
            }
        }
    };
    /**
     * Does the same for the dropdown, writing into the selected-reason field that executeBindings
     * reads back into the dropdown.
     */
    public InverseBindingListener reportCellMeetingCancelReasonDropdownandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reportCellMeetingCancelReasonDropdownandroidText = TextViewBindingAdapter.getTextString(reasonDropdown);
            ReportCellMeetingCancelViewModel loader = mViewModel;
            if ((loader != null) ? true : false) {
                ReportCellMeetingCancelModel childLoader = loader.getModel();
                if ((childLoader != null) ? true : false) {
                    ObservableField<String> grandchildLoader = childLoader.getSelectedReason();
                    if ((grandchildLoader != null) ? true : false) {
                        grandchildLoader.set(reportCellMeetingCancelReasonDropdownandroidText);
                    }
                }
            }
        }
    };

    // Dirty bits: 0x1 reason, 0x2 reason text, 0x4 field errors, 0x8 reason text visibility,
    // 0x10 toolbar, 0x20 view model, 0x40 invalidate all
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView1;
    /**
     * Made once in the constructor; their numbers, 2 and 1, select the branch in
     * _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    // Number of views mapped from the layout
    private static final int FIELD_COUNT = 11;

    /**
     * Fills an 11-slot bindings array from the root using sIncludes and sViewsWithIds.
     */
    public ReportCellMeetingCancelActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, FIELD_COUNT, sIncludes, sViewsWithIds));
    }

    public ReportCellMeetingCancelActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
                , (TextView) bindings[6]
                , (MaterialButton) bindings[7]
                , (TextInputEditText) bindings[5]
                , (TextInputLayout) bindings[2]
                , (AutoCompleteTextView) bindings[3]
                , (TextInputLayout) bindings[4]
                , (CoordinatorLayout) bindings[0]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (ToolbarBinding) bindings[8]
                );
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.confirmButton.setTag(null);
        this.reasonInput.setTag(null);
        this.reasonLayout.setTag(null);
        this.reasonDropdown.setTag(null);
        this.dateLayout.setTag(null);
        this.coordinator.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Callbacks are created before invalidateAll schedules the first pass, which attaches
        // them.
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback1 = new ClickHandler(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x40, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock executeBindings uses; a pending toolbar binding also
        // counts.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask executeBindings tests (0x6f, 0x61, 0x62, 0x64, 0x68,
                // 0x40), so this alone rebinds every view.
                mDirtyFlags = 0x40L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 4 map onto dirty bits 0x1 to 0x10. An unknown id returns false, so no rebind is
        // asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModelReason((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelModelReasonText((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelModelErrors((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelModelReasonTextVisible((LiveData) object, fieldId);
            case 4 :
                return onChangeIncludeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Passes the owner on, so the toolbar's LiveData observers follow the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public void setViewModel(ReportCellMeetingCancelViewModel viewModel) {
        // Marking 0x20 makes executeBindings fetch the model again and re-register each field on
        // it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers that property 23 changed, then schedules executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Sets the variable whose id is given (23, the view model); false for an id this layout has no
     * variable for.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (23 == variableId) {
            // An object of another type throws ClassCastException at this cast.
            setViewModel((ReportCellMeetingCancelViewModel) variable);
            return true;
        }
        return false;
    }

    public final boolean onChangeIncludeToolbar(ToolbarBinding includeToolbar, int fieldId) {
        // No mask in executeBindings includes 0x10, so a toolbar change updates none of this
        // binding's own views. The toolbar rebinds through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelModelReasonText(ObservableField viewModelModelReasonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelModelReasonTextVisible(LiveData viewModelModelReasonTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the number each ClickHandler was built with: 1, on the title text, sends
        // BACK, and 2, on the confirm button, sends CANCEL_REQUEST_PROCESSING. A null view model
        // ignores the click.
        switch(sourceId) {
            case 1: {
                ReportCellMeetingCancelViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.navigate(ReportCellMeetingCancelNavigationOption.BACK);
                }
                break;
            }
            case 2: {
                ReportCellMeetingCancelViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.navigate(ReportCellMeetingCancelNavigationOption.CANCEL_REQUEST_PROCESSING);
                }
                break;
            }
        }
    }

    public final boolean onChangeViewModelModelErrors(LiveData viewModelModelErrors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelModelReason(ObservableField viewModelModelReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step, so changes that arrive during binding set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReportCellMeetingCancelViewModel viewModel = mViewModel;
        String viewModelModelReasonValue;
        String viewModelModelReasonTextValue;
        Integer viewModelModelErrorsReason;
        Integer viewModelModelErrorsReasonText;
        boolean viewModelModelReasonTextVisibleValue;

        // 0x6f covers the four field bits plus view model and invalidate-all, leaving out the
        // toolbar's 0x10. The model is fetched once and shared by the reads below.
        if ((dirtyFlags & 0x6fL) != 0L) {
            ReportCellMeetingCancelModel viewModelModel;
            if (viewModel != null) {
                viewModelModel = viewModel.getModel();
            } else {
                viewModelModel = null;
            }
            // Example: if only the selected reason changed, dirtyFlags is 0x1. This read and the
            // final dropdown setText then run, while the other three reads are skipped.
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableField viewModelModelReason;
                if (viewModelModel != null) {
                    viewModelModelReason = viewModelModel.getSelectedReason();
                } else {
                    viewModelModelReason = null;
                }
                // Moves the id 0 observer to the current field, or drops it when the field is
                // null.
                updateRegistration(0, viewModelModelReason);
                if (viewModelModelReason != null) {
                    viewModelModelReasonValue = (String) viewModelModelReason.get();
                } else {
                    viewModelModelReasonValue = null;
                }
            } else {
                viewModelModelReasonValue = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                ObservableField viewModelModelReasonText;
                if (viewModelModel != null) {
                    viewModelModelReasonText = viewModelModel.getReasonText();
                } else {
                    viewModelModelReasonText = null;
                }
                updateRegistration(1, viewModelModelReasonText);
                if (viewModelModelReasonText != null) {
                    viewModelModelReasonTextValue = (String) viewModelModelReasonText.get();
                } else {
                    viewModelModelReasonTextValue = null;
                }
            } else {
                viewModelModelReasonTextValue = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData viewModelModelErrors;
                if (viewModelModel != null) {
                    viewModelModelErrors = viewModelModel.getErrors();
                } else {
                    viewModelModelErrors = null;
                }
                updateLiveDataRegistration(2, viewModelModelErrors);
                EnumMap viewModelModelErrorsValue;
                if (viewModelModelErrors != null) {
                    viewModelModelErrorsValue = (EnumMap) viewModelModelErrors.getValue();
                } else {
                    viewModelModelErrorsValue = null;
                }
                // A missing map, or a field with no entry, gives a null error id for that layout.
                if (viewModelModelErrorsValue != null) {
                    viewModelModelErrorsReason = (Integer) viewModelModelErrorsValue.get(ReportCellMeetingCancelModel.FieldType.REASON);
                    viewModelModelErrorsReasonText = (Integer) viewModelModelErrorsValue.get(ReportCellMeetingCancelModel.FieldType.REASON_TEXT);
                } else {
                    viewModelModelErrorsReasonText = null;
                    viewModelModelErrorsReason = null;
                }
            } else {
                viewModelModelErrorsReasonText = null;
                viewModelModelErrorsReason = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData viewModelModelReasonTextVisible;
                if (viewModelModel != null) {
                    viewModelModelReasonTextVisible = viewModelModel.isOtherReason();
                } else {
                    viewModelModelReasonTextVisible = null;
                }
                updateLiveDataRegistration(3, viewModelModelReasonTextVisible);
                // A null LiveData or value unboxes to false, which hides dateLayout.
                viewModelModelReasonTextVisibleValue = safeUnbox(viewModelModelReasonTextVisible != null ? (Boolean) viewModelModelReasonTextVisible.getValue() : null);
            } else {
                viewModelModelReasonTextVisibleValue = false;
            }
        } else {
            viewModelModelReasonValue = null;
            viewModelModelReasonTextValue = null;
            viewModelModelErrorsReasonText = null;
            viewModelModelErrorsReason = null;
            viewModelModelReasonTextVisibleValue = false;
        }

        // Click listeners and text watchers are attached only on invalidate-all.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.titleText.setOnClickListener(mCallback1);
            this.confirmButton.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.reasonInput, null, null, null, reportCellMeetingCancelReasonTextInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.reasonDropdown, null, null, null, reportCellMeetingCancelReasonDropdownandroidTextAttrChanged);
        }
        // TextViewBindingAdapter.setText skips unchanged text, so echoes from the inverse listener
        // do not reset the cursor.
        if ((dirtyFlags & 0x62L) != 0L) {
            TextViewBindingAdapter.setText(this.reasonInput, viewModelModelReasonTextValue);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // The REASON error goes to reasonLayout and the REASON_TEXT error to dateLayout.
            BindingAdapters.setErrorMessage(this.reasonLayout, viewModelModelErrorsReason);
            BindingAdapters.setErrorMessage(this.dateLayout, viewModelModelErrorsReasonText);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.reasonDropdown, viewModelModelReasonValue);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            // dateLayout shows only while isOtherReason holds true.
            BindingAdapters.setVisibility(this.dateLayout, viewModelModelReasonTextVisibleValue);
        }
        // The toolbar's own bindings run last, after this binding's views are updated.
        executeBindingsOn(this.toolbar);
    }
}
