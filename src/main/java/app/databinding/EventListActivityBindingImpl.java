/*
 * Binds the event list activity layout, which declares no variables. Its only work is to map the
 * views and drive the included toolbar binding. Dirty bit 0x1 tracks a change reported by the
 * toolbar include and 0x2 a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.comuvidaplena.R;

public class EventListActivityBindingImpl extends EventListActivityBinding {

  @Nullable public static final ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // The root in slot 0 hosts the toolbar include in slot 1, and the scroll view and fragment
    // container take slots 2 and 3, which makes four slots.
    INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    INCLUDES.setIncludes(
      0,
      new String[] {
        "toolbar_default"
      },
      new int[] { 1 },
      new int[] {
        R.layout.toolbar_default
      });
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.event_list_nested_scroll_view, 2);
    VIEWS_WITH_IDS.put(R.id.event_list_fragment, 3);
  }

  public long dirtyFlags = -1L;
  // views
  @NonNull public final ConstraintLayout rootLayout;

  public EventListActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending change inside the toolbar include also counts as pending work for this binding.
    if (containerInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Nothing here reads the bits beyond clearing them; they only make hasPendingBindings true
      // and trigger a rebind.
      dirtyFlags = 0x2L;
    }
    containerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarState((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeToolbarState(ToolbarBinding ToolbarState, int fieldId) {
    // Only fieldId 0, the whole include changing, sets bit 0x1; other ids return false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // No own views are bound, so the flags are cleared without being read and the pass goes
    // straight to the include.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(containerInclude);
  }

  public EventListActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // 1 is the single observable slot, the toolbar include, which onFieldChange handles as id 0.
    super(bindingComponent, root, 1
      , (FragmentContainerView) bindings[3]
      , (NestedScrollView) bindings[2]
      , (ToolbarBinding) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.containerInclude);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
