/*
 * Binds the event ticket detail view pager layout, mapping its constraint layout root and a
 * ViewPager2 without binding any data. Its dirty flags hold one bit, which invalidateAll sets and
 * executeBindings clears without updating any view. onFieldChange and setVariable always return
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import br.com.velrerix.comuvidaplena.R;

public class EventTicketDetailViewPagerBindingImpl extends EventTicketDetailViewPagerBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The pager is located by id into slot 1, and slot 0 holds the root layout.
    sViewsWithIds.put(R.id.pager, 1);
  }

  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public EventTicketDetailViewPagerBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Two slots, one for the root and one for the pager.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public EventTicketDetailViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are registered, so no LiveData or observable change ever marks this binding
    // dirty.
    super(bindingComponent, root, 0
        , (ViewPager2) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's tag is cleared once it has been mapped.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the single bit so that hasPendingBindings is true until the first pass.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The variables are set through their typed setters only.
        return false;
    }
}
