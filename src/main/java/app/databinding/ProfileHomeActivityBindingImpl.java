/*
 * Binds the profile home screen to a ProfileHomeViewModel. The add button and empty text take
 * visibility integers from two LiveData in the view model's ChatVisibility. The list and two of
 * the includes get visible flags from the ProcessState in stateLiveData. Each LiveData is
 * registered under its own local field id, so its change sets one bit in mDirtyFlags and only the
 * views behind that bit are rebound. bindViewModel and invalidateAll each set a bit that lies
 * inside every mask, so either one makes executeBindings re-read everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.profile.home.page.ChatVisibility;
import br.com.velrerix.presentation.profile.home.page.ProfileHomeViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.resources.ProcessState;
import app.ui.binding.BindingAdapters;

public class ProfileHomeActivityBindingImpl extends ProfileHomeActivityBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Root index 0 hosts the toolbar, loading and error includes at slots 4, 5 and 6; with no
        // id map, slots 1 to 3 hold the list, add button and empty text found as bound views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_default", "view_load", "view_error_binding"},
            new int[] {4, 5, 6},
            new int[] {R.layout.toolbar_default,
                R.layout.view_load,
                R.layout.view_error_binding});
        sViewsWithIds = null;
    }
    public final ConstraintLayout mboundView0;

    public ProfileHomeActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ProfileHomeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field ids, cases 0 to 5 in onFieldChange; ids 1, 2 and 3 are the LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 6
            , (FloatingActionButton) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[1]
            , (ViewErrorBindingBinding) bindings[6]
            , (LoadingViewBinding) bindings[5]
            , (ToolbarBinding) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three bound views get their tags reset to null once captured.
        this.addButton.setTag(null);
        this.emptyText.setTag(null);
        this.list.setTag(null);
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.footerLayout);
        setContainedBinding(this.toolbarDefault);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is inside every mask in executeBindings, so a full invalidate refreshes
                // every view.
                mDirtyFlags = 0x80L;
        }
        this.toolbarDefault.invalidateAll();
        this.footerLayout.invalidateAll();
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarDefault.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarDefault.setLifecycleOwner(lifecycleOwner);
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; only slots 1, 2 and 3 carry bits that any mask in
        // executeBindings tests.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadBinding((LoadingViewBinding) object, fieldId);
            case 1 :
                return onChangeLoadViewModel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeDataLiveData((LiveData) object, fieldId);
            case 3 :
                return onChangeErrorViewModel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
            case 5 :
                return onChangeErrorBinding((ViewErrorBindingBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoadBinding(LoadingViewBinding LoadBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, the bit for the chat badge LiveData, whose value drives emptyText.
     */
    public final boolean onChangeLoadViewModel(androidx.lifecycle.MutableLiveData LoadViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, the bit for stateLiveData, which drives the list and the two state includes.
     */
    public final boolean onChangeDataLiveData(LiveData DataLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, the bit for the chat button LiveData, which drives addButton.
     */
    public final boolean onChangeErrorViewModel(androidx.lifecycle.MutableLiveData ErrorViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorBinding(ViewErrorBindingBinding ErrorBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 23 is the id reported by notifyPropertyChanged in bindViewModel.
        if (variableId == 23) {
            bindViewModel((ProfileHomeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void bindViewModel(ProfileHomeViewModel viewModel) {
        // 0x40 is inside every mask (0xce, 0xca, 0xc2, 0xc8, 0xc4, 0xc0), so a new view model
        // re-reads all values and re-registers all three LiveData.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int emptyTextVisibility;
        boolean dataError;
        boolean dataLoading;
        int addButtonVisibility;
        boolean dataSuccess;
        // Copied and cleared together under the lock, so that changes arriving mid-bind set bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileHomeViewModel viewModel = mViewModel;

        // 0xce = 0x80 | 0x40 | 0x8 | 0x4 | 0x2, the union of every bit that feeds a bound value.
        if ((dirtyFlags & 0xceL) != 0) {
            // 0xca leaves out 0x4, so a stateLiveData change alone does not re-read
            // buttonVisibility.
            if ((dirtyFlags & 0xcaL) != 0) {
                ChatVisibility viewModelButtonVisibility = null;
                if (viewModel != null) {
                    // read viewModel.buttonVisibility
                    viewModelButtonVisibility = viewModel.getButtonVisibility();
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    LiveData dataLoadViewModel = null;
                    if (viewModelButtonVisibility != null) {
                        dataLoadViewModel = viewModelButtonVisibility.getChatBadgeVisibility();
                    }
                    // Slot 1 follows the current badge LiveData; a null ChatVisibility registers
                    // null.
                    updateLiveDataRegistration(1, dataLoadViewModel);
                    // safeUnbox turns a null Integer into 0, which equals View.VISIBLE; example: a
                    // LiveData with no value yet gives emptyText visibility 0.
                    emptyTextVisibility = safeUnbox(dataLoadViewModel != null ? (Integer) dataLoadViewModel.getValue() : null);
                } else {
                    // A placeholder only: emptyText is set under the same 0xc2 mask, so this 0 is
                    // never applied.
                    emptyTextVisibility = 0;
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    LiveData dataErrorViewModel = null;
                    if (viewModelButtonVisibility != null) {
                        dataErrorViewModel = viewModelButtonVisibility.getChatButtonVisibility();
                    }
                    // Slot 3 follows the current chat button LiveData, unboxed the same way below.
                    updateLiveDataRegistration(3, dataErrorViewModel);
                    addButtonVisibility = safeUnbox(dataErrorViewModel != null ? (Integer) dataErrorViewModel.getValue() : null);
                } else {
                    // A placeholder only: addButton is set under the same 0xc8 mask.
                    addButtonVisibility = 0;
                }
            } else {
                addButtonVisibility = 0;
                emptyTextVisibility = 0;
            }
            // 0xc4 covers a full invalidate, a new view model or a new stateLiveData value.
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData viewModelStateLiveData = null;
                if (viewModel != null) {
                    // read viewModel.stateLiveData
                    viewModelStateLiveData = viewModel.getStateLiveData();
                }
                updateLiveDataRegistration(2, viewModelStateLiveData);

                ProcessState dataReadOnly = null;
                if (viewModelStateLiveData != null) {
                    // read viewModel.stateLiveData.getValue()
                    dataReadOnly = (ProcessState) viewModelStateLiveData.getValue();
                }

                // The three flags come straight from the state; example: a state whose
                // isProcessing() is true gives footerLayout visible=true. A null state makes all
                // three false.
                if (dataReadOnly != null) {
                    dataLoading = dataReadOnly.isProcessing();
                    dataSuccess = dataReadOnly.isProcessed();
                    dataError = dataReadOnly.isError();
                } else {
                    dataSuccess = false;
                    dataError = false;
                    dataLoading = false;
                }
            } else {
                dataSuccess = false;
                dataError = false;
                dataLoading = false;
            }
        } else {
            dataSuccess = false;
            emptyTextVisibility = 0;
            addButtonVisibility = 0;
            dataError = false;
            dataLoading = false;
        }
        // Each visibility is applied under the same mask it was computed under, so placeholder
        // zeros never reach a view.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.addButton.setVisibility(addButtonVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.emptyText.setVisibility(emptyTextVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // list follows isProcessed, headerLayout follows isError and footerLayout follows
            // isProcessing.
            BindingAdapters.setVisible(this.list, dataSuccess);
            BindingAdapters.setVisible(this.headerLayout.getRoot(), dataError);
            BindingAdapters.setVisible(this.footerLayout.getRoot(), dataLoading);
        }
        // headerLayout receives the view model only when the view model itself may have changed
        // (0xc0).
        if ((dirtyFlags & 0xc0L) != 0) {
                this.headerLayout.setModel(viewModel);
        }
        // The three included bindings flush their own changes after this binding has updated them.
        executeBindingsOn(toolbarDefault);
        executeBindingsOn(footerLayout);
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LoadBinding
        flag 1 (0x2L): viewModel.buttonVisibility.emptyTextVisibility
        flag 2 (0x4L): viewModel.stateLiveData
        flag 3 (0x8L): viewModel.buttonVisibility.addButtonVisibility
        flag 4 (0x10L): ToolbarBinding
        flag 5 (0x20L): ErrorBinding
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
