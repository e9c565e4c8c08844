/*
 * Binds the series detail screen to a view model: a status LiveData decides whether the included
 * loading view, the content or the included toolbar/error root is shown, and a detail LiveData
 * fills the title, speaker and date texts. Setting the model or a LiveData change sets a dirty bit
 * and requests a rebind; executeBindings then reads the flags once, runs only the blocks whose
 * mask matches, and finally runs the two nested bindings. Clicks on the header go through one
 * ClickHandler back to onClick, which asks the model to retry.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.binding.BindingAdapters;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.ScaleImageView;
import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail.DallatixSeriesDetailModel;
import br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail.DallatixSeriesDetailViewModel;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

import callback.ClickHandler;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.resources.Response;

public class DallatixSeriesDetailFragmentBindingImpl extends DallatixSeriesDetailFragmentBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // download_view_error goes to slot 6 and view_load to slot 7 of the 18-slot array; both
        // are included under the root at slot 0.
        INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        INCLUDES.setIncludes(
                0,
                new String[] {"download_view_error", "view_load"},
                new int[] {6, 7},
                new int[] {R.layout.download_view_error, R.layout.view_load}
        );
        // Ids map to slots 8 to 17; slots 1 to 5 are views the layout marks for binding, and the
        // constructor clears their tags.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.dallatix_series_detail_app_bar, 8);
        VIEWS_WITH_IDS.put(R.id.dallatix_series_detail_collapsing_toolbar, 9);
        VIEWS_WITH_IDS.put(R.id.dallatix_series_detail_cover_content, 10);
        VIEWS_WITH_IDS.put(R.id.dallatix_series_detail_cover, 11);
        VIEWS_WITH_IDS.put(R.id.toolbar, 12);
        VIEWS_WITH_IDS.put(R.id.dallatix_series_detail_content, 13);
        VIEWS_WITH_IDS.put(R.id.dallatix_series_detail_small_groups_component, 14);
        VIEWS_WITH_IDS.put(R.id.dallatix_detail_options_layout, 15);
        VIEWS_WITH_IDS.put(R.id.dallatix_series_detail_dallatix_list_fragment, 16);
        VIEWS_WITH_IDS.put(R.id.dallatix_series_detail_related_list, 17);
    }

    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout contentLayout3;
    /**
     * Created once in the constructor with listener id 1; ClickHandler passes its clicks to
     * onClick.
     */
    public final View.OnClickListener retryClickListener;

    // Dirty bits: 0x1 status, 0x2 detail, 0x4 error view, 0x8 view model, 0x10 full rebind.
    public long dirtyFlags = -1;
    /**
     * Nested binding for the view_load layout in slot 7; it shares this binding's lifecycle owner,
     * invalidation and pending-work checks.
     */
    public final ViewLoadBinding loadingView;

    public DallatixSeriesDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_WITH_IDS));
    }

    public DallatixSeriesDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
              , (LinearLayout) bindings[5]
              , (ConstraintLayout) bindings[15]
              , (AppCompatTextView) bindings[2]
              , (AppCompatTextView) bindings[4]
              , (AppCompatTextView) bindings[3]
              , (DownloadViewErrorBinding) bindings[6]
              , (AppBarLayout) bindings[8]
              , (CollapsingToolbarLayout) bindings[9]
              , (NestedScrollView) bindings[13]
              , (ScaleImageView) bindings[11]
              , (LinearLayout) bindings[10]
              , (FragmentContainerView) bindings[16]
              , (FragmentContainerView) bindings[17]
              , (SmallGroupTagComponent) bindings[14]
                , (Toolbar) bindings[12]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.loadingView = (ViewLoadBinding) bindings[7];
        // Registers the nested binding as a child so it is handled together with this one.
        setContainedBinding(loadingView);
        this.contentLayout3 = (ConstraintLayout) bindings[1];
        this.contentLayout3.setTag(null);
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        this.speakerText.setTag(null);
        this.dateText.setTag(null);
        setContainedBinding(toolbarBinding);

        setRootTag(root);
        // Created after setRootTag and before invalidateAll, so the first pass can attach it to
        // the header.
        retryClickListener = new ClickHandler(this, 1); // Listener 1
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, and every mask tested in executeBindings includes
            // 0x10, so each block runs on the next pass.
            dirtyFlags = 0x10L;
        }
        // Nested bindings are invalidated too, so their views are rebound in the same pass.
        toolbarBinding.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here; these checks run outside
        // this binding's lock.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateLiveDataRegistration calls: 0 is the status LiveData, 1 the
        // detail LiveData, 2 the included error view; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelDetail((LiveData) object, fieldId);
            case 2 :
                return onChangeErrorView((DownloadViewErrorBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelStatus(LiveData data, int fieldId) {
        // Field id 0 stands for the whole LiveData value; any other id marks nothing and returns
        // false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelDetail(LiveData data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeErrorView(DownloadViewErrorBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x4 matches none of the masks in executeBindings, so this change only
                    // clears the flags and runs the nested bindings again.
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The nested bindings get the same owner, which their LiveData observation depends on.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(DallatixSeriesDetailViewModel viewModel) {
        // Bit 0x8 makes the next pass re-read both LiveData sources from the new model and pass it
        // to the toolbar binding.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        // 23 is the id that setVariable accepts for this model.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving during the pass set
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DallatixSeriesDetailViewModel viewModel = this.viewModel;
        boolean speakerVisibility = false;
        boolean dateVisibility = false;
        String viewModelDetailDate = null;
        boolean statusLoadingVisibility = false;
        boolean statusErrorVisibility = false;
        boolean statusSuccessVisibility = false;
        String viewModelDetailTitle = null;
        String viewModelDetailSpeaker = null;
        Status viewModelStatusGetStatus = null;
        LiveData viewModelDetail = null;
        LiveData viewModelStatus = null;
        Response viewModelStatusValue = null;
        DallatixSeriesDetailModel viewModelDetailValue = null;

        // 0x19 is 0x10 | 0x8 | 0x1: status is re-read on a full rebind, a new view model or a
        // status change.
        if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
                viewModelStatus = viewModel.getDallatixSeries();
            }

            // Observing at local id 0 routes later status changes to onChangeViewModelStatus.
            updateLiveDataRegistration(0, viewModelStatus);

            if (viewModelStatus != null) {
                viewModelStatusValue = (Response) viewModelStatus.getValue();
            }
            if (viewModelStatusValue != null) {
                viewModelStatusGetStatus = viewModelStatusValue.getStatus();
            }

            // With no model, response or status all three stay false and every one of the three
            // views is hidden; Status.SUCCESS shows only the content.
            statusLoadingVisibility = viewModelStatusGetStatus == Status.LOADING;
            statusSuccessVisibility = viewModelStatusGetStatus == Status.SUCCESS;
            statusErrorVisibility = viewModelStatusGetStatus == Status.ERROR;
        }
        // 0x1a is 0x10 | 0x8 | 0x2: detail text is re-read on a full rebind, a new view model or a
        // detail change.
        if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModel != null) {
                viewModelDetail = viewModel.getDallatixDetailModel();
            }

            updateLiveDataRegistration(1, viewModelDetail);

            if (viewModelDetail != null) {
                viewModelDetailValue = (DallatixSeriesDetailModel) viewModelDetail.getValue();
            }

            if (viewModelDetailValue != null) {
                // The speaker line shows the model's description and the date line its categories.
                viewModelDetailSpeaker = viewModelDetailValue.getDescription();
                viewModelDetailDate = viewModelDetailValue.getCategories();
                viewModelDetailTitle = viewModelDetailValue.getTitle();
            }

            // A null or empty string gives length 0 and hides the view; "ab" gives 2 and shows it.
            speakerVisibility = (viewModelDetailSpeaker != null ? viewModelDetailSpeaker.length() : 0) > 0;
            dateVisibility = (viewModelDetailDate != null ? viewModelDetailDate.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setVisible(this.loadingView.getRoot(), statusLoadingVisibility);
            BindingAdapters.setVisible(this.contentLayout3, statusSuccessVisibility);
            BindingAdapters.setVisible(this.toolbarBinding.getRoot(), statusErrorVisibility);
        }
        // Runs only on a full rebind, since the listener and the error title do not depend on the
        // model.
        if ((dirtyFlags & 0x10L) != 0) {
            this.headerLayout.setOnClickListener(this.retryClickListener);
            this.toolbarBinding.setTitle(this.getRoot().getResources().getString(R.string.event_error_text));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelDetailTitle);
            TextViewBindingAdapter.setText(this.speakerText, viewModelDetailSpeaker);
            BindingAdapters.setVisible(this.speakerText, speakerVisibility);
            TextViewBindingAdapter.setText(this.dateText, viewModelDetailDate);
            BindingAdapters.setVisible(this.dateText, dateVisibility);
        }
        // 0x18 is 0x10 | 0x8: the toolbar binding gets the model only when it is replaced or
        // everything is rebound.
        if ((dirtyFlags & 0x18L) != 0) {
            toolbarBinding.setItem(viewModel);
        }
        // Nested bindings run after this pass has set their inputs, such as the title and item
        // above.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        ViewDataBinding.executeBindingsOn(loadingView);
    }

    @Override
    public final void onClick(int sourceViewId, View view) {
        // With no model set, a click does nothing.
        DallatixSeriesDetailViewModel viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.onRetryClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (23 == variableId) {
            setViewModel((DallatixSeriesDetailViewModel) variable);
            return true;
        }
        return false;
    }
}
