/*
 * Binds the event calendar fragment layout to an EventCalendarViewModel and drives its three
 * included layouts. The constructor maps the inflated view tree into a nine-slot array, links the
 * includes and calls invalidateAll, so the first pass runs every binding. Setting the view model,
 * or a change in the observed state LiveData or in an include, sets a bit in dirtyFlags under the
 * object lock and schedules a rebind. executeBindings then refreshes only the views tied to those
 * bits before it runs each include's own pass. The bits are 0x1 error include, 0x2 state LiveData,
 * 0x4 toolbar include, 0x8 view model and 0x10 full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.resources.ProcessState;
import app.ui.binding.BindingAdapters;
import app.ui.binding.RecyclerViewExtensionsKt;
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public class EventCalendarFragmentBindingImpl extends EventCalendarFragmentBinding {

  /**
   * Slot 1, the constraint root, hosts the three includes, whose bindings land in slots 3, 4 and 5
   * of the array mapBindings fills.
   */
  @Nullable public static final ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    INCLUDES.setIncludes(
      1,
      new String[] {
        "event_home_fragment_toolbar", "event_view_error", "view_load"
      },
      new int[] { 3, 4, 5 },
      new int[] {
        R.layout.event_home_fragment_toolbar,
        R.layout.event_view_error,
        R.layout.view_load
      });
    // These views have ids but no bound expressions, so they take the slots after the tagged and
    // included ones (6 to 8), which gives the array size of 9.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.event_calendar_content, 6);
    VIEWS_WITH_IDS.put(R.id.event_calendar_month_text_input_layout, 7);
    VIEWS_WITH_IDS.put(R.id.event_calendar_month_auto_complete_text_view, 8);
  }

  /**
   * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
   * executeBindings pass clears it.
   */
  public long dirtyFlags = -1L;
  // views
  @NonNull public final CoordinatorLayout coordinatorRoot;
  @NonNull public final ConstraintLayout constraintRoot;
  @NonNull public final ViewLoadBinding viewLoadBinding;

  public EventCalendarFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
  }

  @Override
  public boolean hasPendingBindings() {
    // Only this binding's own flags are read under the lock; a pending change in any include also
    // makes the result true.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (emptyStateInclude.hasPendingBindings()) {
      return true;
    }
    if (headerInclude.hasPendingBindings()) {
      return true;
    }
    if (viewLoadBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR drops any other pending bits, which is harmless because 0x10 is
      // part of every mask executeBindings tests.
      dirtyFlags = 0x10L;
    }
    emptyStateInclude.invalidateAll();
    headerInclude.invalidateAll();
    viewLoadBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration slot: 1 is the state LiveData registered during
    // executeBindings, while 0 and 2 are the error and toolbar includes.
    switch (localFieldId) {
      case 0 :
        return onChangeErrorViewState((EventViewErrorBinding) object, fieldId);
      case 1 :
        return onChangeLoadingState((LiveData) object, fieldId);
      case 2 :
        return onChangeToolbarState((EventHomeFragmentToolbarBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Includes get the same owner, so LiveData used inside them follows the same lifecycle as this
    // binding.
    emptyStateInclude.setLifecycleOwner(lifecycleOwner);
    headerInclude.setLifecycleOwner(lifecycleOwner);
    viewLoadBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable EventCalendarViewModel viewModel) {
    // The field is stored before the flag is raised, so a pass triggered by the flag sees the new
    // model; 23 is the same id that setVariable accepts.
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  private boolean onChangeErrorViewState(EventViewErrorBinding ErrorViewState, int fieldId) {
    // Only fieldId 0, a change of the whole observed object, marks work; any other id returns
    // false and schedules nothing.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeToolbarState(EventHomeFragmentToolbarBinding ToolbarState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLoadingState(LiveData LoadingState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared under the lock, so a change that arrives during the pass
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    EventCalendarViewModel viewModel = this.mViewModel;
    ProcessState loadingStateGetValue = null;
    boolean loadingStateGetValueIsError = false;
    // flags 0x2 (state changed) and 0x8 (view model changed) both need the state to be read again
    long stateDirtyFlags = 0x1aL & dirtyFlags;
    boolean loadingStateGetValueIsProcessing;
    if (stateDirtyFlags != 0) {
        LiveData loadingState;
        if (viewModel != null) {
            loadingState = viewModel.getState();
        } else {
            loadingState = null;
        }
        // Re-registering slot 1 moves the observer to whatever LiveData the current model returns,
        // or drops it when there is none, so later emissions reach onChangeLoadingState.
        updateLiveDataRegistration(1, loadingState);
        if (loadingState != null) {
            loadingStateGetValue = (ProcessState) loadingState.getValue();
        }
        // With no model or no emitted value, both flags stay false; for example a null view model
        // gives a null state, and both include roots are passed false.
        if (loadingStateGetValue != null) {
            loadingStateGetValueIsError = loadingStateGetValue.isError();
            loadingStateGetValueIsProcessing = loadingStateGetValue.isProcessing();
        } else {
            loadingStateGetValueIsProcessing = false;
        }
    } else {
        loadingStateGetValueIsProcessing = false;
    }
    if (stateDirtyFlags != 0) {
        // The recycler items and both include visibilities depend only on the state value, so they
        // share the 0x1a mask (0x2, 0x8 and 0x10).
        RecyclerViewExtensionsKt.bindPowerfulRecyclerViewItems(this.eventsRecyclerView, loadingStateGetValue);
        BindingAdapters.setVisibility(this.headerInclude.getRoot(), loadingStateGetValueIsError);
        BindingAdapters.setVisibility(this.viewLoadBinding.getRoot(), loadingStateGetValueIsProcessing);
    }
    // 0x18 covers a new view model or a full invalidate, so a plain state emission does not rebind
    // the header item.
    if ((dirtyFlags & 0x18L) != 0) {
        this.headerInclude.setItem(viewModel);
    }
    // The subtitle comes from a fixed string resource and does not depend on the model, so it is
    // set only on a full invalidate.
    if ((dirtyFlags & 0x10L) != 0) {
        this.headerInclude.setSubtitle(getRoot().getResources().getString(R.string.event_error_text));
    }
    // Each include runs its own pending pass after this binding has pushed new values into it.
    executeBindingsOn(emptyStateInclude);
    executeBindingsOn(headerInclude);
    executeBindingsOn(viewLoadBinding);
  }

  public EventCalendarFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // 3 is the number of observable slots (0 to 2) that onFieldChange dispatches; the array
    // indexes match the slots from the static tables.
    super(bindingComponent, root, 3
      , (LinearLayout) bindings[6]
      , (MaterialAutoCompleteTextView) bindings[8]
      , (TextInputLayout) bindings[7]
      , (PowerfulRecyclerView) bindings[2]
      , (EventViewErrorBinding) bindings[4]
      , (EventHomeFragmentToolbarBinding) bindings[3]
      );
    // Clearing the tags removes the binding markers mapBindings used to find these views.
    this.eventsRecyclerView.setTag(null);
    setContainedBinding(this.headerInclude);
    this.coordinatorRoot = (CoordinatorLayout) bindings[0];
    this.coordinatorRoot.setTag(null);
    this.constraintRoot = (ConstraintLayout) bindings[1];
    this.constraintRoot.setTag(null);
    this.viewLoadBinding = (ViewLoadBinding) bindings[5];
    setContainedBinding(this.viewLoadBinding);
    setContainedBinding(this.emptyStateInclude);
    setRootTag(root);
    // invalidateAll calls into the includes, so it must run after every include field has been
    // assigned.
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than the view model's 23 is rejected with false, and nothing is stored.
        if (23 == variableId) {
            setViewModel((EventCalendarViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
