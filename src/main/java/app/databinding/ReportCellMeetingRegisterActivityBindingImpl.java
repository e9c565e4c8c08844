/*
 * Binds a report-registration screen to its view model, switching between a pager, a loading
 * include and an error include by the status of the model's cellDetail LiveData. setViewModel sets
 * bit 0x10. executeBindings re-reads cellDetail and registers it as local field 0, so new values
 * set bit 0x1; it then maps LOADING, SUCCESS and ERROR to the visibility of footerInclude, pager
 * and contentInclude, and hands the model to contentInclude. Bit 0x20 is the full-rebind bit from
 * invalidateAll. The contained bindings toolbarInclude, footerInclude and contentInclude follow
 * this one through invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindingsOn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.binding.BindingAdapters;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.NotScrollableViewPager;
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel;
import br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.step_view.StepView;
import br.com.velrerix.presentation.model.Status;
import app.resources.Response2;

public class ReportCellMeetingRegisterActivityBindingImpl extends ReportCellMeetingRegisterActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: the root in slot 0 holds the load and error includes (4 and 5), the
    // LinearLayout in slot 1 holds the toolbar include (3), slot 2 is the pager and slot 6 the
    // step view.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"view_load", "view_error_binding"},
            new int[] {4, 5},
            new int[] {R.layout.view_load,
                R.layout.view_error_binding});
    sIncludes.setIncludes(1, 
            new String[] {"toolbar_default"},
            new int[] {3},
            new int[] {R.layout.toolbar_default});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.step_view, 6);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ReportCellMeetingRegisterActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ReportCellMeetingRegisterActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 local observable fields, one per case in onFieldChange; only field 0 is registered in
    // executeBindings.
    super(bindingComponent, root, 4
      , (CoordinatorLayout) bindings[0]
      , (NotScrollableViewPager) bindings[2]
      , (StepView) bindings[6]
      , (ToolbarBinding) bindings[3]
      , (ViewErrorBindingBinding) bindings[5]
      , (ViewLoadBinding) bindings[4]
      );
    this.rootLayout = (LinearLayout) bindings[1];
    this.rootLayout.setTag(null);
    // Slot 0 is both coordinatorRoot and the binding root, so its mapping tag is cleared here.
    this.coordinatorRoot.setTag(null);
    this.pager.setTag(null);
    setContainedBinding(this.toolbarInclude);
    setContainedBinding(this.contentInclude);
    setContainedBinding(this.footerInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is inside both masks 0x31 and 0x30, so the first pass sets all three visibilities
        // and passes the model to contentInclude.
        mDirtyFlags = 0x20L;
    }
    toolbarInclude.invalidateAll();
    footerInclude.invalidateAll();
    contentInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    if (footerInclude.hasPendingBindings()) {
        return true;
    }
    if (contentInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (23 == variableId) {
      // Any other id is refused.
      setViewModel((ReportCellMeetingRegisterViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ReportCellMeetingRegisterViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x10 is in masks 0x31 and 0x30, so a new model both re-registers cellDetail and is
        // handed to contentInclude.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
    footerInclude.setLifecycleOwner(lifecycleOwner);
    contentInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeStatusLiveData((LiveData) object, fieldId);
        case 1 :
            return onChangeLoadModel((ViewLoadBinding) object, fieldId);
        case 2 :
            return onChangeErrorModel((ViewErrorBindingBinding) object, fieldId);
        case 3 :
            return onChangeToolbarModel((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  // fieldId 0 stands for a change of any property
  public final boolean onChangeStatusLiveData(LiveData StatusLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              // A new cellDetail value sets 0x1, which is in 0x31 but not 0x30, so the
              // visibilities change but contentInclude keeps its model.
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeLoadModel(ViewLoadBinding LoadModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              // Bits 0x2, 0x4 and 0x8 lie outside both masks; they only keep hasPendingBindings
              // true until the next pass.
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeErrorModel(ViewErrorBindingBinding ErrorModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeToolbarModel(ToolbarBinding ToolbarModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ReportCellMeetingRegisterViewModel viewModel = mViewModel;
    // Success starts false and the other two are set in both branches, so none of them is read
    // unassigned.
    boolean viewModelSuccess = false;
    boolean viewModelError;
    boolean viewModelLoading;

    if ((dirtyFlags & 0x31L) != 0) {
        Status statusLiveDataStatus = null;
        LiveData statusLiveData = null;
        if (viewModel != null) {
            // read viewModel.cellDetail
            statusLiveData = viewModel.getCellDetail();
        }
        // Registering even a null LiveData drops the observer left by a previous model.
        updateLiveDataRegistration(0, statusLiveData);
        Response2 statusLiveDataGetValue = null;
        if (statusLiveData != null) {
            // read viewModel.cellDetail.getValue()
            statusLiveDataGetValue = (Response2) statusLiveData.getValue();
        }
        if (statusLiveDataGetValue != null) {
            // read viewModel.cellDetail.getValue().getStatus()
            statusLiveDataStatus = statusLiveDataGetValue.getStatus();
        }
        // A null response or status matches none of the three, so pager, error and loading views
        // are all hidden; LOADING, for example, shows only footerInclude.
        viewModelLoading = statusLiveDataStatus == Status.LOADING;
        viewModelSuccess = statusLiveDataStatus == Status.SUCCESS;
        viewModelError = statusLiveDataStatus == Status.ERROR;
    } else {
        // When no relevant bit is set, the visibility block below is skipped by the same mask, so
        // these values go unused.
        viewModelError = false;
        viewModelLoading = false;
    }
    if ((dirtyFlags & 0x31L) != 0) {
        BindingAdapters.setVisible(this.pager, viewModelSuccess);
        BindingAdapters.setVisible(this.contentInclude.getRoot(), viewModelError);
        BindingAdapters.setVisible(this.footerInclude.getRoot(), viewModelLoading);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // contentInclude receives the whole view model, null included.
        this.contentInclude.setModel(viewModel);
    }
    // The includes run their own pending bindings after this pass, every time.
    executeBindingsOn(toolbarInclude);
    executeBindingsOn(footerInclude);
    executeBindingsOn(contentInclude);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.cellDetail
      flag 1 (0x2L): view_load include
      flag 2 (0x4L): view_error_binding include
      flag 3 (0x8L): toolbar include
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
