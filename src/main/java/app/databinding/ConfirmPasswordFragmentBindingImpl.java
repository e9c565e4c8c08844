/*
 * Concrete binding for the confirm-password fragment layout, whose only bound content is an
 * included toolbar layout. A static table maps that include and five id-bearing views to slots 1
 * to 6 of the array that mapBindings fills, with slot 0 holding the root. Dirty bits in
 * mDirtyFlags, guarded by synchronized(this), record a toolbar change (0x1) or a full invalidation
 * (0x2); executeBindings clears them and then flushes the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.velrerix.comuvidaplena.R;

public class ConfirmPasswordFragmentBindingImpl extends ConfirmPasswordFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so the first pass counts as pending; invalidateAll later narrows it
   * to 2.
   */
  public long mDirtyFlags = -1L;

  static {
    // The 7 must match the slot count passed to mapBindings; index 0 in setIncludes is the root
    // that holds the toolbar include, which lands in slot 1.
    ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes = includes;
    includes.setIncludes(0, new String[] {"toolbar_default"}, new int[] {1}, new int[] {R.layout.toolbar_default});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.confirm_password_txt, 2);
    sViewsWithIds.put(R.id.confirm_password_input_layout, 3);
    sViewsWithIds.put(R.id.edt_confirm_password, 4);
    sViewsWithIds.put(R.id.confirm_password_error_txt, 5);
    sViewsWithIds.put(R.id.confirm_password_button, 6);
  }

  public ConfirmPasswordFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ConfirmPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (ToolbarBinding) bindings[1]
        );
    // Resets the root view's tag, which mapping used to find it, before setRootTag stores this
    // binding on the root.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Runs after super has assigned toolbar and before invalidateAll, which calls into toolbar and
    // would fail on a null field.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar counts as pending here too, so zero own flags alone
    // does not mean the layout is up to date.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar, is observed; any other id returns false and sets no dirty
    // bit.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is read from the flags before they are cleared, because the layout binds no
      // expressions of its own; the only work is running the toolbar's bindings.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbar);
  }

    /** The layout has no variables, so none is taken. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
