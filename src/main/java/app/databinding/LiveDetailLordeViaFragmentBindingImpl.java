/*
 * Binds a form to the model of a LiveDetailLordeViaViewModel: four text fields with their layouts,
 * a terms checkbox and an included view_load layout. When model LiveData changes, onFieldChange
 * sets a bit in mDirtyFlags. A later rebind runs executeBindings, which takes and clears those
 * bits under the lock and pushes only the affected values into views. The three
 * InverseBindingListener fields work the other way, copying typed text back into the model's
 * MutableLiveData. Every path shares mDirtyFlags through synchronized(this), and no model LiveData
 * is observed until executeBindings has run once with a view model set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.BindingAdapters;
import app.binding.TextBindingAdapter;

import br.com.velrerix.presentation.live.detail.lordevia.LiveDetailLordeViaModel;
import br.com.velrerix.presentation.live.detail.lordevia.LiveDetailLordeViaViewModel;

import java.util.EnumMap;

/**
 * Dirty bits in mDirtyFlags: 0x1 to 0x40 are one bit per local field id 0 to 6 as set in
 * onFieldChange, 0x80 means the view model was replaced, and 0x100 means full invalidation.
 */
public class LiveDetailLordeViaFragmentBindingImpl extends LiveDetailLordeViaFragmentBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the number of binding slots; slot 0 (the root) includes view_load, whose binding
        // is placed in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"view_load"},
            new int[] {10},
            new int[] {br.com.velrerix.comuvidaplena.R.layout.view_load});
        // Views found by resource id fill slots 11 to 20; slots 1 to 9 are the remaining views
        // that the constructor casts by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.live_detail_accept_jesus_scroll_view, 11);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.live_detail_accept_jesus_title, 12);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.live_detail_accept_jesus_use_my_data, 13);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.live_detail_accept_jesus_ccp_cellphone, 14);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.live_detail_accept_jesus_send, 15);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.live_detail_accept_jesus_feedback, 16);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.live_detail_accept_jesus_feedback_image, 17);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.live_detail_accept_jesus_feedback_title, 18);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.live_detail_accept_jesus_feedback_main_action, 19);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.live_detail_accept_jesus_feedback_secondary_action, 20);
    }

    // Two-way binding: writes the edited text back into the model's cellphone
    public InverseBindingListener emailEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of phoneEditText once the 0x100 block of executeBindings has
        // installed the watcher. Each step is null-checked, so edits made before a view model or
        // model exists are dropped. The cellphone LiveData is registered as id 6, so the value
        // written here returns as bit 0x40 and a rebind of the phone text.
        @Override
        public void onChange() {
            String text = TextBindingAdapter.getTextString(phoneEditText);
            // Read at call time, so a view model set after the watcher was installed is used.
            LiveDetailLordeViaViewModel viewModel = LiveDetailLordeViaFragmentBindingImpl.this.mViewModel;
            if (viewModel != null) {
                LiveDetailLordeViaModel model = viewModel.getModel();
                if (model != null) {
                    MutableLiveData modelCellphone = model.getCellphone();
                    if (modelCellphone != null) {
                        modelCellphone.setValue(text);
                    }
                }
            }
        }
    };
    // Two-way binding: writes the edited text back into the model's email
    public InverseBindingListener nameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same chain as above: text of emailEditText goes into the model's email LiveData,
            // which executeBindings registers as id 5 (bit 0x20).
            String text = TextBindingAdapter.getTextString(emailEditText);
            LiveDetailLordeViaViewModel viewModel = LiveDetailLordeViaFragmentBindingImpl.this.mViewModel;
            if (viewModel != null) {
                LiveDetailLordeViaModel model = viewModel.getModel();
                if (model != null) {
                    MutableLiveData modelEmail = model.getEmail();
                    if (modelEmail != null) {
                        modelEmail.setValue(text);
                    }
                }
            }
        }
    };
    // Two-way binding: writes the edited text back into the model's full name
    public InverseBindingListener confirmEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Text of nameEditText goes into getFullName(), registered as id 3 (bit 0x8); a null
            // view model, model or LiveData silently drops the edit.
            String text = TextBindingAdapter.getTextString(nameEditText);
            LiveDetailLordeViaViewModel viewModel = LiveDetailLordeViaFragmentBindingImpl.this.mViewModel;
            if (viewModel != null) {
                LiveDetailLordeViaModel model = viewModel.getModel();
                if (model != null) {
                    MutableLiveData modelFullname = model.getFullName();
                    if (modelFullname != null) {
                        modelFullname.setValue(text);
                    }
                }
            }
        }
    };
    /**
     * Starts with all bits set so nothing counts as clean until the constructor's invalidateAll
     * replaces it with 0x100.
     */
    public long mDirtyFlags = -1L;

    public LiveDetailLordeViaFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and returns the 21 slot array consumed by
        // the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public LiveDetailLordeViaFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local field ids, 0 through 6, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 7
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.hbb20.CountryCodePicker) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.ScrollView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[13]
            , (android.widget.FrameLayout) bindings[0]
            , (app.databinding.ViewLoadBinding) bindings[10]
            );
        // Clears the tags that mapBindings used to find these views, leaving each view's tag free
        // for other uses.
        this.birthDateEditText.setTag(null);
        this.birthDateLayout.setTag(null);
        this.phoneEditText.setTag(null);
        this.phoneLayout.setTag(null);
        this.emailEditText.setTag(null);
        this.emailLayout.setTag(null);
        this.termsCheckBox.setTag(null);
        this.nameEditText.setTag(null);
        this.nameLayout.setTag(null);
        this.contentFrame.setTag(null);
        // Links the included load binding to this one as its parent binding.
        setContainedBinding(this.footerBinding);
        setRootTag(root);
        // Schedules the first full bind, which installs the text watchers and starts observing the
        // model's LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x100 is inside every mask in executeBindings, so this
                // one bit makes every block run and any bit already pending adds nothing.
                mDirtyFlags = 0x100L;
        }
        // The include is invalidated too, because executeBindingsOn at the end of executeBindings
        // binds it in the same pass.
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either this binding's own bits or the footer include's.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Which LiveData each id stands for is decided by the updateLiveDataRegistration calls in
        // executeBindings; for example, id 2 is registered to getFieldWarnings() and id 4 to
        // getFieldErrors(). Unknown ids return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData((LiveData) object, fieldId);
            case 1 :
                return onChangeLoadLayout((app.databinding.ViewLoadBinding) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelName((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelCellphone((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelFeedbackState((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelNameError((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadLayout(ViewLoadBinding LoadLayout, int fieldId) {
        // fieldId 0 means the whole observed object changed; any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLiveData(LiveData ViewModelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNameError(MutableLiveData ViewModelNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackState(MutableLiveData ViewModelFeedbackState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmail(MutableLiveData ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelName(MutableLiveData ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCellphone(MutableLiveData ViewModelCellphone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observed by this binding only delivers updates while a lifecycle owner is set,
        // so the included layout gets the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(br.com.velrerix.presentation.live.detail.lordevia.LiveDetailLordeViaViewModel Model) {
        // The field is stored before the bit and the rebind request, so the next executeBindings
        // reads the new view model.
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // 23 is the same variable id that setVariable accepts; observers of this binding hear
        // about the replacement.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits in one locked step, so a change arriving while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveDetailLordeViaViewModel viewModel = this.mViewModel;
        String viewModelBirthdayFormatted = null;
        boolean fieldWarningBirthday = false;
        boolean fieldWarningCellphone = false;
        boolean fieldWarningName = false;
        boolean fieldWarningEmail = false;
        String viewModelFullname = null;
        Integer fieldErrorName = null;
        Integer fieldErrorBirthday = null;
        Integer fieldErrorCellphone = null;
        Integer fieldErrorEmail = null;
        String viewModelEmail = null;
        String viewModelCellphone = null;

        // every dirty bit except the one of the included load layout
        if ((dirtyFlags & 0x1fdL) != 0) {
            LiveDetailLordeViaModel model = null;
            if (viewModel != null) {
                model = viewModel.getModel();
            }
            // 0x181 is own bit 0x1 plus 0x80 and 0x100: the birthday text is refetched when its
            // LiveData fires, when the view model changes, or on full invalidation.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData birthdayFormattedData = null;
                if (model != null) {
                    birthdayFormattedData = model.getBirthdayFormatted();
                }
                // Re-registering id 0 switches observation to this LiveData, or drops it when
                // null, so LiveData from an earlier model stops causing rebinds.
                updateLiveDataRegistration(0, birthdayFormattedData);
                if (birthdayFormattedData != null) {
                    viewModelBirthdayFormatted = (String) birthdayFormattedData.getValue();
                }
            }
            // A null map or a missing FieldType key gives null, which safeUnbox turns into false.
            // For example, a map holding only NAME→true enables the error state on nameLayout
            // alone.
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData fieldWarningsData = null;
                if (model != null) {
                    fieldWarningsData = model.getFieldWarnings();
                }
                updateLiveDataRegistration(2, fieldWarningsData);
                EnumMap viewModelFieldWarnings = null;
                if (fieldWarningsData != null) {
                    viewModelFieldWarnings = (EnumMap) fieldWarningsData.getValue();
                }
                Boolean boxedWarningBirthday = null;
                Boolean boxedWarningCellphone = null;
                Boolean boxedWarningName = null;
                Boolean boxedWarningEmail = null;
                if (viewModelFieldWarnings != null) {
                    boxedWarningBirthday = (Boolean) viewModelFieldWarnings.get(LiveDetailLordeViaModel.FieldType.BIRTHDAY);
                    boxedWarningCellphone = (Boolean) viewModelFieldWarnings.get(LiveDetailLordeViaModel.FieldType.CELLPHONE);
                    boxedWarningName = (Boolean) viewModelFieldWarnings.get(LiveDetailLordeViaModel.FieldType.NAME);
                    boxedWarningEmail = (Boolean) viewModelFieldWarnings.get(LiveDetailLordeViaModel.FieldType.EMAIL);
                }
                fieldWarningBirthday = ViewDataBinding.safeUnbox(boxedWarningBirthday);
                fieldWarningCellphone = ViewDataBinding.safeUnbox(boxedWarningCellphone);
                fieldWarningName = ViewDataBinding.safeUnbox(boxedWarningName);
                fieldWarningEmail = ViewDataBinding.safeUnbox(boxedWarningEmail);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData fullnameData = null;
                if (model != null) {
                    fullnameData = model.getFullName();
                }
                // Full name is registered as id 3, so a name change sets 0x8 and passes only the
                // 0x188 mask.
                updateLiveDataRegistration(3, fullnameData);
                if (fullnameData != null) {
                    viewModelFullname = (String) fullnameData.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData fieldErrorsData = null;
                if (model != null) {
                    fieldErrorsData = model.getFieldErrors();
                }
                // Errors come from an EnumMap of Integer per FieldType; a missing key passes null
                // to setErrorRes for that layout.
                updateLiveDataRegistration(4, fieldErrorsData);
                EnumMap viewModelFieldErrors = null;
                if (fieldErrorsData != null) {
                    viewModelFieldErrors = (EnumMap) fieldErrorsData.getValue();
                }
                if (viewModelFieldErrors != null) {
                    fieldErrorName = (Integer) viewModelFieldErrors.get(LiveDetailLordeViaModel.FieldType.NAME);
                    fieldErrorBirthday = (Integer) viewModelFieldErrors.get(LiveDetailLordeViaModel.FieldType.BIRTHDAY);
                    fieldErrorCellphone = (Integer) viewModelFieldErrors.get(LiveDetailLordeViaModel.FieldType.CELLPHONE);
                    fieldErrorEmail = (Integer) viewModelFieldErrors.get(LiveDetailLordeViaModel.FieldType.EMAIL);
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData emailData = null;
                if (model != null) {
                    emailData = model.getEmail();
                }
                updateLiveDataRegistration(5, emailData);
                if (emailData != null) {
                    viewModelEmail = (String) emailData.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData cellphoneData = null;
                if (model != null) {
                    cellphoneData = model.getCellphone();
                }
                // Cellphone is id 6 (bit 0x40); mask 0x1c0 covers it, the view model bit and full
                // invalidation.
                updateLiveDataRegistration(6, cellphoneData);
                if (cellphoneData != null) {
                    viewModelCellphone = (String) cellphoneData.getValue();
                }
            }
        }
        // View writes come after all reads and reuse the same masks, so a view is touched only
        // when its value was just refreshed.
        if ((dirtyFlags & 0x181L) != 0) {
            TextBindingAdapter.setText(this.birthDateEditText, viewModelBirthdayFormatted);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.birthDateLayout.setErrorEnabled(fieldWarningBirthday);
            this.phoneLayout.setErrorEnabled(fieldWarningCellphone);
            this.emailLayout.setErrorEnabled(fieldWarningEmail);
            this.nameLayout.setErrorEnabled(fieldWarningName);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            BindingAdapters.setErrorRes(this.birthDateLayout, fieldErrorBirthday);
            BindingAdapters.setErrorRes(this.phoneLayout, fieldErrorCellphone);
            BindingAdapters.setErrorRes(this.emailLayout, fieldErrorEmail);
            BindingAdapters.setErrorRes(this.nameLayout, fieldErrorName);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextBindingAdapter.setText(this.phoneEditText, viewModelCellphone);
        }
        // Runs only on full invalidation: installs the three text watchers once and resets
        // termsCheckBox to unchecked, so every invalidateAll also unchecks it.
        if ((dirtyFlags & 0x100L) != 0) {
            TextBindingAdapter.setTextWatcher(this.phoneEditText, null, null, null, emailEditTextandroidTextAttrChanged);
            TextBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, nameEditTextandroidTextAttrChanged);
            BindingAdapters.setChecked(this.termsCheckBox, false);
            TextBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, confirmEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextBindingAdapter.setText(this.emailEditText, viewModelEmail);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextBindingAdapter.setText(this.nameEditText, viewModelFullname);
        }

        // The included load layout is bound last, in the same pass as this binding.
        androidx.databinding.ViewDataBinding.executeBindingsOn(footerBinding);
    }


    /**
     * 23 is the id of the viewModel variable (the id setViewModel notifies).
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (23 == variableId) {
            setViewModel((br.com.velrerix.presentation.live.detail.lordevia.LiveDetailLordeViaViewModel) variable);
            return true;
        }
        return false;
    }
}
