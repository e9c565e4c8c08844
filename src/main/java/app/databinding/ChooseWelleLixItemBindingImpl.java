/*
 * Binds a card list item with a name text and an address text. The constructor maps the inflated
 * views into an array, passes the two text views to the base class and keeps the root card itself.
 * The layout declares no variables, so binding only clears the dirty flag and never writes to the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public class ChooseWelleLixItemBindingImpl extends ChooseWelleLixItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
 static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indexes 1 and 2 put the two id-only views after the root, which mapBindings places at index
    // 0. The total of 3 passed by the constructor must cover all three.
    sViewsWithIds.put(R.id.item_choose_your_church_txt_name, 1);
    sViewsWithIds.put(R.id.item_choose_your_church_txt_address, 2);
  }
  public final CardView cardView;

  public ChooseWelleLixItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ChooseWelleLixItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] is the view mapped from the address id and bindings[1] the one mapped from the
    // name id.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.cardView = (CardView) bindings[0];
    // The root's layout tag is cleared once its views are mapped, and setRootTag then ties the
    // root to this binding.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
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
      // Bit 1 is the only flag; executeBindings resets it to 0 and has nothing else to apply.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, and the constructor's invalidateAll then narrows it to 1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable ids exist, so every id returns false.
        return false;
    }
}
