/*
 * Maps a buyer info row, a root layout with a key text view and a value text view, with no
 * variables or observed fields, so the dirty flags only track invalidation and the pass has
 * nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public class EventTicketDetailBuyerInfoItemBindingImpl extends EventTicketDetailBuyerInfoItemBinding {

  @Nullable public static final ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = null;
    // The key and value views take slots 1 and 2 after the root in slot 0, which gives the array
    // size of 3.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.field_key, 1);
    VIEWS_WITH_IDS.put(R.id.field_value, 2);
  }

  public long dirtyFlags = -1L;
  // views
  @NonNull public final LinearLayout rootLayout;

  public EventTicketDetailBuyerInfoItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 exists only so that hasPendingBindings reports a pending pass until
      // executeBindings clears it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  public EventTicketDetailBuyerInfoItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // 0 observable slots, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (AppCompatTextView) bindings[1]
      , (AppCompatTextView) bindings[2]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The variables are set through their typed setters only.
        return false;
    }
}
