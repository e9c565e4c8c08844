/*
 * Binds a single text view to a nullable title string. setTitle stores the value, sets bit 0x1,
 * notifies property 22 and asks for a rebind. When the title bit or the full-rebind bit 0x2 is
 * set, executeBindings shows the view only for a non-empty title and passes the title to
 * setTextByName. The root itself is the text view, so the mapping has one slot and no ids.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.BindingAdapters;
import app.ui.binding.ResourceBindingsKt;

public class ProfileCustomViewLayoutDescriptionBindingImpl extends ProfileCustomViewLayoutDescriptionBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No ids are needed, since the root in slot 0 is the only bound view.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final AppCompatTextView titleView;

  public ProfileCustomViewLayoutDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ProfileCustomViewLayoutDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.titleView = (AppCompatTextView) bindings[0];
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is inside the mask 0x3 tested in executeBindings, so the first pass applies the
        // title even if setTitle was never called, hiding the view for the null title.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public void setTitle(@Nullable String Title) {
    // The value is stored before the bit is set, so a pass that sees the bit reads the new title.
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Id 22 is the same one setVariable accepts for the title.
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy-and-clear under the lock keeps the bit from a concurrent setTitle for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    if ((dirtyFlags & 0x3L) != 0) {
      // Visible only for non-null, non-empty text: null or "" hides the view, while "A" shows it.
      BindingAdapters.setVisible(this.titleView, title != null && title.length() > 0);
      ResourceBindingsKt.setTextByName(this.titleView, title);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): null
    flag mapping end*/

    /**
     * Takes the title (id 22).
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (22 == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }
}
