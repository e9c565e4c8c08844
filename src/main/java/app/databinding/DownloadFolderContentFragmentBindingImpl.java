/*
 * Binds a constraint-layout download screen to a DownloadListViewModel given through setVariable.
 * The screen holds a title, a recycler view, a toolbar and two included panels, one shown for an
 * empty response and one for an error. Setting the model flags bit 0x10. executeBindings then
 * reads the model's download LiveData, registers it as local field 2 so its changes set bit 0x4,
 * and derives two booleans from the status of its current Response2 value. Those booleans toggle
 * the panels' visibility. A full invalidation also sets both panel titles from string resources
 * and hands the model to the error panel. The toolbar and panels then run their own pending
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.resources.Response2;
import app.ui.binding.BindingAdapters;
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel;
import br.com.velrerix.presentation.model.Status;

public class DownloadFolderContentFragmentBindingImpl extends DownloadFolderContentFragmentBinding {

    /**
     * Three layouts are included in the root: toolbar at slot 1, error panel at slot 2 and empty
     * panel at slot 3. The size 6 matches the count given to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * The title text and recycler view have no expressions and are found by id at slots 4 and 5.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0,
                new String[]{"toolbar_default", "download_view_error", "download_view_empty"},
                new int[]{1, 2, 3},
                new int[]{R.layout.toolbar_default, R.layout.download_view_error,
                        R.layout.download_view_empty});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.download_folder_content_title, 4);
        viewIds.put(R.id.download_folder_content_recycler_view, 5);
    }

    /**
     * Pending-work mask. Bits 0x1, 0x2 and 0x8 mark changes in the included bindings at local
     * fields 0, 1 and 3. Bit 0x4 marks a change in the download-list LiveData (local field 2),
     * 0x10 a new view model, and 0x20 a full rebind from invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public DownloadFolderContentFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    public DownloadFolderContentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order, not the slot order. Slot 3 is the empty panel
        // (stored as inputInclude) and slot 2 is the error panel (footerInclude). Four local
        // fields are declared for the handlers below.
        super(bindingComponent, root, 4
                , (ImageTextItemBinding) bindings[3]
                , (DownloadViewErrorBinding) bindings[2]
                , (PowerfulRecyclerView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (ToolbarBinding) bindings[1]
        );
        this.setContainedBinding(this.inputInclude);
        this.setContainedBinding(this.footerInclude);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.toolbarInclude);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * True if the own mask is non-zero or any of the three included bindings still has pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.footerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.inputInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the mask with 0x20, so the next pass reruns every block below, including the
     * resource titles.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.toolbarInclude.invalidateAll();
        this.footerInclude.invalidateAll();
        this.inputInclude.invalidateAll();
        this.requestRebind();
    }

    /**
     * Slots 0, 1 and 3 are included bindings, while slot 2 is the LiveData registered in
     * executeBindings. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmptyViewModel((ImageTextItemBinding) object, fieldId);
            case 1:
                return onChangeErrorViewModel((DownloadViewErrorBinding) object, fieldId);
            case 2:
                return onChangeStatus((LiveData) object, fieldId);
            case 3:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * This handler and the three below act only on fieldId 0 and set one bit each: 0x1 empty
     * panel, 0x2 error panel, 0x8 toolbar, 0x4 list LiveData.
     */
    public final boolean onChangeEmptyViewModel(ImageTextItemBinding emptyViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeErrorViewModel(DownloadViewErrorBinding errorViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * A new value in the observed LiveData arrives here as fieldId 0. It sets 0x4, so the next
     * pass recomputes both panel flags.
     */
    public final boolean onChangeStatus(LiveData status, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DownloadListViewModel viewModel = this.mViewModel;
        boolean viewModelDataDownloadListVmStatusEMPTYRESPONSE = false;
        LiveData viewModelDataDownloadList = null;
        boolean viewModelDataDownloadListVmStatusUnbox = false;
        Response2 viewModelDataDownloadListVm = null;
        Status viewModelDataDownloadListVmStatus = null;

        // 0x34 is LiveData (0x4), new model (0x10) and full rebind (0x20); any of these requires
        // rereading the list. If only the toolbar changed (mask 0x8), this block and the
        // visibility updates are skipped.
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
                viewModelDataDownloadList = viewModel.getDownloadList();
            }
            // Runs even when the model or list is null, passing null, so slot 2 always tracks the
            // current model's list.
            this.updateLiveDataRegistration(2, viewModelDataDownloadList);

            if (viewModelDataDownloadList != null) {
                viewModelDataDownloadListVm = (Response2) viewModelDataDownloadList.getValue();
            }

            if (viewModelDataDownloadListVm != null) {
                viewModelDataDownloadListVmStatus = viewModelDataDownloadListVm.getStatus();
            }

            // A null model, list, value or status leaves both flags false, hiding both panels.
            // Status ERROR makes only the error flag true, and EMPTY_RESPONSE makes only the empty
            // flag true.
            viewModelDataDownloadListVmStatusUnbox = (viewModelDataDownloadListVmStatus == Status.ERROR);
            viewModelDataDownloadListVmStatusEMPTYRESPONSE = (viewModelDataDownloadListVmStatus == Status.EMPTY_RESPONSE);

        }

        if ((dirtyFlags & 0x34L) != 0) {
            // Uses the same 0x34 test as above, so visibility is applied exactly when the flags
            // were recomputed.
            BindingAdapters.setVisible(this.inputInclude.getRoot(), viewModelDataDownloadListVmStatusEMPTYRESPONSE);
            BindingAdapters.setVisible(this.footerInclude.getRoot(), viewModelDataDownloadListVmStatusUnbox);
        }

        // The titles come from fixed resources and are set only on a full rebind (0x20).
        if ((dirtyFlags & 0x20L) != 0) {
            this.inputInclude.setTitle(this.getRoot().getResources().getString(R.string.download_empty_text));
            this.footerInclude.setTitle(this.getRoot().getResources().getString(R.string.event_error_text));
        }

        // The error panel gets the model on a new model or a full rebind. A list change alone
        // (0x4) does not resend it.
        if ((dirtyFlags & 0x30L) != 0) {
            this.footerInclude.setItem(viewModel);
        }
        // Children execute after the title and item were set above, so those values reach the
        // panels' views in this same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
        ViewDataBinding.executeBindingsOn(this.footerInclude);
        ViewDataBinding.executeBindingsOn(this.inputInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 23 is the viewModel variable, the same id notifyPropertyChanged reports. Setting 0x10
        // and requesting a rebind makes the next pass reread the list. Any other id returns false,
        // and a value of another type fails the cast.
        if (23 == variableId) {
            this.mViewModel = (DownloadListViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(23);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
