/*
 * Binds the event list filter toolbar layout, which declares no variables: it maps the app bar
 * root and the toolbar and keeps a single dirty bit. invalidateAll sets bit 0x1 and schedules a
 * rebind, and executeBindings only clears the flags, so pending bindings end after one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.appbar.AppBarLayout;

public class EventListFilterToolbarBindingImpl extends EventListFilterToolbarBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The toolbar is found by id into slot 1, and slot 0 holds the app bar root.
    sViewsWithIds.put(R.id.toolbar, 1);
  }

  public long mDirtyFlags = -1L;

  public final AppBarLayout appBarLayout;

  public EventListFilterToolbarBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Two slots, one for the root and one for the toolbar.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public EventListFilterToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (Toolbar) bindings[1]
        );
    this.appBarLayout = (AppBarLayout) bindings[0];
    // The root's tag is cleared once it has been mapped.
    this.appBarLayout.setTag(null);
    setRootTag(root);
    // Sets the only bit and schedules a pass that just resets it.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

    /**
     * The layout has no variables, so no id is set.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
