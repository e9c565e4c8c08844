/*
 * Binds the radio player strip on the home screen to a HomeProRadioViewModel. Six LiveData values
 * from the view model drive the container's visibility, the selected radio's image and title, the
 * previous/next, play and pause buttons, and the progress bar, while four click callbacks call
 * back into the view model. Each LiveData has its own observed slot (local ids 0 to 5) and its own
 * dirty bit; setViewModel sets 0x40 and a full invalidate sets 0x80. executeBindings re-reads and
 * re-registers only the LiveData whose own bit, the view model bit or the invalidate bit is set,
 * then updates only the views that depend on them.
 */
package app.databinding;

import app.binding.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.home.pro.HomeProRadioViewModel;
import br.com.velrerix.models.player.Radio;

import callback.ClickHandler;

import app.ui.binding.BindingAdapters;

import java.util.List;

public class HomeProRadioFragmentBindingImpl extends HomeProRadioFragmentBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the label needs an id entry (slot 8); the other views are found by their layout tags in
     * slots 0 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    /**
     * Four click callbacks, one per source id, as routed by _internalCallbackOnClick: 1
     * previousRadio, 2 play, 3 pause, 4 nextRadio. They are created in the constructor before
     * invalidateAll, so the first full pass can attach them.
     */
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.home_radio_label, 8);
    }

    public HomeProRadioFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public HomeProRadioFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves one observed-field slot per LiveData, matching the six cases of
        // onFieldChange.
        super(bindingComponent, root, 6
                , (LinearLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[8]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[3]
                , (TextView) bindings[2]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[4]
                , (ProgressBar) bindings[5]
        );
        this.container.setTag(null);
        this.icon.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.subtitle.setTag(null);
        this.image3.setTag(null);
        this.image4.setTag(null);
        this.progressBar.setTag(null);

        setRootTag(root);
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 alone is enough for a full pass, because every mask tested in executeBindings
            // includes it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot to its handler. The slot numbers match those passed to
        // updateLiveDataRegistration in executeBindings, so the two must stay in step.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListData((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelShowLoading((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelHasChangeRadioButtons((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedData((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelShowPlayButton((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelShowPauseButton((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(HomeProRadioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every per-field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a new
            // view model makes every LiveData be read again and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (23 == variableId) {
            setViewModel((HomeProRadioViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Only a change of the LiveData's value (field id 0) marks bit 0x4; the other handlers below
     * do the same for their own bits.
     */
    public final boolean onChangeViewModelHasChangeRadioButtons(LiveData ViewModelHasChangeRadioButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The source id comes from the ClickHandler the click went through. Each case reads
        // mViewModel once and does nothing while it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeProRadioViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.previousRadio();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeProRadioViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.play();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeProRadioViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.pause();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeProRadioViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.nextRadio();
                }
                break;
            }
        }
    }

    public final boolean onChangeViewModelListData(LiveData ViewModelListData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelSelectedData(LiveData ViewModelSelectedData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelShowLoading(LiveData ViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelShowPauseButton(LiveData ViewModelShowPauseButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelShowPlayButton(LiveData ViewModelShowPlayButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        HomeProRadioViewModel viewModel = mViewModel;
        // viewModel.showLoading
        boolean viewModelShowLoading = false;
        // viewModel.showPlayButton
        boolean viewModelShowPlayButton = false;
        // viewModel.selectedData.getValue().getTitle()
        String viewModelSelectedDataTitle = null;
        // viewModel.selectedData.getValue().getImage()
        String viewModelSelectedDataImage = null;
        // viewModel.showPauseButton
        boolean viewModelShowPauseButton = false;
        // viewModel.hasChangeRadioButtons
        boolean viewModelHasChangeRadioButtons = false;
        // viewModel.listData.getValue() != null
        boolean viewModelJavaLangObjectNull = false;

        // 0xff covers all eight bits. Every block below also checks its own mask, so this outer
        // test only skips the work when nothing at all is dirty.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask is the field's own bit plus 0x40 and 0x80. For example, a new radio list
            // sets 0x1, which passes 0xc1 but gives 0 against 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0, so
            // only the container's visibility is recomputed.
            if ((dirtyFlags & 0xc1L) != 0) {
                    LiveData<List<Radio>> viewModelListData = null;
                    if (viewModel != null) {
                        // read viewModel.listData
                        viewModelListData = (LiveData) viewModel.getRadios();
                    }
                    // Registration happens even when the view model is null, so the slot is
                    // replaced with null instead of keeping a LiveData from an earlier view model.
                    updateLiveDataRegistration(0, viewModelListData);

                    // read viewModel.listData.getValue() != null
                    viewModelJavaLangObjectNull = (viewModelListData != null ? viewModelListData.getValue() : null) != (null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    LiveData<Boolean> viewModelShowLoadingData = null;
                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoadingData = viewModel.getShowLoading();
                    }
                    updateLiveDataRegistration(1, viewModelShowLoadingData);

                    // safeUnbox turns a missing LiveData or a null value into false, so an unset
                    // loading state is treated the same as not loading; the other boolean fields
                    // below work the same way.
                    viewModelShowLoading = ViewDataBinding.safeUnbox(viewModelShowLoadingData != null ? viewModelShowLoadingData.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    LiveData<Boolean> viewModelHasChangeRadioButtonsData = null;
                    if (viewModel != null) {
                        // read viewModel.hasChangeRadioButtons
                        viewModelHasChangeRadioButtonsData = viewModel.getHasChangeRadioButtons();
                    }
                    updateLiveDataRegistration(2, viewModelHasChangeRadioButtonsData);

                    viewModelHasChangeRadioButtons = ViewDataBinding.safeUnbox(viewModelHasChangeRadioButtonsData != null ? viewModelHasChangeRadioButtonsData.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    LiveData<Radio> viewModelSelectedData = null;
                    Radio viewModelSelectedDataValue = null;
                    if (viewModel != null) {
                        // read viewModel.selectedData
                        viewModelSelectedData = (LiveData) viewModel.getSelectedRadio();
                    }
                    updateLiveDataRegistration(3, viewModelSelectedData);

                    if (viewModelSelectedData != null) {
                        // read viewModel.selectedData.getValue()
                        viewModelSelectedDataValue = viewModelSelectedData.getValue();
                    }

                    // Image and title stay null when there is no view model, no selected LiveData
                    // or no selected radio, and those nulls are still passed on below.
                    if (viewModelSelectedDataValue != null) {
                        viewModelSelectedDataImage = viewModelSelectedDataValue.getImage();
                        viewModelSelectedDataTitle = viewModelSelectedDataValue.getTitle();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    LiveData<Boolean> viewModelShowPlayButtonData = null;
                    if (viewModel != null) {
                        // read viewModel.showPlayButton
                        viewModelShowPlayButtonData = viewModel.getShowPlayButton();
                    }
                    updateLiveDataRegistration(4, viewModelShowPlayButtonData);

                    viewModelShowPlayButton = ViewDataBinding.safeUnbox(viewModelShowPlayButtonData != null ? viewModelShowPlayButtonData.getValue() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    LiveData<Boolean> viewModelShowPauseButtonData = null;
                    if (viewModel != null) {
                        // read viewModel.showPauseButton
                        viewModelShowPauseButtonData = viewModel.getShowPauseButton();
                    }
                    updateLiveDataRegistration(5, viewModelShowPauseButtonData);

                    viewModelShowPauseButton = ViewDataBinding.safeUnbox(viewModelShowPauseButtonData != null ? viewModelShowPauseButtonData.getValue() : null);
            }
        }
        // Views are updated under the same masks used to read their values, so each view is
        // written only when its value was recomputed in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.visible(this.container, viewModelJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdapters.setImageUrl(this.icon, viewModelSelectedDataImage, 16);
            TextBindingAdapter.setText(this.subtitle, viewModelSelectedDataTitle);
        }
        // Listeners are attached only on a full invalidate, since the callbacks read mViewModel on
        // each click. image1 gets callback 4 (nextRadio), image2 callback 1 (previousRadio),
        // image3 callback 3 (pause) and image4 callback 2 (play).
        if ((dirtyFlags & 0x80L) != 0) {
            this.image1.setOnClickListener(mCallback4);
            this.image2.setOnClickListener(mCallback1);
            this.image3.setOnClickListener(mCallback3);
            this.image4.setOnClickListener(mCallback2);
        }
        // Both change-radio buttons share one flag, so previous and next are shown or hidden
        // together.
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdapters.visible(this.image1, viewModelHasChangeRadioButtons);
            BindingAdapters.visible(this.image2, viewModelHasChangeRadioButtons);
        }
        // Pause and play come from separate LiveData with separate bits, so each button follows
        // its own flag.
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingAdapters.visible(this.image3, viewModelShowPauseButton);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            BindingAdapters.visible(this.image4, viewModelShowPlayButton);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            BindingAdapters.visible(this.progressBar, viewModelShowLoading);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.listData
        flag 1 (0x2L): viewModel.showLoading
        flag 2 (0x4L): viewModel.hasChangeRadioButtons
        flag 3 (0x8L): viewModel.selectedData
        flag 4 (0x10L): viewModel.showPlayButton
        flag 5 (0x20L): viewModel.showPauseButton
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
