/*
 * Binds an add-member form to ReportCellMeetingRegisterAddMemberViewModel: name and email are
 * two-way, birthday text and per-field errors are one-way, and three clickable views call
 * view-model actions. Observed sources report changes through onFieldChange, whose handlers set
 * bits in mDirtyFlags. executeBindings takes and clears those bits under the lock, re-reads only
 * the values whose bit is set, pushes them into the views, then runs the included toolbar binding.
 * Edits in the two text inputs flow back through the InverseBindingListeners into the model's
 * ObservableFields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TextBindingAdapter;
import callback.ClickHandler;
import app.ui.binding.BindingAdapters;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberModel;
import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberModel.FieldType;
import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberViewModel;
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

public class ReportCellMeetingRegisterAddMemberActivityBindingImpl extends ReportCellMeetingRegisterAddMemberActivityBinding implements ClickHandler.Listener {

    /**
     * Declares one include, toolbar_default, placed inside slot 0 and mapped to slot 11 of the
     * bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots 12 to 16, the views located by id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * TextView at bindings slot 10; its click goes to mCallback3, which leads to
     * navigateToSearchMember.
     */
    public final TextView mboundView0;
    /**
     * The three callbacks are created with this as listener and ids 1 to 3, matching the cases of
     * handleClick: 1 on photoImage, 2 on confirmButton, 3 on mboundView0.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    public InverseBindingListener emailTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the email input's current text and writes it into the model's email
            // ObservableField; a null view model, model or field ends the chain silently, so the
            // edit is dropped.
            String emailText = TextBindingAdapter.getTextString(emailInput);
            ReportCellMeetingRegisterAddMemberViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ReportCellMeetingRegisterAddMemberModel model = viewModel.getAddMemberModel();
                if (model != null) {
                    ObservableField<String> emailField = model.getEmail();
                    if (emailField != null) {
                        emailField.set(emailText);
                    }
                }
            }
        }
    };
    public InverseBindingListener nameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for the name input and the model's name field; setting that field reaches
            // onChangeNameField, which marks bit 0x2.
            String nameText = TextBindingAdapter.getTextString(nameInput);
            ReportCellMeetingRegisterAddMemberViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ReportCellMeetingRegisterAddMemberModel model = viewModel.getAddMemberModel();
                if (model != null) {
                    ObservableField<String> nameField = model.getName();
                    if (nameField != null) {
                        nameField.set(nameText);
                    }
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 birthday text, 0x2 name, 0x4 email, 0x8 email, cellphone and name
     * errors, 0x10 birthday error, 0x20 toolbar, 0x40 view model, 0x80 full refresh. The initial
     * -1 is replaced by 0x80 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(
                17);
        sIncludes.setIncludes(
                0,
                new String[]{"toolbar_default"},
                new int[]{11},
                new int[]{R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.report_cell_meeting_register_add_member_input_content, 12);
        sViewsWithIds.put(R.id.report_cell_meeting_register_ccp_cellphone, 13);
        sViewsWithIds.put(R.id.report_cell_meeting_register_add_member_text_cellphone, 14);
        sViewsWithIds.put(R.id.report_cell_meeting_has_whatsapp_checkbox, 15);
        sViewsWithIds.put(R.id.report_cell_meeting_register_add_member_action_content, 16);
    }

    public ReportCellMeetingRegisterAddMemberActivityBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        // Builds the 17-slot bindings array from the view tree using sIncludes and sViewsWithIds,
        // then hands it to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes,
                sViewsWithIds));
    }

    public ReportCellMeetingRegisterAddMemberActivityBindingImpl(DataBindingComponent bindingComponent,
                                                     View root, Object[] bindings) {
        // Local field count 6 gives registration slots 0 to 5, which onFieldChange dispatches on.
        // Each cast must match the view type in its slot, so the slot numbers here, in
        // sViewsWithIds and in sIncludes must stay in step.
        super(bindingComponent, root, 6, (MaterialCheckBox) bindings[15],
                (LinearLayout) bindings[16], (TextInputEditText) bindings[5], (TextInputLayout) bindings[4],
                (TextInputLayout) bindings[8], (LinearLayout) bindings[12], (TextInputLayout) bindings[6],
                (TextInputLayout) bindings[2], (CircleImageView) bindings[1], (LinearLayoutCompat) bindings[0],
                (TextInputEditText) bindings[14], (TextInputEditText) bindings[7], (TextInputEditText) bindings[3],
                (CountryCodePicker) bindings[13], (MaterialButton) bindings[9], (ToolbarBinding) bindings[11]
        );
        this.mboundView0 = ((TextView) bindings[10]);
        // The tags that mapBindings used to locate these views are cleared once the array is
        // built.
        this.mboundView0.setTag(null);
        this.birthdayInput.setTag(null);
        this.birthdayInputLayout.setTag(null);
        this.cellphoneInputLayout.setTag(null);
        this.emailInputLayout.setTag(null);
        this.nameInputLayout.setTag(null);
        this.photoImage.setTag(null);
        this.rootLayout.setTag(null);
        this.emailInput.setTag(null);
        this.nameInput.setTag(null);
        this.confirmButton.setTag(null);
        // Registers the included toolbar binding as a child of this one, then tags the root with
        // this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 3);
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        // Runs last, after the callbacks exist, so the first pass, driven by bit 0x80, attaches
        // non-null listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending state is checked outside the lock, after this binding's own flags.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x80; every mask tested in executeBindings includes
            // 0x80, so the next pass refreshes all values and attaches the listeners.
            mDirtyFlags = 128L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 birthday LiveData, 1 name field, 2 email field,
        // 3 and 4 the errors LiveData, 5 the toolbar. Any other slot returns false, so no rebind
        // is asked for.
        switch (localFieldId) {
            case 0:
                return onChangeBirthdayLiveData(
                        (LiveData<String>) object, fieldId);
            case 1:
                return onChangeNameField(
                        (ObservableField<String>) object, fieldId);
            case 2:
                return onChangeEmailField(
                        (ObservableField<String>) object, fieldId);
            case 3:
                return onChangeFieldsLiveData(
                        (LiveData<Map<FieldType, Integer>>) object, fieldId);
            case 4:
                return onChangeBirthdayFieldsLiveData(
                        (LiveData<Map<FieldType, Integer>>) object, fieldId);
            case 5:
                return onChangeToolbar(
                        (ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ReportCellMeetingRegisterAddMemberViewModel Viewmodel) {
        // The field is written before bit 0x40 is set; every section in executeBindings tests
        // 0x40, so a new view model makes all model values be read again.
        this.mViewModel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 23 is the id of the viewModel variable, as setViewModel notifies.
        if (23 == variableId) {
            setViewModel((ReportCellMeetingRegisterAddMemberViewModel) variable);
            return true;
        }
        return false;
    }

    public final boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks bit 0x20; other field ids return
        // false and request nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBirthdayLiveData(LiveData<String> birthday, int fieldId) {
        // Marks 0x1 so the next pass re-reads the birthday text and resets birthdayInput.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmailField(ObservableField<String> emailField, int fieldId) {
        // Marks 0x4 so the next pass re-reads the email field and resets emailInput.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // The view model is read once into a local; with a null view model, every click does
        // nothing.
        ReportCellMeetingRegisterAddMemberViewModel viewModel = mViewModel;

        switch (sourceId) {
            case 3: {
                if (viewModel != null) {
                    viewModel.navigateToSearchMember();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.addMember();
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.navigateToAddPhoto();
                }
                break;
            }
        }
    }

    public final boolean onChangeBirthdayFieldsLiveData(LiveData<Map<FieldType, Integer>> fieldErrors, int fieldId) {
        // Slot 4 is registered from the same getErrors() call as slot 3, but its bit 0x10 drives
        // only the birthday error.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFieldsLiveData(LiveData<Map<FieldType, Integer>> fieldErrors, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNameField(ObservableField<String> nameField, int fieldId) {
        // Marks 0x2; it is also reached when nameTextListener writes the user's edit back into the
        // field.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving while this pass runs
        // sets new bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportCellMeetingRegisterAddMemberViewModel viewModel = mViewModel;
        // These defaults stay when the view model, model or source is null: null strings and
        // errors, and 0 for the button text resource.
        String birthdayText = null;
        String nameText = null;
        String emailText = null;
        Integer emailError = null;
        Integer cellphoneError = null;
        Integer nameError = null;
        Integer birthdayError = null;
        int confirmButtonText = 0;

        // 0xdf is every bit except 0x20, so a toolbar-only change skips all model reads.
        if ((dirtyFlags & 0xdfL) != 0) {
            ReportCellMeetingRegisterAddMemberModel model = null;
            if (viewModel != null) {
                model = viewModel.getAddMemberModel();
            }
            // Each section tests its own bit together with 0xc0 (view model or full refresh).
            // Example: with dirtyFlags 0x2, only the 0xc2 section runs, nameText is read, and
            // later only nameInput is set.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<String> birthday = null;
                if (model != null) {
                    birthday = model.getBirthdayText();
                }
                // Re-registering slot 0 moves observation to the current LiveData, or drops it
                // when birthday is null, so a replaced model stops driving this view.
                updateLiveDataRegistration(0, birthday);
                if (birthday != null) {
                    birthdayText = birthday.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> nameField = null;
                if (model != null) {
                    nameField = model.getName();
                }
                updateRegistration(1, nameField);
                if (nameField != null) {
                    nameText = nameField.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> emailField = null;
                if (model != null) {
                    emailField = model.getEmail();
                }
                updateRegistration(2, emailField);
                if (emailField != null) {
                    emailText = emailField.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<Map<FieldType, Integer>> fieldErrors = null;
                if (model != null) {
                    fieldErrors = model.getErrors();
                }
                updateLiveDataRegistration(3, fieldErrors);
                Map<FieldType, Integer> errors = null;
                if (fieldErrors != null) {
                    errors = fieldErrors.getValue();
                }
                // A missing key gives null for that field. Example: errors holding only EMAIL
                // yields emailError set while cellphoneError and nameError stay null; all three
                // are still passed to setError.
                if (errors != null) {
                    emailError = errors.get(FieldType.EMAIL);
                    cellphoneError = errors.get(FieldType.CELLPHONE);
                    nameError = errors.get(FieldType.NAME);
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<Map<FieldType, Integer>> fieldErrors = null;
                if (model != null) {
                    fieldErrors = model.getErrors();
                }
                // Registers getErrors() a second time, in slot 4, so its changes also raise bit
                // 0x10.
                updateLiveDataRegistration(4, fieldErrors);
                Map<FieldType, Integer> errors = null;
                if (fieldErrors != null) {
                    errors = fieldErrors.getValue();
                }
                if (errors != null) {
                    birthdayError = errors.get(FieldType.BIRTHDAY);
                }
            }
            // The status is not observed, so the button text is re-read only on a new view model
            // or a full refresh; with no status it stays 0.
            if ((dirtyFlags & 0xc0L) != 0) {
                ReportCellMeetingRegisterMemberStatus status = null;
                if (model != null) {
                    status = model.getStatus();
                }
                if (status != null) {
                    confirmButtonText = status.getConfirm_button_text();
                }
            }
        }
        // 0x80 is only set by invalidateAll: one-time listener setup
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);
            this.photoImage.setOnClickListener(mCallback1);
            // Only name and email get text watchers with inverse listeners; birthdayInput is
            // written one way only.
            TextBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailTextListener);
            TextBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameTextListener);
            this.confirmButton.setOnClickListener(mCallback2);
        }
        // Each view update uses the same mask as the section that computed its value, so a value
        // is written only in a pass that just read it.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextBindingAdapter.setText(this.birthdayInput, birthdayText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            BindingAdapters.setError(this.birthdayInputLayout, birthdayError);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdapters.setError(this.cellphoneInputLayout, cellphoneError);
            BindingAdapters.setError(this.emailInputLayout, emailError);
            BindingAdapters.setError(this.nameInputLayout, nameError);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextBindingAdapter.setText(this.emailInput, emailText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextBindingAdapter.setText(this.nameInput, nameText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdapters.setTextRes(this.confirmButton, confirmButtonText);
        }
        // Runs the toolbar's pending bindings at the end of every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
