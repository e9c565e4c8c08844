/*
 * Binds an activity layout whose ConstraintLayout root holds a single fragment container, and that
 * has no variables. Construction maps the views, hands the container to the superclass and flags
 * one pending pass. executeBindings only resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.comuvidaplena.R;

public class DownloadFolderContentActivityBindingImpl extends DownloadFolderContentActivityBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The container takes slot 1 of the bindings array, and the root keeps slot 0.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.download_folder_content_fragment, 1);
  }

  // views
  public final ConstraintLayout rootLayout;

  /**
   * Every bit is set at first, and invalidateAll in the constructor then narrows the value to 0x1.
   */
  public long dirtyFlags = -1L;

  public DownloadFolderContentActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots are enough: the root and the fragment container.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public DownloadFolderContentActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's layout tag is cleared first, and setRootTag then links the root view to this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Uses the same lock as hasPendingBindings and executeBindings, so the dirty state is
          // read and written consistently.
          dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so every change notification is ignored.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, and it lets hasPendingBindings return false until the
      // next invalidateAll.
      this.dirtyFlags = 0;
    }
  }

    /** The layout has no variables, so none is taken. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
