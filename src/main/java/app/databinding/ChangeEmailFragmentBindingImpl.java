/*
 * Binds a layout's views, found by id, to fields; it has no variables or expressions. The
 * two-argument constructor maps the view tree into an 11-slot array. The array constructor then
 * casts the slots into the superclass fields, untags the root, sets the root tag and calls
 * invalidateAll. mDirtyFlags, guarded by the instance lock, is the only state: invalidateAll sets
 * it to 0x1, executeBindings clears it, and hasPendingBindings tests it for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ChangeEmailFragmentBindingImpl extends ChangeEmailFragmentBinding {

  @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Keys are view ids and values are slots in the bindings array; slot 0 is the root, so the ids
   * fill slots 1 to 10.
   */
  @Nullable public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.linearLayout2, 1);
    sViewsWithIds.put(R.id.change_email_label_txt, 2);
    sViewsWithIds.put(R.id.current_email_input_layout, 3);
    sViewsWithIds.put(R.id.current_email_edt, 4);
    sViewsWithIds.put(R.id.new_email_input_layout, 5);
    sViewsWithIds.put(R.id.new_email_edt, 6);
    sViewsWithIds.put(R.id.new_email_error_message, 7);
    sViewsWithIds.put(R.id.linearLayout3, 8);
    sViewsWithIds.put(R.id.confirm_email_label_txt, 9);
    sViewsWithIds.put(R.id.send_email_confirmation_btn, 10);
  }

  /**
   * Starts at -1 so the binding counts as pending until the first pass.
   */
  public long mDirtyFlags = -1;
  @NonNull public final ConstraintLayout rootLayout;

  public ChangeEmailFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 11 is the root plus the ten mapped ids, so it must grow whenever an id is added
    // above.
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag, since no variable has a bit of its own.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No observable fields are bound, so a change never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // No expressions are bound; the pass only clears the flags.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  public ChangeEmailFragmentBindingImpl(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // The zero means no observable fields, and the casts follow the superclass parameter order
    // rather than slot order: slot 2, the label text, comes first.
    super(
        bindingComponent,
        root,
        0,
        (TextView) bindings[2],
        (TextView) bindings[9],
        (TextInputEditText) bindings[4],
        (TextInputLayout) bindings[3],
        (LinearLayout) bindings[1],
        (LinearLayout) bindings[8],
        (TextInputEditText) bindings[6],
        (TextView) bindings[7],
        (TextInputLayout) bindings[5],
        (MaterialButton) bindings[10]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the root tag keeps it out of expression binding once mapped.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This schedules the first pass, which only clears the flags.
    invalidateAll();
  }

    /** The layout has no variables, so none is taken. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
