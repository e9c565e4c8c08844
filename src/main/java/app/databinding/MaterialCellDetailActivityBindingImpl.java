/*
 * Binds a detail screen for one MaterialCellUI item to a MaterialCellDetailViewModel. It shows the
 * Response2 held by the view model's cell LiveData as the detail panel, one include for ERROR or
 * another for LOADING, chosen by its Status. Changes to that LiveData, to the view model, or to
 * the included bindings set bits in mDirtyFlags under synchronized(this), and executeBindings
 * takes and clears those bits before rewriting only the views behind them. Clicks on the action
 * button go through a ClickHandler to _internalCallbackOnClick, which asks the view model to
 * navigate. All three includes share this binding's lifecycle owner, invalidation and pending
 * check.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.resources.Response2;
import app.ui.binding.BindingAdapters;
import callback.ClickHandler;
import app.binding.TextBindingAdapter;

import br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailNavigationOption;
import br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailViewModel;
import br.com.velrerix.presentation.cell.management.material.list.MaterialCellUI;
import br.com.velrerix.presentation.model.Status;

/**
 * Dirty bits: 0x1 to 0x8 are one bit per local field id 0 to 3, 0x10 means the view model was
 * replaced, and 0x20 means full invalidation.
 */
public class MaterialCellDetailActivityBindingImpl extends MaterialCellDetailActivityBinding implements ClickHandler.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 binding slots; slot 1 (contentLayout) includes toolbar_default, view_load and
        // view_error_binding into slots 9, 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_default", "view_load", "view_error_binding"},
            new int[] {9, 10, 11},
            new int[] {br.com.velrerix.comuvidaplena.R.layout.toolbar_default, br.com.velrerix.comuvidaplena.R.layout.view_load, br.com.velrerix.comuvidaplena.R.layout.view_error_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.scrollView2, 12);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.material_cell_detail_layout, 13);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x20.
     */
    public long mDirtyFlags = -1L;
    /**
     * These three root-level views are not passed to the superclass, so they are taken here from
     * slots 0, 1 and 2.
     */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.LinearLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout detailLayout;
    public final View.OnClickListener clickCallback;

    public MaterialCellDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public MaterialCellDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local field ids, 0 to 3, handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[12]
            , (app.databinding.ToolbarBinding) bindings[9]
            , (app.databinding.ViewErrorBindingBinding) bindings[11]
            , (app.databinding.ViewLoadBinding) bindings[10]
            );
        this.actionButton.setTag(null);
        this.divider.setTag(null);
        this.leftLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.detailLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.detailLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setContainedBinding(this.detailBinding);
        setContainedBinding(this.footerBinding);
        setRootTag(root);
        // Created before invalidateAll so that the 0x20 block of the first executeBindings has a
        // listener to attach.
        clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside the 0x34, 0x30 and 0x20 masks, so one full invalidation reruns
                // every block of executeBindings.
                mDirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        footerBinding.invalidateAll();
        detailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (detailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 2 is registered in executeBindings, to the view model's cell LiveData; the other
        // ids map to handlers for the included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadState((app.databinding.ViewLoadBinding) object, fieldId);
            case 1 :
                return onChangeErrorState((app.databinding.ViewErrorBindingBinding) object, fieldId);
            case 2 :
                return onChangeViewModelLiveData((LiveData) object, fieldId);
            case 3 :
                return onChangeToolbarState((app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadState(ViewLoadBinding LoadState, int fieldId) {
        // Only fieldId 0 (the whole object changed) marks the binding dirty; other property ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeErrorState(ViewErrorBindingBinding ErrorState, int fieldId) {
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
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarState(ToolbarBinding ToolbarState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observation needs an owner, so each include receives the same one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        detailBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (23 == variableId) {
            setViewModel((MaterialCellDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailViewModel Model) {
        // Stored before the bit so the rebind sees the new view model.
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; changes during the pass set new bits for another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaterialCellDetailViewModel viewModel = this.mViewModel;
        boolean hasFileUri = false;
        String dataText = null;
        // bits of the view model and its cell data
        long cellDirtyFlags = dirtyFlags & 0x34L;
        boolean responseStatusLoading = false;
        boolean responseStatusSuccess = false;
        boolean responseStatusError = false;
        String dataTitle = null;
        String dataSubtitle = null;

        // When the LiveData has no value yet, response stays null and so does the status. All
        // three status flags are then false, which hides the detail panel and both includes.
        if (cellDirtyFlags != 0) {
            LiveData viewModelCell = null;
            if (viewModel != null) {
                viewModelCell = viewModel.getCell();
            }
            updateLiveDataRegistration(2, viewModelCell);
            Response2 response = null;
            if (viewModelCell != null) {
                response = (Response2) viewModelCell.getValue();
            }
            Object responseData = null;
            Status responseStatus = null;
            if (response != null) {
                responseData = response.getData();
                responseStatus = response.getStatus();
            }
            // Unconditional cast: the response data must be a MaterialCellUI or null.
            MaterialCellUI data = (MaterialCellUI) responseData;
            responseStatusLoading = responseStatus == Status.LOADING;
            responseStatusSuccess = responseStatus == Status.SUCCESS;
            responseStatusError = responseStatus == Status.ERROR;
            String dataFileUri = null;
            if (data != null) {
                dataFileUri = data.getFileUri();
                dataTitle = data.getTitle();
                dataText = data.getText();
                dataSubtitle = data.getSubtitle();
            }
            // isEmpty treats null and "" alike: with no file URI, the action button, divider and
            // left layout are all hidden.
            hasFileUri = !TextUtils.isEmpty(dataFileUri);
        }
        // The click listener is attached only on full invalidation, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.actionButton.setOnClickListener(clickCallback);
        }
        if (cellDirtyFlags != 0) {
            BindingAdapters.setVisible(this.actionButton, hasFileUri);
            BindingAdapters.setVisible(this.divider, hasFileUri);
            BindingAdapters.setVisible(this.leftLayout, hasFileUri);
            BindingAdapters.setTextOrHide(this.titleText, dataText);
            TextBindingAdapter.setText(this.subtitleText, dataTitle);
            TextBindingAdapter.setText(this.valueText, dataSubtitle);
            // LOADING, SUCCESS and ERROR each show exactly one of these three views; any other
            // status shows none.
            BindingAdapters.setVisible(this.detailLayout, responseStatusSuccess);
            BindingAdapters.setVisible(this.detailBinding.getRoot(), responseStatusError);
            BindingAdapters.setVisible(this.footerBinding.getRoot(), responseStatusLoading);
        }
        // 0x30 is the view model bit or full invalidation; a cell update alone does not pass the
        // model to the include again.
        if ((dirtyFlags & 0x30L) != 0) {
            this.detailBinding.setModel(viewModel);
        }

        // Includes are bound after this binding's own views, in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(footerBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(detailBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        MaterialCellDetailViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.setNavigation(MaterialCellDetailNavigationOption.MATERIAL_DOWNLOAD_PROCESSING);
        }
    }
}
