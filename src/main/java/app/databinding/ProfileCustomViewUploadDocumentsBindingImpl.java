/*
 * Drives the document-upload step screen from a ProfileStepUploadDocumentsViewModel and five
 * included layout bindings. Setters and LiveData change callbacks only set bits in dirtyFlags
 * under a lock and ask for a rebind. executeBindings later snapshots and clears those bits,
 * rereads just the view model values the bits cover, and applies them. The upload response status
 * in the file-name LiveData decides whether the loader, the success view or the pick views are
 * visible, while the view model's two fields and key fill the header, checkbox and footer
 * includes. Lifecycle owner, invalidation and pending state are forwarded to every include, and a
 * tap on the options layout calls clearUpload.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.profile.flow.custom_views.upload_documents.ProfileStepUploadDocumentsViewModel;

import app.ui.binding.BindingAdapters;
import callback.ClickHandler;
import app.ui.model.AddressState;
import app.ui.model.CheckableItemViewModel;
import app.resources.Response2;

/**
 * Binds the document-upload step: shows a loader, success view or the pick options depending on
 * the upload response status, plus an optional warning and checkbox block.
 */
public class ProfileCustomViewUploadDocumentsBindingImpl extends ProfileCustomViewUploadDocumentsBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Fifteen slots: includes sit at 7 through 11 under slots 1, 2 and 6; slots 12-14 are
        // views found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        // The three arrays line up by position, so the title layout fills slot 7, the warning
        // layout slot 10 and the checkbox layout slot 11; the constructor casts those slots to the
        // matching binding types.
        INCLUDES.setIncludes(1, new String[]{"profile_custom_view_layout_title", "profile_custom_view_warning", "profile_custom_view_checkbox"}, new int[]{7, 10, 11},
                new int[]{R.layout.profile_custom_view_layout_title, R.layout.profile_custom_view_warning, R.layout.profile_custom_view_checkbox});
        // The loader layout is included inside slot 2 and lands in slot 8, which the constructor
        // stores as loadBinding.
        INCLUDES.setIncludes(2, new String[]{"view_load"}, new int[]{8}, new int[]{R.layout.view_load});
        // The success view is included inside the options layout (slot 6) and lands in slot 9,
        // which is read back as successBinding.
        INCLUDES.setIncludes(6, new String[]{"profile_custom_view_upload_documents_success_view"}, new int[]{9},
                new int[]{R.layout.profile_custom_view_upload_documents_success_view});
        // Views with no binding expressions are found by resource id and placed at the given slot;
        // slot 12 goes to the parent constructor, and 13 and 14 become the two option texts.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.profile_custom_view_upload_documents_content, 12);
        VIEWS_WITH_IDS.put(R.id.profile_custom_view_upload_documents_options_take_picture_text, 13);
        VIEWS_WITH_IDS.put(R.id.profile_custom_view_upload_documents_options_choose_gallery_text, 14);
    }

    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ViewLoadBinding loadBinding;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final ProfileCustomViewUploadDocumentsSuccessViewBinding successBinding;
    @NonNull
    public final ProfileCustomViewCheckboxBinding checkboxLayoutBinding;
    /**
     * Created once in the constructor with this binding as the listener and source id 1;
     * executeBindings attaches it only when the full-rebind bit is set.
     */
    @Nullable
    public final View.OnClickListener optionsClickListener;
    /**
     * Bit map: 0x1 file-name LiveData, 0x2 placeholder-title LiveData, 0x4 and 0x8 local fields 2
     * and 3, 0x10 view model, 0x20 full rebind. The initial -1 is replaced by 0x20 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ProfileCustomViewUploadDocumentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 15-slot array from view tags, INCLUDES
        // and VIEWS_WITH_IDS; the other constructor then casts each slot to its view or binding
        // type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    public ProfileCustomViewUploadDocumentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Four observed local fields, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (ProfileCustomViewLayoutTitleBinding) bindings[7]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[14]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[13]
                , (TextView) bindings[4]
                , (ProfileCustomViewWarningBinding) bindings[10]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate the view, so the tag
        // is free afterwards.
        this.scrollView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.checkboxLayoutBinding = (ProfileCustomViewCheckboxBinding) bindings[11];
        // Registering the include as contained makes it part of this binding, so it rebinds
        // through executeBindingsOn at the end of each pass.
        setContainedBinding(this.checkboxLayoutBinding);
        this.loadBinding = (ViewLoadBinding) bindings[8];
        setContainedBinding(this.loadBinding);
        this.optionsLayout = (LinearLayout) bindings[6];
        this.optionsLayout.setTag(null);
        this.successBinding = (ProfileCustomViewUploadDocumentsSuccessViewBinding) bindings[9];
        setContainedBinding(this.successBinding);
        setContainedBinding(this.headerSection);
        this.backLayout.setTag(null);
        this.selfieLayout.setTag(null);
        this.extraLayout.setTag(null);
        this.selfieLabel.setTag(null);
        setContainedBinding(this.footerSection);
        // Ties the root view to this binding so the binding can be retrieved from the view.
        setRootTag(root);
        // listeners
        optionsClickListener = new ClickHandler(this, 1);
        // Must come after every field is assigned, because invalidateAll touches each included
        // binding; it sets the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards dirtyFlags against setters and change callbacks that may run on other
        // threads.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any included binding with pending work makes this binding pending, because they run from
        // its executeBindings.
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (loadBinding.hasPendingBindings()) {
            return true;
        }
        if (successBinding.hasPendingBindings()) {
            return true;
        }
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        if (checkboxLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit and is part of every mask below; included bindings are
            // invalidated too.
            dirtyFlags = 0x20L;
        }
        headerSection.invalidateAll();
        loadBinding.invalidateAll();
        successBinding.invalidateAll();
        footerSection.invalidateAll();
        checkboxLayoutBinding.invalidateAll();
        // Only schedules a pass; executeBindings runs later and consumes the 0x20 bit.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the LiveData slots registered in executeBindings; returning true tells
        // the framework a rebind is needed, and the bit just set decides what that rebind touches.
        switch (localFieldId) {
            case 0:
                return onChangeStatusLiveData((LiveData) object, fieldId);
            case 1:
                return onChangeMessageLiveData((LiveData) object, fieldId);
            case 2:
                return onChangeSuccessViewModel((ProfileCustomViewWarningBinding) object, fieldId);
            case 3:
                return onChangeCheckboxViewModel((ProfileCustomViewLayoutTitleBinding) object, fieldId);
        }
        // An unknown local field changes nothing and asks for no rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Registered LiveData are observed against this owner; passing it on keeps the includes'
        // own LiveData observed as well.
        super.setLifecycleOwner(lifecycleOwner);
        headerSection.setLifecycleOwner(lifecycleOwner);
        loadBinding.setLifecycleOwner(lifecycleOwner);
        successBinding.setLifecycleOwner(lifecycleOwner);
        footerSection.setLifecycleOwner(lifecycleOwner);
        checkboxLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 23 is the view model variable, as notifyPropertyChanged below names it.
        if (23 == variableId) {
            setViewModel((ProfileStepUploadDocumentsViewModel) variable);
            return true;
        }
        // Other variable ids are not handled here, so the caller learns the variable was not set.
        return false;
    }

    @Override
    public void setViewModel(@Nullable ProfileStepUploadDocumentsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 marks a new view model; 23 is its published property id.
            dirtyFlags |= 0x10L;
        }
        // Publishes the change to property observers before the rebind is scheduled.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public final boolean onChangeCheckboxViewModel(ProfileCustomViewLayoutTitleBinding CheckboxViewModel, int fieldId) {
        // fieldId 0 signals that the whole object changed; a change to any single property id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Does nothing before a view model is set.
        ProfileStepUploadDocumentsViewModel viewModel = this.mViewModel;
        // The view model is read at tap time, so a model set after the listener was attached is
        // still the one used.
        if (viewModel != null) {
            viewModel.clearUpload();
        }
    }

    public final boolean onChangeSuccessViewModel(ProfileCustomViewWarningBinding SuccessViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStatusLiveData(LiveData StatusLiveData, int fieldId) {
        // Bit 0x1 falls inside masks 0x31 and 0x33, so the next pass recomputes the status and its
        // three visibility flags.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMessageLiveData(LiveData MessageLiveData, int fieldId) {
        // Bit 0x2 falls inside mask 0x32, so the next pass rereads the placeholder title and hands
        // it to successBinding.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step. A change that arrives during this pass sets fresh
        // bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so every step of this pass sees the same view model, even if setViewModel runs
        // meanwhile.
        ProfileStepUploadDocumentsViewModel viewModel = this.mViewModel;
        CheckableItemViewModel viewModelSecondaryField = null;
        AddressState viewModelPrimaryField = null;
        java.lang.String viewModelAltKey = null;
        boolean viewModelSecondaryFieldJavaLangObjectNull = false;
        boolean viewModelPrimaryFieldJavaLangObjectNull = false;
        Status viewModelImageFileNameValueStatus = null;
        boolean viewModelImageFileNameValueEmptyGone = false;
        boolean viewModelImageFileNameValueLoading = false;
        boolean viewModelImageFileNameValueSuccessGone = false;
        java.lang.String viewModelPlaceholderFileTitle = null;
        // 0x33 = fields (0x30), file status (0x31) or placeholder title (0x32) need rereading.
        if ((dirtyFlags & 0x33L) != 0) {
            // 0x30 covers a new view model (0x10) or a full rebind (0x20).
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // With no view model these stay null, which hides the checkbox and footer
                    // blocks and clears the header text.
                    viewModelSecondaryField = viewModel.getSecondaryField();
                    viewModelPrimaryField = viewModel.getPrimaryField();
                    viewModelAltKey = viewModel.getAltKey();
                }
                // Despite the names, these are true when the field is present; they drive
                // visibility of the checkbox and footer blocks.
                viewModelSecondaryFieldJavaLangObjectNull = viewModelSecondaryField != null;
                viewModelPrimaryFieldJavaLangObjectNull = viewModelPrimaryField != null;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelImageFileName = null;
                if (viewModel != null) {
                    viewModelImageFileName = viewModel.getImageFileName();
                }
                // The file-name LiveData is field 0, so a value change sets 0x1.
                updateLiveDataRegistration(0, viewModelImageFileName);

                Response2 viewModelImageFileNameValue = null;
                if (viewModelImageFileName != null) {
                    // The LiveData may hold no value yet, in which case no status is read.
                    viewModelImageFileNameValue = (Response2) viewModelImageFileName.getValue();
                }
                if (viewModelImageFileNameValue != null) {
                    viewModelImageFileNameValueStatus = viewModelImageFileNameValue.getStatus();
                }
                // A null response gives a null status, so all three flags stay false.
                viewModelImageFileNameValueEmptyGone = viewModelImageFileNameValueStatus == Status.EMPTY_RESPONSE;
                viewModelImageFileNameValueLoading = viewModelImageFileNameValueStatus == Status.LOADING;
                viewModelImageFileNameValueSuccessGone = viewModelImageFileNameValueStatus == Status.SUCCESS;

                // 0x80 marks an empty response, 0x40 any other status
                if (viewModelImageFileNameValueEmptyGone) {
                    // These bits exist only within this pass; the local copy is modified, never
                    // the field.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData viewModelPlaceholderFileTitleLiveData = null;
                if (viewModel != null) {
                    viewModelPlaceholderFileTitleLiveData = viewModel.getPlaceholderFileTitle();
                }
                // Registering this in slot 1 means a new title value sets 0x2, which triggers a
                // pass that touches only the title.
                updateLiveDataRegistration(1, viewModelPlaceholderFileTitleLiveData);

                if (viewModelPlaceholderFileTitleLiveData != null) {
                    // The held value is cast to String; a LiveData holding another type fails at
                    // this cast.
                    viewModelPlaceholderFileTitle = (String) viewModelPlaceholderFileTitleLiveData.getValue();
                }
            }
        }
        // The error comparison is done only when the status was not an empty response, via the
        // 0x40 bit.
        boolean viewModelImageFileNameValueStatusERROR = (dirtyFlags & 0x40L) != 0 && viewModelImageFileNameValueStatus == Status.ERROR;
        boolean dirtyFlagsImageViewModelImageFileNameStatusEMPTYRESPONSE = false;
        if ((dirtyFlags & 0x31L) != 0) {
            // The pick layouts are visible on an empty response or on error. Example: status ERROR
            // leaves 0x40 set, so the value is true; SUCCESS gives false.
            dirtyFlagsImageViewModelImageFileNameStatusEMPTYRESPONSE = viewModelImageFileNameValueEmptyGone ? true : viewModelImageFileNameValueStatusERROR;
        }
        // Checkbox and footer are shown only when their model is non-null, and each model is
        // passed on even when it is null.
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setVisible(this.checkboxLayoutBinding.getRoot(), viewModelSecondaryFieldJavaLangObjectNull);
            this.checkboxLayoutBinding.setLayoutModel(viewModelSecondaryField);
            this.headerSection.setText(viewModelAltKey);
            BindingAdapters.setVisible(this.footerSection.getRoot(), viewModelPrimaryFieldJavaLangObjectNull);
            this.footerSection.setModel(viewModelPrimaryField);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Worked cases: LOADING shows only the loader, and SUCCESS shows only the success
            // view. EMPTY_RESPONSE or ERROR shows backLayout, extraLayout and selfieLabel. A null
            // response hides all five.
            BindingAdapters.setVisible(this.loadBinding.getRoot(), viewModelImageFileNameValueLoading);
            BindingAdapters.setVisible(this.successBinding.getRoot(), viewModelImageFileNameValueSuccessGone);
            BindingAdapters.setVisible(this.backLayout, dirtyFlagsImageViewModelImageFileNameStatusEMPTYRESPONSE);
            BindingAdapters.setVisible(this.extraLayout, dirtyFlagsImageViewModelImageFileNameStatusEMPTYRESPONSE);
            BindingAdapters.setVisible(this.selfieLabel, dirtyFlagsImageViewModelImageFileNameStatusEMPTYRESPONSE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener reads the view model at tap time, so it is attached only on a full
            // rebind.
            this.optionsLayout.setOnClickListener(this.optionsClickListener);
        }
        // The title reaches the text only when successBinding runs its own pass, which
        // executeBindingsOn triggers below.
        if ((dirtyFlags & 0x32L) != 0) {
            this.successBinding.setTitle(viewModelPlaceholderFileTitle);
        }
        // Included bindings run last so the texts and models set above are applied in this pass.
        executeBindingsOn(headerSection);
        executeBindingsOn(loadBinding);
        executeBindingsOn(successBinding);
        executeBindingsOn(footerSection);
        executeBindingsOn(checkboxLayoutBinding);
    }
}
