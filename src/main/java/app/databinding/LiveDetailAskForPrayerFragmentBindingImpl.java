/*
 * Binds the ask-for-prayer form of the live detail screen to a LiveDetailAskForPrayerViewModel in
 * both directions. setViewModel stores the model and sets a dirty bit. executeBindings reads the
 * askForPrayerModel fields, isPrayerRequestInLive and the send state, and registers an observer on
 * each so that later changes set their own bit through onFieldChange. It then pushes only the
 * values whose bits are set into the views. User edits flow back through three inverse listeners
 * into the same fields, and button clicks reach the view model through _internalCallbackOnClick.
 * The footer include shows the loading state and is rebound after the parent on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.BindingAdapters;
import callback.ClickHandler;
import app.resources.ProcessState;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerModel;
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerViewModel;

import java.util.EnumMap;

/**
 * Acts as the ClickHandler.Listener for its own three buttons, so each ClickHandler built in the
 * constructor calls back into _internalCallbackOnClick with its source id.
 */
public class LiveDetailAskForPrayerFragmentBindingImpl extends LiveDetailAskForPrayerFragmentBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // 18 slots: 0 is the root FrameLayout, 1 to 11 the bound views cast in the constructor, 12
        // the view_load include under the root, and 13 to 17 the views found by id below.
        includes = new ViewDataBinding.IncludedLayouts(18);
        includes.setIncludes(0,
                new String[] {"view_load"},
                new int[] {12},
                new int[] {R.layout.view_load});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txtTitle, 13);
        viewsWithIds.put(R.id.btnSend, 14);
        viewsWithIds.put(R.id.imgFeedback, 15);
        viewsWithIds.put(R.id.txtFeedbackTitle, 16);
        viewsWithIds.put(R.id.txtErrorTitle, 17);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback59;
    /**
     * Built in the constructor with source ids 3 (mCallback57, cancelButton), 1 (mCallback58,
     * submitButton) and 2 (mCallback59, backButton); those ids pick the branch in
     * _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback57;
    public final android.view.View.OnClickListener mCallback58;
    // Inverse Binding Event Handlers
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        // Attached to anonymousCheck on each full invalidate and run when the box is toggled,
        // copying its checked state into the model.
        @Override
        public void onChange() {
            // Inverse of viewModel.askForPrayerModel.hasWhatsapp
            //         is viewModel.askForPrayerModel.hasWhatsapp.setValue(callbackArg_0)
            boolean callbackArg_0 = anonymousCheck.isChecked();
            // localize variables for thread safety
            // viewModel.askForPrayerModel != null
            boolean viewModelAskForPrayerModelJavaLangObjectNull = false;
            // viewModel.askForPrayerModel
            LiveDetailAskForPrayerModel viewModelAskForPrayerModel = null;
            // viewModel
            LiveDetailAskForPrayerViewModel viewModel = mViewModel;
            // viewModel.askForPrayerModel.hasWhatsapp
            MutableLiveData<java.lang.Boolean> viewModelAskForPrayerModelHasWhatsapp = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            // Each link in viewModel.askForPrayerModel.hasWhatsapp may be null. The write is dropped
            // silently when any link is missing.
            if (viewModelJavaLangObjectNull) {

                // The chain is read again from mViewModel at event time, so a view model swapped
                // in by setViewModel receives the write.
                viewModelAskForPrayerModel = viewModel.getAskForPrayerModel();

                viewModelAskForPrayerModelJavaLangObjectNull = (viewModelAskForPrayerModel) != (null);
                if (viewModelAskForPrayerModelJavaLangObjectNull) {

                    viewModelAskForPrayerModelHasWhatsapp = viewModelAskForPrayerModel.getHasWhatsapp();

                    if (viewModelAskForPrayerModelHasWhatsapp != null) {
                        // This setValue notifies the observer registered with id 5, which sets bit
                        // 0x20 and rebinds the checkbox to the value it already shows.
                        viewModelAskForPrayerModelHasWhatsapp.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Despite its name, this listener reads prayerInput and writes askForPrayerModel.description;
     * executeBindings attaches it as the after-change watcher of prayerInput.
     */
    public InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.askForPrayerModel.description
            //         is viewModel.askForPrayerModel.description.set(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(prayerInput);
            // localize variables for thread safety
            // viewModel.askForPrayerModel.description != null
            boolean viewModelAskForPrayerModelDescriptionJavaLangObjectNull = false;
            // viewModel.askForPrayerModel != null
            boolean viewModelAskForPrayerModelJavaLangObjectNull = false;
            // viewModel.askForPrayerModel.description
            ObservableField<java.lang.String> viewModelAskForPrayerModelDescription = null;
            // viewModel.askForPrayerModel
            LiveDetailAskForPrayerModel viewModelAskForPrayerModel = null;
            // viewModel
            LiveDetailAskForPrayerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAskForPrayerModel = viewModel.getAskForPrayerModel();

                viewModelAskForPrayerModelJavaLangObjectNull = (viewModelAskForPrayerModel) != (null);
                if (viewModelAskForPrayerModelJavaLangObjectNull) {

                    viewModelAskForPrayerModelDescription = viewModelAskForPrayerModel.getDescription();

                    viewModelAskForPrayerModelDescriptionJavaLangObjectNull = (viewModelAskForPrayerModelDescription) != (null);
                    if (viewModelAskForPrayerModelDescriptionJavaLangObjectNull) {

                        // The set notifies the observer with id 6 and sets 0x40. The next pass
                        // writes the same text back to prayerInput, and
                        // TextViewBindingAdapter.setText leaves the view alone when the text is
                        // unchanged, so typing does not loop.
                        viewModelAskForPrayerModelDescription.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Despite its name, this listener reads categoryInput and writes askForPrayerModel.category,
     * the field observed with id 2.
     */
    public InverseBindingListener descriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.askForPrayerModel.category
            //         is viewModel.askForPrayerModel.category.set(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(categoryInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.askForPrayerModel.category != null
            boolean viewModelAskForPrayerModelCategoryJavaLangObjectNull = false;
            // viewModel.askForPrayerModel != null
            boolean viewModelAskForPrayerModelJavaLangObjectNull = false;
            // viewModel.askForPrayerModel
            LiveDetailAskForPrayerModel viewModelAskForPrayerModel = null;
            // viewModel
            LiveDetailAskForPrayerViewModel viewModel = mViewModel;
            // viewModel.askForPrayerModel.category
            ObservableField<java.lang.String> viewModelAskForPrayerModelCategory = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAskForPrayerModel = viewModel.getAskForPrayerModel();

                viewModelAskForPrayerModelJavaLangObjectNull = (viewModelAskForPrayerModel) != (null);
                if (viewModelAskForPrayerModelJavaLangObjectNull) {

                    viewModelAskForPrayerModelCategory = viewModelAskForPrayerModel.getCategory();

                    viewModelAskForPrayerModelCategoryJavaLangObjectNull = (viewModelAskForPrayerModelCategory) != (null);
                    if (viewModelAskForPrayerModelCategoryJavaLangObjectNull) {

                        // Setting the field sets bit 0x4, so categoryInput is rewritten on the
                        // next pass with the text it already holds.
                        viewModelAskForPrayerModelCategory.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings fills the 18 slots from the inflated root using the include and id tables.
     */
    public LiveDetailAskForPrayerFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    public LiveDetailAskForPrayerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, ids 0 to 6, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.CheckBox) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (ViewLoadBinding) bindings[12]
            );
        // Clears the tag on each bound view once it has been placed in its field.
        this.cancelButton.setTag(null);
        this.submitButton.setTag(null);
        this.backButton.setTag(null);
        this.anonymousCheck.setTag(null);
        this.prayerInput.setTag(null);
        this.container.setTag(null);
        this.categoryInput.setTag(null);
        this.prayerLayout.setTag(null);
        this.categoryLayout.setTag(null);
        this.scrollView.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        // The footer include becomes a child binding so its own rebinds are run by this binding.
        setContainedBinding(footerInclude);
        setRootTag(root);
        // listeners
        mCallback59 = new ClickHandler(this, 2);
        mCallback57 = new ClickHandler(this, 3);
        mCallback58 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings. A full invalidate therefore
                // re-reads every field, re-registers every observer and reattaches the listeners.
                mDirtyFlags = 0x100L;
        }
        footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the footer include makes this binding pending as well.
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so its LiveData observers follow the same lifecycle;
        // LiveData bound without an owner is not observed.
        footerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(LiveDetailAskForPrayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every read mask but not in the listener mask. A new view model causes all
            // of its fields to be read again and each observer slot to be re-registered against
            // the new objects.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0
        // isPrayerRequestInLive, 1 errors, 2 category, 4 send state, 5 hasWhatsapp, 6 description;
        // 3 is the footer include. Each handler turns the change into one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPrayerRequestInLive((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAskForPrayerModelErrors((MutableLiveData<EnumMap<LiveDetailAskForPrayerModel.FieldType, java.lang.Integer>>) object, fieldId);
            case 2 :
                return onChangeViewModelAskForPrayerModelCategory((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFooterIncludeViewModelLoading((ViewLoadBinding) object, fieldId);
            case 4 :
                return onChangeViewModelFormState((MutableLiveData<ProcessState>) object, fieldId);
            case 5 :
                return onChangeViewModelAskForPrayerModelHasWhatsapp((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAskForPrayerModelDescription((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsPrayerRequestInLive(LiveData<java.lang.Boolean> ViewModelIsPrayerRequestInLive, int fieldId) {
        // fieldId 0 is the whole-object change that LiveData and ObservableField observers report.
        // Returning true asks for a rebind; any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAskForPrayerModelErrors(MutableLiveData<EnumMap<LiveDetailAskForPrayerModel.FieldType, java.lang.Integer>> ViewModelAskForPrayerModelErrors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAskForPrayerModelCategory(ObservableField<java.lang.String> ViewModelAskForPrayerModelCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFooterIncludeViewModelLoading(ViewLoadBinding FooterIncludeViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is outside every mask in executeBindings, so a footer change alone
                    // only reruns executeBindingsOn(footerInclude) at the end of the pass.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFormState(MutableLiveData<ProcessState> ViewModelFormState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAskForPrayerModelHasWhatsapp(MutableLiveData<java.lang.Boolean> ViewModelAskForPrayerModelHasWhatsapp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAskForPrayerModelDescription(ObservableField<java.lang.String> ViewModelAskForPrayerModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local so the whole pass uses one view model even if
        // setViewModel runs meanwhile.
        LiveDetailAskForPrayerViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPrayerRequestInLiveValue = false;
        java.lang.Integer viewModelAskForPrayerModelErrorsGetValueCategory = null;
        java.lang.Integer viewModelAskForPrayerModelErrorsGetValueDescription = null;
        java.lang.String viewModelAskForPrayerModelCategoryGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAskForPrayerModelHasWhatsappValue = false;
        java.lang.String viewModelAskForPrayerModelDescriptionGet = null;
        boolean viewModelFormStateIsSuccess = false;
        boolean viewModelFormStateIsIdle = false;
        boolean viewModelFormStateIsError = false;
        boolean viewModelFormStateIsLoading = false;

        // 0x1f7 is every bit except 0x8, the footer include; a footer change alone needs none of
        // these reads.
        if ((dirtyFlags & 0x1f7L) != 0) {

            // 0x1e6 collects every bit whose value is read through askForPrayerModel: errors,
            // category, hasWhatsapp and description, plus viewModel and invalidateAll.
            if ((dirtyFlags & 0x1e6L) != 0) {
                // read viewModel.askForPrayerModel
                LiveDetailAskForPrayerModel viewModelAskForPrayerModel = viewModel == null ? null : viewModel.getAskForPrayerModel();

                // 0x182 is errors (0x2), viewModel (0x80) and invalidateAll (0x100); the same mask
                // guards the setErrorRes calls below.
                if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.askForPrayerModel.errors
                    LiveData<EnumMap<LiveDetailAskForPrayerModel.FieldType, java.lang.Integer>> viewModelAskForPrayerModelErrors = viewModelAskForPrayerModel == null ? null : viewModelAskForPrayerModel.getErrors();
                    // Observing with id 1 makes a later change to the errors map set bit 0x2
                    // through onFieldChange.
                    updateLiveDataRegistration(1, viewModelAskForPrayerModelErrors);
                    EnumMap<LiveDetailAskForPrayerModel.FieldType, java.lang.Integer> viewModelAskForPrayerModelErrorsGetValue = viewModelAskForPrayerModelErrors == null ? null : viewModelAskForPrayerModelErrors.getValue();
                    // With no map, both error ids stay null. EnumMap.get also gives null for a
                    // field type with no entry, so a map holding only CATEGORY gives a category id
                    // and a null description id.
                    if (viewModelAskForPrayerModelErrorsGetValue != null) {
                        viewModelAskForPrayerModelErrorsGetValueCategory = viewModelAskForPrayerModelErrorsGetValue.get(LiveDetailAskForPrayerModel.FieldType.CATEGORY);
                        viewModelAskForPrayerModelErrorsGetValueDescription = viewModelAskForPrayerModelErrorsGetValue.get(LiveDetailAskForPrayerModel.FieldType.DESCRIPTION);
                    }
                }

                // 0x184 is category (0x4) plus viewModel and invalidateAll.
                if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel.askForPrayerModel.category
                    ObservableField<java.lang.String> viewModelAskForPrayerModelCategory = viewModelAskForPrayerModel == null ? null : viewModelAskForPrayerModel.getCategory();
                    updateRegistration(2, viewModelAskForPrayerModelCategory);
                    viewModelAskForPrayerModelCategoryGet = viewModelAskForPrayerModelCategory == null ? null : viewModelAskForPrayerModelCategory.get();
                }

                // 0x1a0 is hasWhatsapp (0x20) plus viewModel and invalidateAll.
                if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel.askForPrayerModel.hasWhatsapp
                    LiveData<java.lang.Boolean> viewModelAskForPrayerModelHasWhatsapp = viewModelAskForPrayerModel == null ? null : viewModelAskForPrayerModel.getHasWhatsapp();
                    updateLiveDataRegistration(5, viewModelAskForPrayerModelHasWhatsapp);
                    // safeUnbox turns a null or missing hasWhatsapp value into false.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAskForPrayerModelHasWhatsappValue = ViewDataBinding.safeUnbox(viewModelAskForPrayerModelHasWhatsapp != null ? viewModelAskForPrayerModelHasWhatsapp.getValue() : null);
                }

                // 0x1c0 is description (0x40) plus viewModel and invalidateAll.
                if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewModel.askForPrayerModel.description
                    ObservableField<java.lang.String> viewModelAskForPrayerModelDescription = viewModelAskForPrayerModel == null ? null : viewModelAskForPrayerModel.getDescription();
                    updateRegistration(6, viewModelAskForPrayerModelDescription);
                    viewModelAskForPrayerModelDescriptionGet = viewModelAskForPrayerModelDescription == null ? null : viewModelAskForPrayerModelDescription.get();
                }
            }

            // 0x181 is isPrayerRequestInLive (0x1) plus viewModel and invalidateAll; this value
            // hangs directly off viewModel, so it is read outside the askForPrayerModel block.
            if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.isPrayerRequestInLive
                LiveData<java.lang.Boolean> viewModelIsPrayerRequestInLive = viewModel == null ? null : viewModel.getIsPrayerRequestInLive();
                updateLiveDataRegistration(0, viewModelIsPrayerRequestInLive);
                // safeUnbox gives false for a missing LiveData or an unset value.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsPrayerRequestInLiveValue = ViewDataBinding.safeUnbox(viewModelIsPrayerRequestInLive != null ? viewModelIsPrayerRequestInLive.getValue() : null);
            }

            // 0x190 is the send state (0x10) plus viewModel and invalidateAll; the value named
            // formState comes from getSendState.
            if ((dirtyFlags & 0x190L) != 0) {
                // read viewModel.formState
                LiveData<ProcessState> viewModelFormState = viewModel == null ? null : viewModel.getSendState();
                updateLiveDataRegistration(4, viewModelFormState);
                ProcessState viewModelFormStateGetValue = viewModelFormState == null ? null : viewModelFormState.getValue();
                // A null state fails all four instanceof tests, so each flag stays false and all
                // four state views receive false.
                viewModelFormStateIsSuccess = viewModelFormStateGetValue instanceof ProcessState.Processed;
                viewModelFormStateIsLoading = viewModelFormStateGetValue instanceof ProcessState.Processing;
                viewModelFormStateIsError = viewModelFormStateGetValue instanceof ProcessState.Error;
                viewModelFormStateIsIdle = viewModelFormStateGetValue instanceof ProcessState.Idle;
            }
        }
        // Only a full invalidate attaches the click handlers and inverse listeners, so they are
        // set once rather than on every data change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.cancelButton.setOnClickListener(mCallback57);
            this.submitButton.setOnClickListener(mCallback58);
            this.backButton.setOnClickListener(mCallback59);
            // checkedListener feeds hasWhatsapp, titleListener is the watcher on prayerInput and
            // descriptionListener the one on categoryInput.
            CompoundButtonBindingAdapter.setListeners(this.anonymousCheck, null, checkedListener);
            TextViewBindingAdapter.setTextWatcher(this.prayerInput, null, null, null, titleListener);
            TextViewBindingAdapter.setTextWatcher(this.categoryInput, null, null, null, descriptionListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The back button follows isPrayerRequestInLive.
            BindingAdapters.setVisible(this.backButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsPrayerRequestInLiveValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The checkbox shows askForPrayerModel.hasWhatsapp, the same field checkedListener writes.
            CompoundButtonBindingAdapter.setChecked(this.anonymousCheck, androidxDatabindingViewDataBindingSafeUnboxViewModelAskForPrayerModelHasWhatsappValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Writes description into prayerInput, the same field titleListener fills from this
            // view.
            TextViewBindingAdapter.setText(this.prayerInput, viewModelAskForPrayerModelDescriptionGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.categoryInput, viewModelAskForPrayerModelCategoryGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Each layout gets the error id for its own field type: CATEGORY goes to
            // categoryLayout, DESCRIPTION to prayerLayout.
            BindingAdapters.setErrorRes(this.categoryLayout, viewModelAskForPrayerModelErrorsGetValueCategory);
            BindingAdapters.setErrorRes(this.prayerLayout, viewModelAskForPrayerModelErrorsGetValueDescription);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Each state drives one view: Idle the form scroll view, Processed contentLayout,
            // Error footerLayout and Processing the footer include's root. For example, a
            // Processing state passes true to the include root.
            BindingAdapters.setVisible(this.scrollView, viewModelFormStateIsIdle);
            BindingAdapters.setVisible(this.contentLayout, viewModelFormStateIsSuccess);
            BindingAdapters.setVisible(this.footerLayout, viewModelFormStateIsError);
            BindingAdapters.setVisible(this.footerInclude.getRoot(), viewModelFormStateIsLoading);
        }
        // The footer include is bound last on every pass, whichever bits were set.
        executeBindingsOn(footerInclude);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        LiveDetailAskForPrayerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // In each branch, a click made while no view model is set is ignored.
        switch(sourceId) {
            // Source id 2 is mCallback59 on backButton and calls resetFormState.
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.resetFormState();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The cancel button, source id 3, calls requestClose.
                    viewModel.requestClose();
                }
                break;
            }
            // Source id 1 is mCallback58 on submitButton and calls resetDataState.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.resetDataState();
                }
                break;
            }
        }
    }
    // dirty flag
    /**
     * 23 is the id of the viewModel variable (the id setViewModel notifies).
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (23 == variableId) {
            setViewModel((LiveDetailAskForPrayerViewModel) variable);
            return true;
        }
        return false;
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x100 before the
     * first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPrayerRequestInLive
        flag 1 (0x2L): viewModel.askForPrayerModel.errors
        flag 2 (0x4L): viewModel.askForPrayerModel.category
        flag 3 (0x8L): footerInclude
        flag 4 (0x10L): viewModel.formState
        flag 5 (0x20L): viewModel.askForPrayerModel.hasWhatsapp
        flag 6 (0x40L): viewModel.askForPrayerModel.description
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
