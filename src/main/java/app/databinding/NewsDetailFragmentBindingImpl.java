/*
 * Binds a news-detail screen: a CoordinatorLayout root with a toolbar include, a scroll view,
 * cover image, loading progress bar, small-group tag component, web view and share bottom view. No
 * variables or expressions are bound, so executeBindings only clears flags and runs
 * bottomInclude's pending bindings. Local field 0 raises bit 0x1 when the toolbar binding reports
 * a change, and 0x2 is the full-rebind bit set by invalidateAll. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each forward to bottomInclude.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.AdvancedWebView;
import br.com.velrerix.presentation.base.components.ScaleImageView;
import br.com.velrerix.presentation.share.widgets.ShareBottomView;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

public class NewsDetailFragmentBindingImpl extends NewsDetailFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots: 0 is the root, 1 is the LinearLayout that holds the toolbar include, 2 is the
    // toolbar binding, and 3 to 9 are the ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
            new String[] {"toolbar_default"},
            new int[] {2},
            new int[] {R.layout.toolbar_default});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.news_detail_scv_container, 3);
    sViewsWithIds.put(R.id.news_detail_view_container_content, 4);
    sViewsWithIds.put(R.id.news_detail_img_cover, 5);
    sViewsWithIds.put(R.id.news_detail_pgb_loading_web_view, 6);
    sViewsWithIds.put(R.id.news_detail_small_groups_component, 7);
    sViewsWithIds.put(R.id.news_detail_wbv_content, 8);
    sViewsWithIds.put(R.id.news_detail_share_bottom_view, 9);
  }
  // views
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  public NewsDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public NewsDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of local observable fields, matching the single case in onFieldChange.
    super(bindingComponent, root, 1
      , (ScaleImageView) bindings[5]
      , (ProgressBar) bindings[6]
      , (LinearLayout) bindings[1]
      , (NestedScrollView) bindings[3]
      , (ShareBottomView) bindings[9]
      , (SmallGroupTagComponent) bindings[7]
      , (LinearLayout) bindings[4]
      , (AdvancedWebView) bindings[8]
      , (ToolbarBinding) bindings[2]
      );
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    // Its mapping tag is cleared like the root's; the field was assigned by the superclass
    // constructor just above.
    this.contentLayout.setTag(null);
    // Linking bottomInclude as contained lets its rebind requests go through this binding.
    setContainedBinding(this.bottomInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit; nothing in executeBindings tests it, so the pass only clears
        // flags and runs bottomInclude.
        mDirtyFlags = 0x2L;
    }
    bottomInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // True when bottomInclude has work, even if this binding's own flags are zero.
    if (bottomInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    bottomInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeToolbarModel((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeToolbarModel(ToolbarBinding ToolbarModel, int fieldId) {
    // 0 stands for a change of any property
    if (fieldId == 0) {
      synchronized(this) {
              // The bit only makes hasPendingBindings report true; executeBindings clears it
              // without testing it.
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, the flags are cleared without being read.
      mDirtyFlags = 0;
    }
    // bottomInclude's own bindings run on every pass.
    executeBindingsOn(bottomInclude);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bottomInclude
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is refused, as the layout has no variables to set.
    return false;
  }
}
