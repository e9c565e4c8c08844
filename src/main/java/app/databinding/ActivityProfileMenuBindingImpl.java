/*
 * Binds the profile menu layout to a ProfileMenuViewModel. The constructor maps the inflated view
 * tree into a 20-slot bindings array. The binding then records which inputs changed as bits in
 * mDirtyFlags: 0x1 for the user LiveData, 0x2 for the toolbar include, 0x4 for the progress
 * LiveData, 0x8 for the view model and 0x10 for a full invalidate. executeBindings reads the user
 * and progress LiveData, sets the name, photo and title views, and then runs the included toolbar
 * binding. Clicks on the user container and the photo go through ClickHandler into onClick, which
 * calls the view model. Until setViewModel runs, null values are bound and clicks do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextBindingAdapter;
import app.ui.binding.BindingAdapters;
import callback.ClickHandler;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.presentation.base.components.CustomProgressBar;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.profile.menu.ProfileMenuViewModel;

import com.google.android.material.card.MaterialCardView;

public class ActivityProfileMenuBindingImpl extends ActivityProfileMenuBinding implements ClickHandler.Listener {

    /**
     * Layout index 1 includes toolbar_with_inset_start, and its binding is placed in bindings slot
     * 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to their slots 7 to 19; slots 0 to 5
     * are the tagged views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[]{"toolbar_with_inset_start"}, new int[]{6}, new int[]{R.layout.toolbar_with_inset_start});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_menu_fragment_nested_scroll_view, 7);
        sViewsWithIds.put(R.id.profile_fragment_user_card_view, 8);
        sViewsWithIds.put(R.id.profile_fragment_user_content, 9);
        sViewsWithIds.put(R.id.profile_fragment_user_photo_background, 10);
        sViewsWithIds.put(R.id.profile_fragment_user_camera_icon_background, 11);
        sViewsWithIds.put(R.id.profile_fragment_user_camera_icon, 12);
        sViewsWithIds.put(R.id.profile_fragment_user_info_layout, 13);
        sViewsWithIds.put(R.id.progress, 14);
        sViewsWithIds.put(R.id.profile_fragment_user_divider_view, 15);
        sViewsWithIds.put(R.id.profile_home_fragment_user_icon, 16);
        sViewsWithIds.put(R.id.profile_home_fragment_user_label, 17);
        sViewsWithIds.put(R.id.item_options_img_right, 18);
        sViewsWithIds.put(R.id.profile_menu_fragment_menu_recycler_view, 19);
    }

    public final ConstraintLayout userContainer;
    public final AppCompatTextView nameTextView;
    public final View.OnClickListener photoClickListener;
    public final View.OnClickListener userClickListener;

    /**
     * A set bit means that input must be re-read on the next executeBindings; the bit meanings are
     * listed at the top of the file.
     */
    public long mDirtyFlags;

    public ActivityProfileMenuBindingImpl(DataBindingComponent DataBindingComponent, View root) {
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public ActivityProfileMenuBindingImpl(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, ids 0 to 2, which match the cases in
        // onFieldChange. Each slot is cast to a fixed view type, so a layout whose views differ
        // throws ClassCastException here.
        super(DataBindingComponent, root, 3, (FrameLayout) bindings[0], (ConstraintLayout) bindings[1], (ImageView) bindings[18],
                (RoundCornerImageView) bindings[12], (RoundCornerImageView) bindings[11], (MaterialCardView) bindings[8],
                (ConstraintLayout) bindings[9], (View) bindings[15], (LinearLayout) bindings[13], (RoundCornerImageView) bindings[2],
                (RoundCornerImageView) bindings[10], (AppCompatImageView) bindings[16], (TextView) bindings[17],
                (RecyclerView) bindings[19], (NestedScrollView) bindings[7], (CustomProgressBar) bindings[14],
                (AppCompatTextView) bindings[4], (ToolbarWithInsetStartBinding) bindings[6]
        );
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to locate these views.
        this.frameContainer.setTag(null);
        this.rootLayout.setTag(null);
        this.nameTextView = (AppCompatTextView) bindings[3];
        this.nameTextView.setTag(null);
        this.userContainer = (ConstraintLayout) bindings[5];
        this.userContainer.setTag(null);
        this.thumbImage.setTag(null);
        this.titleText.setTag(null);
        // Registers the include so that a change in it reaches onFieldChange as local field 1.
        setContainedBinding(this.headerInclude);
        setRootTag(root);
        // listeners
        this.photoClickListener = new ClickHandler(this, 1);
        // The ids passed to ClickHandler come back as sourceId in onClick: 1 opens the photo
        // picker and 2 opens profile editing.
        this.userClickListener = new ClickHandler(this, 2);
        // Replaces the -1 with 0x10, so the first pass binds everything, including the click
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, because executeBindings runs it as
        // well.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, and every mask in executeBindings (0x1d, 0x19, 0x1c, 0x10) contains it.
            mDirtyFlags = 16L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0 for user, 2 for
        // progress) or the contained include (1). Returning true makes the binding schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                // Only fieldId 0, a whole-value change, sets a bit; any other fieldId returns
                // false and nothing is rebound.
                return onChangeUserLiveData((LiveData<BasicUserPerson>) object, fieldId);
            case 1:
                return onChangeToolbarLayout((ToolbarWithInsetStartBinding) object, fieldId);
            case 2:
                return onChangeMenuTitle((LiveData<ProfileMenuViewModel.ProgressUiState>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeUserLiveData(LiveData<BasicUserPerson> UserLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeToolbarLayout(ToolbarWithInsetStartBinding ToolbarLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeMenuTitle(LiveData<ProfileMenuViewModel.ProgressUiState> MenuTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so that its LiveData observers follow the same
        // lifecycle.
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 23 is the viewModel variable, as notifyPropertyChanged below names it.
        if (23 == variableId) {
            setViewModel((ProfileMenuViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProfileMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is part of both 0x19 and 0x1c, so a new view model causes both user and progress
            // to be re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        ProfileMenuViewModel ViewModel1 = mViewModel;
        boolean ViewModel1JavaLangObjectNull = false;
        // Both locals hold the same mViewModel read, and each case checks for null, so a click
        // before setViewModel is ignored.
        ProfileMenuViewModel ViewModel = mViewModel;
        boolean ViewModelJavaLangObjectNull = false;


        switch (sourceId) {
            case 1: {

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.openPhotoPicker();
                }

                break;
            }
            case 2: {

                ViewModel1JavaLangObjectNull = (ViewModel1) != (null);
                if (ViewModel1JavaLangObjectNull) {


                    ViewModel1.openEditProfile();
                }

                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during
            // binding sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserGetValueFullName = null;
        LiveData<ProfileMenuViewModel.ProgressUiState> viewModelProgress = null;
        java.lang.String viewModelUserGetValueGetPhoto = null;
        BasicUserPerson viewModelUserGetValue = null;
        LiveData<BasicUserPerson> viewModelUser = null;
        java.lang.String viewModelProgressGetValueMessageAndroidUiContentContext = null;
        ProfileMenuViewModel.ProgressUiState viewModelProgressGetValue = null;
        ProfileMenuViewModel viewModel = this.mViewModel;

        // 0x1d covers the user, progress, view model and invalidate bits. If only 0x2 (toolbar) is
        // set, no view model data is read.
        if ((dirtyFlags & 0x1dL) != 0) {


            // For example, when the user LiveData emits, 0x1 is set: 0x1 & 0x19 = 1, so the name
            // and photo are rebound, while 0x1 & 0x1c = 0, so the title is not.
            if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.user
                viewModelUser = null;
                if (viewModel != null) {
                    viewModelUser = viewModel.getUser();
                }
                // Observes this LiveData in slot 0 and drops any earlier one; a null view model
                // leaves slot 0 with nothing observed.
                updateLiveDataRegistration(0, viewModelUser);


                if (viewModelUser != null) {
                    // read viewModel.user.getValue()
                    viewModelUserGetValue = viewModelUser.getValue();
                }


                // With no user value, both strings stay null, and null is what gets passed to the
                // text and image adapters.
                if (viewModelUserGetValue != null) {
                    // read viewModel.user.getValue().fullName
                    viewModelUserGetValueFullName = viewModelUserGetValue.getFullName();
                    // read viewModel.user.getValue().getPhoto()
                    viewModelUserGetValueGetPhoto = viewModelUserGetValue.getPhoto();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel.progress
                viewModelProgress = null;
                if (viewModel != null) {
                    viewModelProgress = viewModel.getProgress();
                }
                // Progress is observed in slot 2, whose changes set bit 0x4.
                updateLiveDataRegistration(2, viewModelProgress);


                if (viewModelProgress != null) {
                    // read viewModel.progress.getValue()
                    viewModelProgressGetValue = viewModelProgress.getValue();
                }


                if (viewModelProgressGetValue != null) {
                    // read viewModel.progress.getValue().getMessage()
                    viewModelProgressGetValueMessageAndroidUiContentContext = viewModelProgressGetValue.getMessage();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            TextBindingAdapter.setText(this.nameTextView, viewModelUserGetValueFullName);
            // Only the photo URL is supplied; the six remaining arguments are null.
            BindingAdapters.setImageUrl(this.thumbImage, viewModelUserGetValueGetPhoto, null, null, null, null, null, null);
        }
        // The listeners are attached only on a full invalidate, since the listener objects never
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.userContainer.setOnClickListener(userClickListener);
            this.thumbImage.setOnClickListener(photoClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextBindingAdapter.setText(this.titleText, viewModelProgressGetValueMessageAndroidUiContentContext);
        }
        // Runs the included toolbar's pending bindings after this layout's own bindings.
        executeBindingsOn(headerInclude);
    }
}
