/*
 * Binds a loading view: a ConstraintLayout root holding an included list item, a container, a
 * progress bar and a text. The only expression is a click listener on the root, which forwards to
 * the view model's play method through a ClickHandler with source id 1. Bit 0x4 stands for a full
 * rebind and is the only bit that attaches the listener, while bit 0x1 is raised when the included
 * binding reports a change. invalidateAll, hasPendingBindings and setLifecycleOwner each reach
 * down to headerInclude, and every pass ends by running its pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.DallatixSeriesListModel;

import callback.ClickHandler;

public class DallatixViewLoadBindingImpl extends DallatixViewLoadBinding implements ClickHandler.Listener {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The size matches the five slots passed to mapBindings in the constructor: root, include,
    // then the three ids below in slots 2 to 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits inside the root (slot 0) and its binding lands in slot 1, the array index
    // cast to DallatixListItemBinding.
    sIncludes.setIncludes(0, 
            new String[] {"dallatix_list_item"},
            new int[] {1},
            new int[] {R.layout.dallatix_list_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_container_load, 2);
    sViewsWithIds.put(R.id.pgb_load, 3);
    sViewsWithIds.put(R.id.txt_load, 4);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  // listeners
  @Nullable
  public final View.OnClickListener clickListener;

  public DallatixViewLoadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DallatixViewLoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of local observable fields, matching the single case in onFieldChange.
    super(bindingComponent, root, 1
      , (ProgressBar) bindings[3]
      , (TextView) bindings[4]
      , (LinearLayout) bindings[2]
      , (DallatixListItemBinding) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Marks the include as contained, so its rebind requests are routed through this binding.
    setContainedBinding(this.headerInclude);
    setRootTag(root);
    // listeners
    clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit; assigning instead of ORing drops the all-ones start value
        // along with any other bit.
        mDirtyFlags = 0x4L;
    }
    headerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts too, so the result is true even when this binding's own
    // flags are zero.
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same owner, so anything it observes follows the same lifecycle.
    headerInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeListModel((DallatixListItemBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeListModel(DallatixListItemBinding ListModel, int fieldId) {
    // 0 stands for a change of any property
    if (fieldId == 0) {
      synchronized(this) {
              // Returning true tells the caller the change was taken; the include's own views are
              // refreshed by executeBindingsOn at the end of each pass.
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change arriving during the pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Only a full rebind attaches the listener, so later partial passes leave it in place.
      this.rootLayout.setOnClickListener(clickListener);
    }
    // Runs the include's pending bindings after this binding's own, on every pass.
    executeBindingsOn(headerInclude);
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // The model is read once into a local; when it is null, a click does nothing.
    DallatixSeriesListModel viewModel = mViewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.play();
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headerInclude
      flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is refused, so this method never sets mViewModel.
        return false;
    }
}
