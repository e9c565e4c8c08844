/*
 * Binds the home content layout, which declares no variables. It only finds its seven views
 * through mapBindings and hands them to the base class, so executeBindings has nothing to write
 * and just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.tabs.TabLayout;

public class HomeContentBindingImpl extends HomeContentBinding {

  @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view ID to its slot in the bindings array; the root coordinator is slot 0 and needs
   * no entry.
   */
  @Nullable public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.home_content_toolbar, 1);
    sViewsWithIds.put(R.id.home_content_image_logo, 2);
    sViewsWithIds.put(R.id.home_content_text_total_notifications, 3);
    sViewsWithIds.put(R.id.home_content_image_badge_notification, 4);
    sViewsWithIds.put(R.id.home_content_tabs_institutional_pages, 5);
    sViewsWithIds.put(R.id.home_content_pager_content, 6);
  }

  /**
   * -1 sets every bit. The constructor's invalidateAll then sets it to 1, and either value keeps
   * hasPendingBindings true until executeBindings zeroes it.
   */
  public long mDirtyFlags = -1;

  public HomeContentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No view depends on data, so a pass only marks the binding clean.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  public HomeContentBindingImpl(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // The arguments follow the base parameters' order, so the slots are not in sequence: badge 4,
    // logo 2, pager 6, tabs 5, notification count 3, toolbar 1, root coordinator 0.
    super(
        bindingComponent,
        root,
        0,
        (ImageView) bindings[4],
        (ImageView) bindings[2],
        (ViewPager) bindings[6],
        (TabLayout) bindings[5],
        (TextView) bindings[3],
        (Toolbar) bindings[1],
        (CoordinatorLayout) bindings[0]);
    this.coordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
