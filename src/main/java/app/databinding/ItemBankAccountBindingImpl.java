/*
 * Binds a bank account list item that has no variables. The constructor maps the root and one
 * image found by id, and each binding pass only clears the dirty flag. After the first pass,
 * hasPendingBindings returns false until invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public class ItemBankAccountBindingImpl extends ItemBankAccountBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;

   public static final SparseIntArray sViewsWithIds;

   public long mDirtyFlags;

   public final ConstraintLayout mboundView0;

   static  {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // The image id fills slot 1 next to the root in slot 0, giving the two slots requested from
      // mapBindings.
      ItemBankAccountBindingImpl.sViewsWithIds.put(R.id.bank_account_img, 1);
   }

   public ItemBankAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, ItemBankAccountBindingImpl.sIncludes, ItemBankAccountBindingImpl.sViewsWithIds));
   }

   public ItemBankAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView)bindings[1]);
      mDirtyFlags = -1;

      mboundView0 = ((ConstraintLayout)bindings[0]);
      mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0L){
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Bit 1 alone means a full rebind.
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
      // No view depends on data, so clearing the flag completes the pass.
      synchronized (this) {
         mDirtyFlags = 0;
      }
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout binds no variables.
        return false;
    }
}
