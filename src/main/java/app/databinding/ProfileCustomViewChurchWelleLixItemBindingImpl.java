/*
 * Binds one church-group list item to a ProfileStepWelleLixItemModel. The model's title and
 * subtitle are plain getters and are read only when the model is set or the binding is
 * invalidated. The selected flag is observed LiveData, re-read on every pass, and switches between
 * two cards. dirtyFlags uses three bits: 0x1 for a selected-flag change, 0x2 for a new model and
 * 0x4 for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextBindingAdapter;
import app.ui.binding.BindingAdapters;

import br.com.velrerix.presentation.profile.flow.custom_views.church.ProfileStepWelleLixItemModel;

public class ProfileCustomViewChurchWelleLixItemBindingImpl extends ProfileCustomViewChurchWelleLixItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two checked image views are found by id at slots 7 and 8, since they have no binding
        // expressions of their own.
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.profile_custom_view_church_tertiary_group_checked, 7);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.profile_custom_view_church_tertiary_group_selected_checked, 8);
    }
    public final androidx.appcompat.widget.LinearLayoutCompat root;
    public final com.google.android.material.card.MaterialCardView groupCard;
    public final com.google.android.material.card.MaterialCardView selectedGroupCard;
    
    public ProfileCustomViewChurchWelleLixItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ProfileCustomViewChurchWelleLixItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // The 1 is the count of observable local fields; only slot 0, the selected LiveData, is
        // ever registered.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.root = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        this.groupCard = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.groupCard.setTag(null);
        this.selectedGroupCard = (com.google.android.material.card.MaterialCardView) bindings[4];
        this.selectedGroupCard.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.detail.setTag(null);
        this.caption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which lies inside both masks tested in
                // executeBindings, so every view is rebound.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 10 is the viewModel variable, as notifyPropertyChanged below names it.
        if (10 == variableId) {
            setViewModel((ProfileStepWelleLixItemModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProfileStepWelleLixItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 re-reads the title and subtitle as well as the selected flag; a selected-flag
            // change alone (0x1) leaves the text untouched.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChurchViewModelFlag((LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeChurchViewModelFlag(LiveData ChurchViewModelFlag, int fieldId) {
        // Only fieldId 0 counts as a change. Any other property id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a flag change that arrives mid-pass is
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelTitleGetLengthGreaterThanZero = false;
        java.lang.Boolean churchViewModelFlagGetValue = null;
        java.lang.String viewModelSubtitle = null;
        LiveData churchViewModelFlag = null;
        boolean safeUnboxChurchViewModelFlagGetValue = false;
        boolean churchViewModelFlagGetValueInverse_churchViewModelFlagGetValue = false;
        ProfileStepWelleLixItemModel viewModel = this.mViewModel;
        java.lang.String viewModelTitle = null;
        int viewModelTitleGetLength = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Title and subtitle are not observed, so they change on screen only after
            // setViewModel or invalidateAll. A null model leaves both null.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        viewModelTitle = viewModel.getTitle();
                        viewModelSubtitle = viewModel.getSubtitle();
                    }


                if (viewModelTitle != null) {
                    viewModelTitleGetLength = viewModelTitle.length();
                }


                // A null title gives length 0 and hides both title and detail. For example, a
                // title "Ab" has length 2, so both become visible.
                viewModelTitleGetLengthGreaterThanZero = (viewModelTitleGetLength) > (0);
            }

            if (viewModel != null) {
                churchViewModelFlag = viewModel.getSelected();
            }
            // Registers slot 0 on the model's selected LiveData, or clears the observer when the
            // model is null, so later value changes call onChangeChurchViewModelFlag.
            updateLiveDataRegistration(0, churchViewModelFlag);


            if (churchViewModelFlag != null) {
                churchViewModelFlagGetValue = (java.lang.Boolean) churchViewModelFlag.getValue();
            }

            // A null model, a null LiveData or an unset value all unbox to false, which shows
            // groupCard and hides selectedGroupCard.
            safeUnboxChurchViewModelFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(churchViewModelFlagGetValue);


                churchViewModelFlagGetValueInverse_churchViewModelFlagGetValue = !safeUnboxChurchViewModelFlagGetValue;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The two cards always receive opposite visibility, so exactly one of them is shown
            // after each pass.
            BindingAdapters.setVisible(this.groupCard, churchViewModelFlagGetValueInverse_churchViewModelFlagGetValue);
            BindingAdapters.setVisible(this.selectedGroupCard, safeUnboxChurchViewModelFlagGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setVisible(this.title, viewModelTitleGetLengthGreaterThanZero);
            // title and detail both display the model's title, and subtitle and caption both
            // display its subtitle.
            TextBindingAdapter.setText(this.title, viewModelTitle);
            TextBindingAdapter.setText(this.subtitle, viewModelSubtitle);
            BindingAdapters.setVisible(this.detail, viewModelTitleGetLengthGreaterThanZero);
            TextBindingAdapter.setText(this.detail, viewModelTitle);
            TextBindingAdapter.setText(this.caption, viewModelSubtitle);
        }
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x4.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
}
