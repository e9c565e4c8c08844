/*
 * Binds a home menu card to a MenuItemModel and an InteractionHandler. executeBindings sets the
 * icon, arrow and title from the item. It shows and enables the divider only when the item's
 * isLives is true and the handler's enabled LiveData holds true. That LiveData is registered in
 * observable slot 0, so its changes come back through onFieldChange and set bit 1 for another
 * pass. A click on the card invokes the item's action with its entity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextBindingAdapter;
import app.ui.binding.BindingAdapters;
import app.ui.binding.ResourceBindingsKt;
import callback.ClickHandler;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.home.model.MenuItemModel;
import com.google.android.material.card.MaterialCardView;
import home.menu.adapter.InteractionHandler;
import kotlin.jvm.functions.Function1;

public class HomeMenuLinearItemBindingImpl extends HomeMenuLinearItemBinding implements ClickHandler.Listener {
   public static final ViewDataBinding.IncludedLayouts sIncludes;

   public static final SparseIntArray sViewsWithIds;

   /**
    * Bit 1 is a change of the observed LiveData, bit 2 a new menu item, bit 4 a new listener and
    * bit 8 a full rebind; 0x10 and 0x20 are set only on the local copy in executeBindings.
    */
   public long mDirtyFlags;

   public final MaterialCardView mboundView0;

   public final View.OnClickListener mCallback;

   static  {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // The mapped id fills slot 5; slots 1 to 4 are tagged views and slot 0 is the root card.
      HomeMenuLinearItemBindingImpl.sViewsWithIds.put(R.id.relativeLayout2, 5);
   }

   public HomeMenuLinearItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, HomeMenuLinearItemBindingImpl.sIncludes, HomeMenuLinearItemBindingImpl.sViewsWithIds));
   }

   public HomeMenuLinearItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 reserves one observable slot, which holds the listener's enabled LiveData.
      super(bindingComponent, root, 1, (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[4], (TextView)bindings[2], (View)bindings[3], (ConstraintLayout)bindings[5]);
      mDirtyFlags = -1;
      iconView.setTag(null);
      arrowView.setTag(null);
      titleText.setTag(null);
      divider.setTag(null);
      mboundView0 = ((MaterialCardView)bindings[0]);
      mboundView0.setTag(null);
      setRootTag(root);
      mCallback = new ClickHandler(this, 1);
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
         mDirtyFlags = 8L;
      }
      requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only slot 0 is observed; any other slot reports no change.
      switch (localFieldId) {
         case 0:
            return onChangeViewModelLiveData((LiveData)object, fieldId);
      }
      return false;
   }

   @Override
   public void setListener(InteractionHandler Listener) {
      this.listener = Listener;
      synchronized (this) {
         mDirtyFlags |= 4L;
      }
      notifyPropertyChanged(9);
      super.requestRebind();
   }

   @Override
   public void setMenuItem(MenuItemModel menuItem) {
      this.menuItem = menuItem;
      synchronized (this) {
         mDirtyFlags |= 2L;
      }
      notifyPropertyChanged(10);
      super.requestRebind();
   }

   @Override
   public final void onClick(int callbackArg_0, View callbackArg_1) {
      boolean callbackArg_0_ = false;
      MenuItemModel menuItem = this.menuItem;
      // Both the item and its action must be non-null for the click to do anything.
      callbackArg_0_ = menuItem != null;
      boolean callbackArg_1_ = false;
      if (callbackArg_0_) {
         Function1 type = menuItem.getAction();
         callbackArg_1_ = type != null;
         if (callbackArg_1_) {
            type.invoke(menuItem.getEntity());
         }
      }
   }

   /**
    * A LiveData update arrives as fieldId 0; returning true after setting bit 1 tells the base
    * class the binding must run again.
    */
   public final boolean onChangeViewModelLiveData(LiveData ViewModelLiveData, int fieldId) {
      switch (fieldId) {
         case 0:
         {
            synchronized(this) {
               mDirtyFlags |= 0x1L;
            }
            return true;
         }
      }
      return false;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags = 0;
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      MenuItemModel menuItem = this.menuItem;
      InteractionHandler listener = this.listener;
      boolean MenuItemEnabled = false;
      boolean ViewModelEnabled1 = false;
      boolean dividerEnabled = false;
      java.lang.String menuItemArrowIcon = null;
      int menuItemImage = 0;
      java.lang.String menuItemTitle = null;

      if ((dirtyFlags & 0xfL) != 0L) {

        // Arrow icon, title and image are re-read only when the item itself changed (bit 2) or on a
        // full rebind (bit 8). That is 0x2 | 0x8 = 0xa.
        if ((dirtyFlags & 0xaL) != 0L) {
            if (menuItem != null) {
                menuItemArrowIcon = menuItem.getArrowIcon();
                menuItemTitle = menuItem.getTitle();
                menuItemImage = menuItem.getImage();
            }
        }

        // isLives is read on every pass, not only on item changes, because a listener or LiveData
        // change also needs it to decide the divider.
        if (menuItem != null) {
            MenuItemEnabled = menuItem.isLives();
        }


        // 0x20 marks an item whose isLives is true and gates the LiveData read below; 0x10 marks
        // the other case.
        if ((dirtyFlags & 0xfL) != 0L) {
            if (MenuItemEnabled) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
      }

      // the listener's state is only observed while the item itself is enabled
      if ((dirtyFlags & 0x20L) != 0L) {
          LiveData ViewModelEnabled = null;
          if (listener != null) {
              ViewModelEnabled = listener.getEnabled();
          }
         // Points slot 0 at the current listener's LiveData, or passes null when there is no
         // listener or it returns no LiveData.
         updateLiveDataRegistration(0, ViewModelEnabled);

          // safeUnbox turns a null or unset value into false.
          ViewModelEnabled1 = safeUnbox(ViewModelEnabled != null ? (Boolean) ViewModelEnabled.getValue() : null);
      }

      // Example: isLives true with the LiveData holding true gives true; isLives false leaves
      // false without reading the LiveData.
      if ((dirtyFlags & 0xfL) != 0L) {
        if (MenuItemEnabled) {
            dividerEnabled = ViewModelEnabled1;
        }
      }

      // Image, arrow and title change only with the item or a full rebind, so a LiveData or
      // listener change leaves them untouched.
      if ((dirtyFlags & 0xaL) != 0L) {
         BindingAdapters.setImageResource(this.iconView, menuItemImage);
         ResourceBindingsKt.setImageResourceByName(this.arrowView, menuItemArrowIcon);
         TextBindingAdapter.setText(this.titleText, menuItemTitle);
      }
      if ((dirtyFlags & 0xfL) != 0L) {
         // The divider's enabled state and its visibility always move together.
         BindingAdapters.setEnabled(this.divider, dividerEnabled);
         BindingAdapters.setVisible(this.divider, dividerEnabled);
      }

      // The card's click listener is attached only on a full rebind; onClick reads the current
      // item at click time.
      if ((dirtyFlags & 0x8L) != 0) {
         this.mboundView0.setOnClickListener(mCallback);
      }
   }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Id 9 is the listener and id 10 the menu item, matching the notifyPropertyChanged calls
        // in their setters.
        if (9 == variableId) {
            setListener((InteractionHandler) variable);
            return true;
        } else if (10 == variableId) {
            setMenuItem((MenuItemModel) variable);
            return true;
        }
        return false;
    }
}
