/*
 * Binds the download list fragment's layout, which has no variables. The constructor maps the root
 * and two views found by id, and a binding pass only clears the dirty flag. Nothing is observed,
 * so bindings are pending only from invalidateAll until the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.comuvidaplena.R;

public class FragmentDownloadListBindingImpl extends FragmentDownloadListBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root takes slot 0 and these ids fill slots 1 and 2, which is why mapBindings is asked
    // for three slots.
    sViewsWithIds.put(R.id.download_list_main_container, 1);
    sViewsWithIds.put(R.id.download_list_rcv_downloads, 2);
  }

  public long mDirtyFlags;
  public final CoordinatorLayout mboundView0;

  public FragmentDownloadListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentDownloadListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout)bindings[1], (PowerfulRecyclerView)bindings[2]);
    // This value is overwritten by invalidateAll at the end of the constructor.
    mDirtyFlags = -1;

    mboundView0 = ((CoordinatorLayout)bindings[0]);
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag, and it means a full rebind.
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
    // Clearing the flag is the whole pass, since no view value depends on data here.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

    /** The layout has no variables, so none is taken. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
