/*
 * Binds the donation credit card header item layout, which declares no variables. Its only work is
 * to map the card container, add-card image and error text views and to track a single dirty bit.
 * invalidateAll sets bit 0x1 and requests a rebind, and executeBindings only clears the flags, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.card.MaterialCardView;

public class DonationCreditCardHeaderItemBindingImpl extends DonationCreditCardHeaderItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These three views are located by id rather than by tag. The numbers are their slots in the
    // bindings array, and slot 0 holds the root layout.
    sViewsWithIds.put(R.id.cardContainer, 1);
    sViewsWithIds.put(R.id.imgAddCard, 2);
    sViewsWithIds.put(R.id.txtError, 3);
  }

  public long mDirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public DonationCreditCardHeaderItemBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus the three ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public DonationCreditCardHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observable fields are registered, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's tag is cleared once it has been mapped into the bindings array.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the single bit and schedules one pass, which only resets the flags.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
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
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout binds no variables.
        return false;
    }
}
