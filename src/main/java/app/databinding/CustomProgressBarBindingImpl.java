/*
 * Binds a layout whose root is a ConstraintLayout holding a background view and a progress view,
 * and that has no variables. The constructor maps the inflated views into an array, passes the two
 * children to the superclass and marks the binding dirty. executeBindings only clears that flag,
 * because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public class CustomProgressBarBindingImpl extends CustomProgressBarBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so the two
   * children take slots 1 and 2.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_seek_bar_background, 1);
    sViewsWithIds.put(R.id.item_seek_bar_progress, 2);
  }

  // views
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1 so every bit reads as dirty until the constructor calls invalidateAll, which
   * narrows it to the single flag 0x1.
   */
  public long dirtyFlags = -1L;

  public CustomProgressBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Asks for 3 slots: the root plus the two children mapped by id. sIncludes is null because the
    // layout includes no other layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public CustomProgressBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (View) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the layout tag on the root view before setRootTag links the root to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Writes under the same lock that hasPendingBindings and executeBindings use, so all
          // three see one consistent value.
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
    // No observable fields are registered, so a field change never asks for a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so resetting the flags here is what makes hasPendingBindings report
      // false afterward.
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The variables are set through their typed setters only.
        return false;
    }
}
