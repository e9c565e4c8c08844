/*
 * Binds the dallatix detail screen's layout to a DallatixDetailViewModel. The constructor maps the
 * inflated view tree into fields. setViewModel and observed changes only set bits in mDirtyFlags,
 * and executeBindings later reads the view model's two LiveData sources to update the views whose
 * bits are set. The result status picks which of three panels is visible: the error include, the
 * loading include or the scroll view. The detail model supplies the title, author, description and
 * categories text, and toggles the player, tabs, pager and fragment containers. Both included
 * bindings share this binding's lifecycle owner, invalidation and pending state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TextBindingAdapter;
import callback.ClickHandler;
import app.ui.binding.BindingAdapters;
import app.resources.Response2;

import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailModel;
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailViewModel;

import java.util.List;

public class DallatixDetailFragmentBindingImpl extends DallatixDetailFragmentBinding implements ClickHandler.Listener {

    /**
     * Two layouts are included under the view in slot 3: the error layout goes to slot 16 and the
     * loading layout to slot 17 of the 28-slot bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have an id but no binding expression. Mapping each id to a slot from 18 to 27
     * lets mapBindings put them in the array that the second constructor hands to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(3, new String[] {"download_view_error", "view_load"}, new int[] {16, 17}, new int[] {br.com.velrerix.comuvidaplena.R.layout.download_view_error, br.com.velrerix.comuvidaplena.R.layout.view_load});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.dallatix_detail_app_bar, 18);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.dallatix_detail_collapsing_toolbar, 19);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.dallatix_detail_cover_content, 20);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.dallatix_detail_cover, 21);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.toolbar, 22);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.dallatix_detail_small_groups_component, 23);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.dallatix_detail_related_download_list, 24);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.dallatix_detail_text_fragment, 25);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.dallatix_detail_related_list, 26);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.extended_fab, 27);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout8;
    /**
     * The view in slot 13 is shown only when the detail model has more than one tab.
     */
    @NonNull
    public final android.view.View loadingView;
    /**
     * Binding of the included loading layout (slot 17). Its root is visible only while the result
     * status is LOADING.
     */
    @Nullable
    public final LoadingViewBinding viewLoadBinding;
    /**
     * The view in slot 5 is visible only when the result status is SUCCESS.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback40;

    /**
     * Used at inflation: mapBindings walks root and fills an array of 28 slots (the highest slot
     * used is 27), which the other constructor unpacks.
     */
    public DallatixDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public DallatixDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable ids, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (DownloadViewErrorBinding) bindings[16]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[27]
            , (br.com.velrerix.presentation.youtube.VelreRixPlayerView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (androidx.fragment.app.FragmentContainerView) bindings[15]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[19]
            , (br.com.velrerix.presentation.base.components.ScaleImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[24]
            , (androidx.fragment.app.FragmentContainerView) bindings[26]
            , (br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            );
        // Makes this binding the container of the include; the same is done for viewLoadBinding
        // below.
        this.setContainedBinding(this.toolbarInclude);
        // Clearing each tag removes the marker that mapBindings used to find the bound view, so
        // the marker does not stay on the view.
        this.playerView.setTag(null);
        this.rootLayout8 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout8.setTag(null);
        this.loadingView = (android.view.View) bindings[13];
        this.loadingView.setTag(null);
        this.viewLoadBinding = (LoadingViewBinding) bindings[17];
        this.setContainedBinding(this.viewLoadBinding);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[5];
        this.scrollView.setTag(null);
        this.contentLayout.setTag(null);
        this.fragmentContainer1.setTag(null);
        this.fragmentContainer2.setTag(null);
        this.fragmentContainer3.setTag(null);
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.titleText.setTag(null);
        this.viewPager.setTag(null);
        this.footerLayout.setTag(null);
        this.label2.setTag(null);
        this.label1.setTag(null);
        this.label3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new ClickHandler(this, 1);
        // Sets only the full-rebind bit and schedules a pass, so every view is bound once before
        // any data arrives.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means this binding has dirty bits or either include still has work. The lock
        // guards mDirtyFlags against setters on other threads.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (viewLoadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The full-rebind bit 0x10 alone matches every mask
                // in executeBindings (0x1d, 0x19, 0x1c, 0x18, 0x10), so other bits add nothing.
                mDirtyFlags = 0x10L;
        }
        toolbarInclude.invalidateAll();
        viewLoadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id the source was registered under: 0 is the result
        // LiveData, 1 the error include and 2 the detail model LiveData. Returning true requests a
        // rebind; unknown ids give false.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusData((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeErrorBinding((DownloadViewErrorBinding) object, fieldId);
            case 2 :
                return onChangeModelData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStatusData(androidx.lifecycle.LiveData StatusData, int fieldId) {
        // Only fieldId 0, the whole value, marks the bit. Any other id returns false without a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorBinding(DownloadViewErrorBinding ErrorBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelData(androidx.lifecycle.LiveData ModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, because LiveData registrations only observe once an
        // owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
        this.viewLoadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1c and 0x18. So a new view model re-reads both
            // LiveData sources and is handed on to toolbarInclude.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 23 is accepted, the id setViewModel notifies. A non-null object of
        // another type throws ClassCastException.
        if (23 == variableId) {
            setViewModel((DallatixDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The dirty bits are copied and cleared under the lock. A change that arrives while views
        // are being set then marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DallatixDetailViewModel viewModel = mViewModel;
        boolean statusDataValueStatusLOADING = false;
        boolean statusDataValueStatusSUCCESS = false;
        boolean statusDataValueStatusERROR = false;
        java.lang.String modelDataArtist = null;
        boolean modelDataCanShare = false;
        boolean modelDataTabsSizeInt1 = false;
        boolean modelDataVideo = false;
        boolean modelDataHasAuthor = false;
        boolean modelDataHasVideo = false;
        java.lang.String modelDataDescription = null;
        java.lang.String modelDataEpigraph = null;
        java.lang.String modelDataTitle = null;
        boolean modelDataHasStreamUrl = false;
        long modelFlags = 0;

        // 0x1d covers the status (0x1), model (0x4), view model (0x8) and full-rebind (0x10) bits.
        // Example: after setViewModel alone, dirtyFlags is 0x8; both 0x8 & 0x19 and 0x8 & 0x1c are
        // nonzero, so both LiveData values are read again.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData statusData = viewModel != null ? viewModel.getDallatixResult() : null;
                // Registering under local id 0 sends later value changes to onChangeStatusData.
                // That sets bit 0x1, so the next pass runs only the status part plus whatever else
                // is dirty.
                updateLiveDataRegistration(0, statusData);
                Response2 statusDataValue = statusData != null ? (Response2) statusData.getValue() : null;
                // A null view model, LiveData or value leaves the status null. All three flags
                // then stay false, which hides the error, loading and content panels at once.
                Status statusDataValueStatus = statusDataValue != null ? statusDataValue.getStatus() : null;
                statusDataValueStatusLOADING = statusDataValueStatus == Status.LOADING;
                statusDataValueStatusSUCCESS = statusDataValueStatus == Status.SUCCESS;
                statusDataValueStatusERROR = statusDataValueStatus == Status.ERROR;
            }
            modelFlags = dirtyFlags & 0x1cL;
            if (modelFlags != 0) {
                LiveData modelData = viewModel != null ? viewModel.getDallatixDetailModel() : null;
                // Registering under local id 2 sends later model updates to onChangeModelData,
                // which sets bit 0x4.
                updateLiveDataRegistration(2, modelData);
                // If the model value is null, every field below keeps its default: false flags,
                // null texts and no tabs.
                DallatixDetailModel modelDataValue = modelData != null ? (DallatixDetailModel) modelData.getValue() : null;
                List modelDataTabs = null;
                if (modelDataValue != null) {
                    modelDataTabs = modelDataValue.getConfigurations();
                    modelDataVideo = modelDataValue.hasVideo();
                    modelDataCanShare = modelDataValue.getCanShare();
                    modelDataHasAuthor = modelDataValue.hasAuthor();
                    modelDataHasVideo = modelDataValue.hasVideo();
                    modelDataArtist = modelDataValue.getAuthorLine();
                    modelDataDescription = modelDataValue.getDescription();
                    modelDataHasStreamUrl = modelDataValue.hasStreamUrl();
                    modelDataEpigraph = modelDataValue.getCategoriesText();
                    modelDataTitle = modelDataValue.getTitle();
                }
                if (modelFlags != 0) {
                    dirtyFlags |= modelDataCanShare ? 0x40L : 0x20L;
                }
                // read viewModel.getDallatixDetailModel().getValue().getTabs().size() > 1
                modelDataTabsSizeInt1 = (modelDataTabs != null ? modelDataTabs.size() : 0) > 1;
            }
        }
        // This is recomputed from the full snapshot so the sections below test one mask. It is
        // zero when neither the model, the view model nor a full rebind is dirty.
        modelFlags = 0x1cL & dirtyFlags;
        // True when sharing is allowed or the model has video. For example, canShare false and
        // video true gives true, which shows rootLayout.
        boolean modelDataCanShareOrVideo = modelFlags != 0 && (modelDataCanShare || modelDataVideo);
        if ((dirtyFlags & 0x19L) != 0) {
            // For a given status at most one panel is visible: ERROR shows the error include,
            // LOADING the loading include, SUCCESS the scroll view.
            BindingAdapters.setVisible(this.toolbarInclude.getRoot(), statusDataValueStatusERROR);
            BindingAdapters.setVisible(this.viewLoadBinding.getRoot(), statusDataValueStatusLOADING);
            BindingAdapters.setVisible(this.scrollView, statusDataValueStatusSUCCESS);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The include receives the view model itself each time it changes and on a full
            // rebind.
            this.toolbarInclude.setItem(viewModel);
        }
        // The error title and the click listener depend on no observed data. They are set only on
        // a full rebind, that is after construction or invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.toolbarInclude.setTitle(getRoot().getResources().getString(br.com.velrerix.comuvidaplena.R.string.event_error_text));
            this.contentLayout.setOnClickListener(mCallback40);
        }
        if (modelFlags != 0) {
            BindingAdapters.setVisible(this.playerView, modelDataHasVideo);
            // The tab count decides this. Null tabs count as 0, so zero or one tab gives false and
            // hides loadingView, tabLayout and viewPager; two tabs gives true.
            BindingAdapters.setVisible(this.loadingView, modelDataTabsSizeInt1);
            BindingAdapters.setVisible(this.contentLayout, modelDataVideo);
            // All three fragment containers follow the stream URL flag together.
            BindingAdapters.setVisible(this.fragmentContainer1, modelDataHasStreamUrl);
            BindingAdapters.setVisible(this.fragmentContainer2, modelDataHasStreamUrl);
            BindingAdapters.setVisible(this.fragmentContainer3, modelDataHasStreamUrl);
            BindingAdapters.setVisible(this.rootLayout, modelDataCanShareOrVideo);
            BindingAdapters.setVisible(this.tabLayout, modelDataTabsSizeInt1);
            TextBindingAdapter.setText(this.titleText, modelDataTitle);
            BindingAdapters.setVisible(this.viewPager, modelDataTabsSizeInt1);
            TextBindingAdapter.setText(this.label2, modelDataArtist);
            BindingAdapters.setVisible(this.label2, modelDataHasAuthor);
            TextBindingAdapter.setText(this.label1, modelDataDescription);
            TextBindingAdapter.setText(this.label3, modelDataEpigraph);
        }
        // Runs each include's pending bindings in this same pass, after the values above have been
        // pushed into them.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
        ViewDataBinding.executeBindingsOn(this.viewLoadBinding);
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // There is a single listener (source id 1), so sourceId is not checked. A click before a
        // view model is set does nothing.
        br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onPlayVideoClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getDallatixResult()
        flag 1 (0x2L): toolbarInclude
        flag 2 (0x4L): viewModel.getDallatixDetailModel()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
