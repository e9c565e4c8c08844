/*
 * Binds the profile screen to a ProfileViewModel: the user's name, photo and card visibility come
 * from the model's user LiveData, a status text comes from its progress LiveData, and two click
 * listeners call back into the model. setViewModel sets bit 0x20 and requests a rebind.
 * executeBindings then re-reads each LiveData and re-registers it as an observed local field, so
 * later value changes set bits 0x4 or 0x10, and it writes only the views whose bits are dirty. The
 * contained bindings statsInclude, footerInclude and headerInclude follow along through
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindingsOn, and bit 0x40 (full
 * rebind) alone attaches the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextBindingAdapter;
import app.ui.binding.BindingAdapters;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.presentation.base.components.CustomProgressBar;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.feeling.custom_view.FeelingButton;
import br.com.velrerix.presentation.profile.ProfileViewModel;
import callback.ClickHandler;

import com.google.android.material.card.MaterialCardView;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding implements ClickHandler.Listener {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // 21 slots: 0 is the root, 1 is the header layout holding the load and error includes in slots
    // 8 and 9, 7 is the toolbar include inside the root, and 10 to 20 are the ids below; slots 2
    // to 6 have no ids here and are filled from tags.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(1, 
            new String[] {"view_load", "view_error"},
            new int[] {8, 9},
            new int[] {R.layout.view_load,
                R.layout.view_error});
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_inset_start"},
            new int[] {7},
            new int[] {R.layout.toolbar_with_inset_start});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profile_fragment_nested_scroll_view, 10);
    sViewsWithIds.put(R.id.profile_fragment_user_content, 11);
    sViewsWithIds.put(R.id.profile_fragment_user_photo_background, 12);
    sViewsWithIds.put(R.id.profile_fragment_user_info_layout, 13);
    sViewsWithIds.put(R.id.progress, 14);
    sViewsWithIds.put(R.id.profile_fragment_user_divider_view, 15);
    sViewsWithIds.put(R.id.profile_home_fragment_user_icon, 16);
    sViewsWithIds.put(R.id.profile_home_fragment_user_label, 17);
    sViewsWithIds.put(R.id.item_options_img_right, 18);
    sViewsWithIds.put(R.id.profile_fragment_feeling_button, 19);
    sViewsWithIds.put(R.id.profile_fragment_menu_recycler_view, 20);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout7;
  @NonNull
  public final ConstraintLayout headerLayout;
  @NonNull
  public final AppCompatTextView nameView;
  @NonNull
  public final ConstraintLayout feelingLayout;
  // listeners
  @Nullable
  public final View.OnClickListener onEditClick;
  @Nullable
  public final View.OnClickListener onSettingsClick;

  public ProfileFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  public ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the count of local observable fields, one per case in onFieldChange.
    super(bindingComponent, root, 5
      , (ImageView) bindings[18]
      , (FeelingButton) bindings[19]
      , (RecyclerView) bindings[20]
      , (ViewErrorBinding) bindings[9]
      , (ViewLoadBinding) bindings[8]
      , (NestedScrollView) bindings[10]
      , (MaterialCardView) bindings[2]
      , (ConstraintLayout) bindings[11]
      , (View) bindings[15]
      , (LinearLayout) bindings[13]
      , (RoundCornerImageView) bindings[3]
      , (RoundCornerImageView) bindings[12]
      , (AppCompatImageView) bindings[16]
      , (TextView) bindings[17]
      , (CustomProgressBar) bindings[14]
      , (AppCompatTextView) bindings[5]
      , (ToolbarWithInsetStartBinding) bindings[7]
      );
    this.rootLayout7 = (ConstraintLayout) bindings[0];
    this.rootLayout7.setTag(null);
    this.headerLayout = (ConstraintLayout) bindings[1];
    this.headerLayout.setTag(null);
    this.nameView = (AppCompatTextView) bindings[4];
    this.nameView.setTag(null);
    this.feelingLayout = (ConstraintLayout) bindings[6];
    this.feelingLayout.setTag(null);
    // Each include is linked as contained, so its rebind requests route through this binding.
    setContainedBinding(this.headerInclude);
    setContainedBinding(this.footerInclude);
    this.cardView.setTag(null);
    this.leftImage.setTag(null);
    this.statusText.setTag(null);
    setContainedBinding(this.statsInclude);
    setRootTag(root);
    // listeners
    onEditClick = new ClickHandler(this, 1);
    onSettingsClick = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 replaces any other bit, and it lies inside all three masks tested in
        // executeBindings, so the first pass reads both LiveData values and attaches the
        // listeners.
        mDirtyFlags = 0x40L;
    }
    statsInclude.invalidateAll();
    footerInclude.invalidateAll();
    headerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // An include with pending work makes the answer true.
    if (statsInclude.hasPendingBindings()) {
        return true;
    }
    if (footerInclude.hasPendingBindings()) {
        return true;
    }
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 23 is the viewModel variable, as notifyPropertyChanged below names it.
    if (23 == variableId) {
      setViewModel((ProfileViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ProfileViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x20 lies in both 0x64 and 0x70, so a new model makes the next pass re-read and
        // re-register both LiveData fields in place of the old model's ones.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Includes get the same owner, so LiveData observation here and in them follows one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    statsInclude.setLifecycleOwner(lifecycleOwner);
    footerInclude.setLifecycleOwner(lifecycleOwner);
    headerInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 2 and 4 are the LiveData slots passed to updateLiveDataRegistration; 0, 1 and 3
    // take the include binding types.
    switch (localFieldId) {
        case 0 :
            return onChangeFeelingModel((ViewErrorBinding) object, fieldId);
        case 1 :
            return onChangeMenuModel((ViewLoadBinding) object, fieldId);
        case 2 :
            return onChangeUserLiveData((LiveData) object, fieldId);
        case 3 :
            return onChangeToolbarModel((ToolbarWithInsetStartBinding) object, fieldId);
        case 4 :
            return onChangeProgressLiveData((LiveData) object, fieldId);
    }
    return false;
  }
  // fieldId 0 stands for a change of any property
  public final boolean onChangeFeelingModel(ViewErrorBinding FeelingModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              // Bits 0x1, 0x2 and 0x8 fall outside every mask in executeBindings; they only make
              // hasPendingBindings true until the next pass.
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeMenuModel(ViewLoadBinding MenuModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeToolbarModel(ToolbarWithInsetStartBinding ToolbarModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeProgressLiveData(LiveData ProgressLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              // A new progress value sets 0x10, which is matched by 0x74 and 0x70 but not 0x64, so
              // only statusText is rewritten.
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeUserLiveData(LiveData UserLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              // A new user value sets 0x4, which is in 0x64 but not 0x70, so the next pass
              // refreshes the name, card and photo but leaves the status text and listeners alone.
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy-and-clear under the lock keeps bits set during the pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProfileViewModel viewModel = mViewModel;
    boolean userLiveDataGetValueNotNull = false;
    String messageProgress = null;
    String userFullName = null;
    String userPhoto = null;

    // 0x74 is the union of the user (0x4), progress (0x10), model (0x20) and full (0x40) bits; the
    // two inner masks split it so only the LiveData whose bits are set is read.
    if ((dirtyFlags & 0x74L) != 0) {
        if ((dirtyFlags & 0x64L) != 0) {
            LiveData userLiveData = null;
            if (viewModel != null) {
                // read viewModel.user
                userLiveData = viewModel.getUser();
            }
            // Registration runs even when the LiveData is null, which drops the slot-2 observer
            // left from an earlier model.
            updateLiveDataRegistration(2, userLiveData);
            BasicUserPerson userLiveDataGetValue = null;
            if (userLiveData != null) {
                userLiveDataGetValue = (BasicUserPerson) userLiveData.getValue();
            }
            // A null user leaves name and photo null and makes userLiveDataGetValueNotNull false,
            // which hides the card.
            if (userLiveDataGetValue != null) {
                userFullName = userLiveDataGetValue.getFullName();
                userPhoto = userLiveDataGetValue.getPhoto();
            }
            userLiveDataGetValueNotNull = (userLiveDataGetValue) != (null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            LiveData progressLiveData = null;
            if (viewModel != null) {
                progressLiveData = viewModel.getProgress();
            }
            // Slot 4 is re-registered the same way, null included.
            updateLiveDataRegistration(4, progressLiveData);
            ProfileViewModel.ProgressUiState progressState = null;
            if (progressLiveData != null) {
                progressState = (ProfileViewModel.ProgressUiState) progressLiveData.getValue();
            }
            if (progressState != null) {
                // Without a progress state, the status text is set to null.
                messageProgress = progressState.getMessage();
            }
        }
    }
    if ((dirtyFlags & 0x64L) != 0) {
        TextBindingAdapter.setText(this.nameView, userFullName);
        BindingAdapters.setVisible(this.cardView, userLiveDataGetValueNotNull);
        // Only the photo string is passed, and the six trailing arguments are null.
        BindingAdapters.loadImage(this.leftImage, userPhoto, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x40L) != 0) {
        // Listeners are attached only on a full rebind: a click on the feeling layout calls
        // openEditProfile and a click on the left image calls openPhotoPicker.
        this.feelingLayout.setOnClickListener(this.onSettingsClick);
        this.leftImage.setOnClickListener(this.onEditClick);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        TextBindingAdapter.setText(this.statusText, messageProgress);
    }
    // The includes run their own pending bindings after this binding's views, on every pass.
    executeBindingsOn(statsInclude);
    executeBindingsOn(footerInclude);
    executeBindingsOn(headerInclude);
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // Both locals read the same field; each branch checks its own local and does nothing when the
    // model is unset.
    ProfileViewModel viewModel = mViewModel;
    ProfileViewModel viewModel1 = mViewModel;

    switch(sourceId) {
        case 1: {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.openPhotoPicker();
            }
            break;
        }
        case 2: {
            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel1.openEditProfile();
            }
            break;
        }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view_error include
      flag 1 (0x2L): view_load include
      flag 2 (0x4L): viewModel.user
      flag 3 (0x8L): toolbar include
      flag 4 (0x10L): viewModel.progressUiState
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
