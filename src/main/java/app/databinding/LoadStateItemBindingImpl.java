/*
 * Binds a load-state item made of a container, a progress bar and a text view, with no variables.
 * The container is also the root, and a binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public class LoadStateItemBindingImpl extends LoadStateItemBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static
  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_bar, 1);
    // This id is taken from the io.paperdb resource class rather than from the app's own R class.
    sViewsWithIds.put(io.paperdb.R.id.text, 2);
  }

  public long mDirtyFlags;

  public LoadStateItemBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public LoadStateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root and becomes the container field, so no separate root field is kept.
    super(bindingComponent, root, 0, (LinearLayout)bindings[0], (ProgressBar)bindings[1], (TextView)bindings[2]);
    this.mDirtyFlags = -1L;

    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // True only between invalidateAll and the next executeBindings, since nothing else sets a
        // flag.
        if (this.mDirtyFlags != 0L) {
          return true;
        }
        return false;
      }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Bit 1 alone means a full rebind.
        this.mDirtyFlags = 1L;
      }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  @Override
  public void executeBindings()
  {
    synchronized (this) {
      // Clearing the flag is the whole pass, because no view value depends on data.
      this.mDirtyFlags = 0;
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
