/*
 * Connects the login screen's views to a LoginActivity. The constructor takes views out of the
 * mapped binding array, creates three click callbacks keyed 1 to 3, and schedules a first bind.
 * executeBindings attaches those callbacks only on a full rebind. onClick routes each key to a
 * method on whichever activity is set at click time, so setActivity never has to reattach
 * listeners. All reads and writes of the dirty flags happen under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.user.login.LoginActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements ClickHandler.Listener {
   public static final ViewDataBinding.IncludedLayouts sIncludes;

   /**
    * Maps layout ids to binding-array slots 4 to 9; slots 1 to 3 are views found by tag, and slot
    * 0 is the root.
    */
   public static final SparseIntArray sViewsWithIds;

   /**
    * Bit 1 marks a new activity and bit 2 a full rebind; zero means nothing is pending.
    */
   public long mDirtyFlags;

   public final ConstraintLayout mboundView0;

   public final View.OnClickListener mCallback;

   public final View.OnClickListener mCallback2;

   public final View.OnClickListener mCallback3;

   static  {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      ActivityLoginBindingImpl.sViewsWithIds.put(R.id.login_container_main, 4);
      ActivityLoginBindingImpl.sViewsWithIds.put(R.id.login_img_logo, 5);
      ActivityLoginBindingImpl.sViewsWithIds.put(R.id.login_edt_email, 6);
      ActivityLoginBindingImpl.sViewsWithIds.put(R.id.register_til_password, 7);
      ActivityLoginBindingImpl.sViewsWithIds.put(R.id.login_edt_password, 8);
      ActivityLoginBindingImpl.sViewsWithIds.put(R.id.login_half_screen_guideline, 9);
   }

   public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
      // The array size of 10 covers the root plus nine views, slots 0 through 9.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, ActivityLoginBindingImpl.sIncludes, ActivityLoginBindingImpl.sViewsWithIds));
   }

   public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Casts fixed slots to the view types the superclass expects; a layout whose slots hold
      // other view types would throw ClassCastException here.
      super(bindingComponent, root, 0, (MaterialButton)bindings[1], (ConstraintLayout)bindings[4], (EditText)bindings[6], (EditText)bindings[8], (Guideline)bindings[9], (ImageView)bindings[5], (TextView)bindings[2], (LinearLayout)bindings[3], (TextInputLayout)bindings[7]);
      mDirtyFlags = -1;
      // Clearing the tags removes the markers that mapBindings used to find these views.
      loginButton.setTag(null);
      forgotPasswordText.setTag(null);
      formLayout.setTag(null);
      mboundView0 = ((ConstraintLayout)bindings[0]);
      mboundView0.setTag(null);
      setRootTag(root);
      // The callback keys decide the route in onClick: key 3 reaches the form layout, key 1 the
      // login button and key 2 the forgot-password text, matching the listeners set in
      // executeBindings.
      mCallback = new ClickHandler(this, 3);
      mCallback2 = new ClickHandler(this, 1);
      mCallback3 = new ClickHandler(this, 2);
      // Runs after the callbacks exist and replaces the constructor's all-ones flags with only the
      // full-rebind bit, so the first bind attaches all three listeners.
      invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      // Returns true while any dirty bit remains, including the full-rebind bit set at
      // construction.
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
         // Assigns rather than ORs, because a full rebind already covers the activity bit.
         mDirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setActivity(LoginActivity activity) {
      this.mActivity = activity;
      synchronized (this) {
         mDirtyFlags |= 0x1L;
      }
      // Id 1 is the same variable id that setVariable accepts for the activity.
      notifyPropertyChanged(1);
      super.requestRebind();
   }

   /**
    * Sets the variable whose id is given (1, the activity); false for an id this layout has no
    * variable for.
    */
   @Override
   public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
      if (1 == variableId) {
         setActivity((LoginActivity) variable);
         return true;
      }
      return false;
   }

   @Override
   public final void onClick(int callbackArg_0, View callbackArg_1) {
      LoginActivity activity;
      boolean callbackArg_0_ = false;
      // Each case reads mActivity at click time and does nothing when no activity is set; an
      // unknown key matches no case and nothing happens.
      switch(callbackArg_0) {
         case 1: {
            activity = this.mActivity;
            callbackArg_0_ = activity != null;
            if (callbackArg_0_) {
                activity.onLoginClick();
            }
            break;
         }
         case 2: {
            activity = this.mActivity;
            callbackArg_0_ = activity != null;
            if (callbackArg_0_) {
                activity.onForgotPasswordClick();
            }
            break;
         }
         case 3: {
            activity = this.mActivity;
            callbackArg_0_ = activity != null;
            if (callbackArg_0_) {
                activity.onFormLayoutClick();
            }
            break;
         }
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags = 0;
      // The flags are read and cleared under the lock, so a change made while views are being
      // bound sets fresh bits for the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
        // Only bit 2 attaches listeners; a bit-1 pass from setActivity changes nothing here,
        // because onClick already reads the current activity.
        if ((dirtyFlags & 0x2L) != 0) {
            this.loginButton.setOnClickListener(mCallback2);
        }
      if ((dirtyFlags & 0x2L) != 0) {
            this.forgotPasswordText.setOnClickListener(mCallback3);
            this.formLayout.setOnClickListener(mCallback);
      }
   }



}
