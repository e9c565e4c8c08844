/*
 * Binds a screen whose root LinearLayout embeds the fragment_news layout next to a toolbar, and
 * hands all binding work to that embedded binding. The layout declares no variables, so this class
 * only keeps its own dirty bit alongside the embedded binding's state. Invalidation, pending
 * checks and execution all pass through to the embedded binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public class HomeProNewsFragmentBindingImpl extends HomeProNewsFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
  @Nullable public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0, the root, holds one include: the fragment_news layout, whose binding lands in slot
    // 1. The toolbar is found by id and fills slot 2.
    sIncludes.setIncludes(
            0,
            new String[]{"fragment_news"},
            new int[]{1},
            new int[]{R.layout.fragment_news});
    sViewsWithIds.put(R.id.toolbar, 2);
  }

  public long mDirtyFlags = -1;

  public HomeProNewsFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                      @NonNull View root) {
    this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The embedded binding is checked too, so its own pending changes count as pending for this
    // screen.
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeIncludedViewModel((FragmentNewsBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeIncludedViewModel(
          FragmentNewsBinding IncludedViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs the embedded binding's pass; nothing else here has expressions to
    // evaluate.
    executeBindingsOn(toolbarLayout);
  }

  public HomeProNewsFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 1,
            (FragmentNewsBinding) bindings[1],
            (LinearLayout) bindings[0],
            (Toolbar) bindings[2]);
    // Linking the embedded binding to this one routes its rebind requests through this binding.
    setContainedBinding(toolbarLayout);
    this.content.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables, so every id is rejected.
    return false;
  }
}
