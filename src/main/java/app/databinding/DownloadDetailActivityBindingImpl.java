/*
 * Binds a screen's views to DownloadDetailViewModel. The status of the download LiveData picks
 * which of the content area, the empty view, the error view and the view_load include is visible.
 * The model LiveData fills the title, description, count and category label and the button's text.
 * Changes arrive through onFieldChange, whose handlers each set one dirty bit; executeBindings
 * takes and clears the bits under the lock, then recomputes and applies only the groups whose mask
 * overlaps them. Four included child bindings share invalidation, pending checks, lifecycle owner
 * and execution with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TextBindingAdapter;
import app.ui.binding.BindingAdapters;
import callback.ClickHandler;
import resource.Response;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.ScaleImageView;
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailModel;
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailViewModel;
import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Detail screen of a download. Flag bits: 0x1 actionButton, 0x2 download LiveData, 0x4 downloadModel
 * LiveData, 0x8 emptyView, 0x10 button text LiveData, 0x20 iconTitle, 0x40 viewModel, 0x80 constant
 * setup done once.
 */
public class DownloadDetailActivityBindingImpl extends DownloadDetailActivityBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 20 is the number of binding slots; slot 1 holds one include placed at slot 7, and slot 5
        // holds three includes placed at slots 8, 9 and 10, so their child bindings land at those
        // indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        String[] sIncludesFileNames0 = new String[]{"download_rating_item"};
        int[] sIncludesIds0 = new int[]{7};
        int[] sIncludesLayouts0 = new int[]{R.layout.download_rating_item};
        sIncludes.setIncludes(1, sIncludesFileNames0, sIncludesIds0, sIncludesLayouts0);
        String[] sIncludesFileNames5 = new String[]{"download_view_error", "download_view_empty", "view_load"};
        int[] sIncludesIds5 = new int[]{8, 9, 10};
        int[] sIncludesLayouts5 = new int[]{R.layout.download_view_error, R.layout.download_view_empty, R.layout.view_load};
        sIncludes.setIncludes(5, sIncludesFileNames5, sIncludesIds5, sIncludesLayouts5);
        // Views found by id take slots 11 to 19; the root (slot 0) and the include table account
        // for the others.
        sViewsWithIds = new SparseIntArray();
        // Ids
        sViewsWithIds.put(R.id.download_detail_app_bar, 11);
        sViewsWithIds.put(R.id.download_detail_collapsing_toolbar, 12);
        sViewsWithIds.put(R.id.download_detail_cover_content, 13);
        sViewsWithIds.put(R.id.download_detail_cover, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.download_detail_small_groups_component, 16);
        sViewsWithIds.put(R.id.download_detail_description_label, 17);
        sViewsWithIds.put(R.id.download_detail_division_view, 18);
        sViewsWithIds.put(R.id.download_related_fragment, 19);
    }
    public final CoordinatorLayout coordinator;
    public final LinearLayout contentLayout;
    public final ViewLoadBinding ratingItem;
    public final View.OnClickListener retryClickListener;

    public DownloadDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public DownloadDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields match ids 0 to 5 in onFieldChange. Slot 9 is passed up as an
        // ImageTextItemBinding, and slot 10 goes to this class's ratingItem as a ViewLoadBinding.
        super(bindingComponent, root, 6
            , (AppBarLayout) bindings[11]
            , (CollapsingToolbarLayout) bindings[12]
            , (ScaleImageView) bindings[14]
            , (LinearLayout) bindings[13]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[17]
            , (View) bindings[18]
            , (DownloadRatingItemBinding) bindings[7]
            , (SmallGroupTagComponent) bindings[16]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (ImageTextItemBinding) bindings[9]
            , (DownloadViewErrorBinding) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (FragmentContainerView) bindings[19]
            , (MaterialButton) bindings[6]
            , (Toolbar) bindings[15]
            );
        this.descriptionText.setTag(null);
        setContainedBinding(iconTitle);
        // super.contentLayout is the inherited field; this class's own contentLayout, assigned
        // below from slot 5, hides it, and executeBindings toggles only the inherited one.
        super.contentLayout.setTag(null);
        this.titleText.setTag(null);
        setContainedBinding(emptyView);
        setContainedBinding(actionButton);
        this.countText.setTag(null);
        this.button.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.contentLayout = (LinearLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.ratingItem = (ViewLoadBinding) bindings[10];
        setContainedBinding(ratingItem);
        setRootTag(root);
        // The handler gets this binding as its listener and source id 1; onClick ignores the id.
        retryClickListener = new ClickHandler(this, 1);
        // Kept last because it calls invalidateAll on every included binding, ratingItem included,
        // so all fields must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, yet every mask in executeBindings includes 0x80, so the next
                // pass recomputes every group and repeats the one-time setup.
                dirtyFlags = 0x80L;
        }
        iconTitle.invalidateAll();
        actionButton.invalidateAll();
        emptyView.invalidateAll();
        ratingItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (iconTitle.hasPendingBindings()) {
            return true;
        }
        if (actionButton.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (ratingItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1, 2 and 4 are the LiveData slots registered in executeBindings. Any other id
        // returns false, so nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((DownloadViewErrorBinding) object, fieldId);
            case 1 :
                return onChangeDownloadData((LiveData) object, fieldId);
            case 2 :
                return onChangeRelatedData((LiveData) object, fieldId);
            case 3 :
                return onChangeEmptyView((ImageTextItemBinding) object, fieldId);
            case 4 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeRatingItem((DownloadRatingItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeErrorView(DownloadViewErrorBinding ErrorView, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadData(LiveData DownloadData, int fieldId) {
        // Sets 0x2, which executeBindings reads through masks 0xd6 and 0xc2: the status and the
        // five visibilities are redone, nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRelatedData(LiveData RelatedData, int fieldId) {
        // Sets 0x4, which falls inside 0xd6, 0xd4 and 0xc4: the model is read again, the four
        // texts are reapplied and the button text LiveData is registered again.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyView(ImageTextItemBinding EmptyView, int fieldId) {
        // 0x8, like 0x1 and 0x20, lies outside every mask in executeBindings, so such a bit alone
        // changes none of this binding's own views; the included bindings still execute.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.lifecycle.MutableLiveData Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Sets 0x10, inside 0xd6 and 0xd4 but not 0xc4: only the button text resource is
                // reapplied.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRatingItem(DownloadRatingItemBinding RatingItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding to every included binding makes LiveData bound in them observe the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        iconTitle.setLifecycleOwner(lifecycleOwner);
        actionButton.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
        ratingItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(DownloadDetailViewModel ViewModel) {
        // Marks 0x40, which lies in every mask but 0x80, notifies with id 23 (the id setVariable
        // accepts) and schedules a pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change arriving during the pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DownloadDetailViewModel viewModel = this.mViewModel;
        boolean isError;
        String categoriesText;
        String title;
        Integer buttonText;
        String categoryIdsLabel;
        boolean isLoading;
        boolean isSuccess;
        boolean isEmpty;
        String description;
        // 0xd6 is the union of bits that need a value from the view model: 0x2, 0x4, 0x10, 0x40
        // and 0x80. If none is set, every local keeps false or null.
        if ((dirtyFlags & 0xd6L) != 0) {
            // Example: a new download value sets only 0x2; 0x2 & 0xc2 is nonzero, so the status is
            // read, while 0x2 & 0xd4 is zero, so the model branch below is skipped.
            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.download
                LiveData download;
                if (viewModel != null) {
                    download = viewModel.getDownload();
                } else {
                    download = null;
                }
                // Keeps the observation under local id 1 on whatever LiveData the view model
                // returns now, so a swapped instance is followed.
                updateLiveDataRegistration(1, download);
                Response response;
                if (download != null) {
                    response = (Response) download.getValue();
                } else {
                    response = null;
                }
                Status status;
                if (response != null) {
                    status = response.getStatus();
                } else {
                    status = null;
                }
                // A null view model, LiveData, value or status leaves all four false, hiding every
                // status view below; at most one is true.
                isLoading = status == Status.LOADING;
                isEmpty = status == Status.EMPTY_RESPONSE;
                isError = status == Status.ERROR;
                isSuccess = status == Status.SUCCESS;
            } else {
                isLoading = false;
                isError = false;
                isSuccess = false;
                isEmpty = false;
            }
            if ((dirtyFlags & 0xd4L) != 0) {
                // read viewModel.downloadModel
                LiveData downloadModel;
                if (viewModel != null) {
                    downloadModel = viewModel.getDownloadModel();
                } else {
                    downloadModel = null;
                }
                updateLiveDataRegistration(2, downloadModel);
                DownloadDetailModel model;
                if (downloadModel != null) {
                    model = (DownloadDetailModel) downloadModel.getValue();
                } else {
                    model = null;
                }
                // On a button-text-only change (0x10) the texts stay null, but the 0xc4 block
                // below is also skipped, so the views keep their text.
                if ((dirtyFlags & 0xc4L) != 0 && model != null) {
                    categoryIdsLabel = model.getCategoryIdsLabel();
                    categoriesText = model.getCategoriesText();
                    title = model.getTitle();
                    description = model.getDescription();
                } else {
                    categoryIdsLabel = null;
                    categoriesText = null;
                    title = null;
                    description = null;
                }
                // read viewModel.downloadModel.getValue().getButtonText()
                LiveData buttonTextData;
                // The button text LiveData hangs off the model value, so a new model moves the id
                // 4 registration to that model's LiveData.
                if (model != null) {
                    buttonTextData = model.getButtonText();
                } else {
                    buttonTextData = null;
                }
                updateLiveDataRegistration(4, buttonTextData);
                if (buttonTextData != null) {
                    buttonText = (Integer) buttonTextData.getValue();
                } else {
                    buttonText = null;
                }
            } else {
                description = null;
                categoryIdsLabel = null;
                categoriesText = null;
                title = null;
                buttonText = null;
            }
        } else {
            isEmpty = false;
            isLoading = false;
            description = null;
            categoryIdsLabel = null;
            categoriesText = null;
            title = null;
            isSuccess = false;
            isError = false;
            buttonText = null;
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdapters.bindText(descriptionText, description);
            iconTitle.setLabel(categoryIdsLabel);
            TextBindingAdapter.setText(titleText, title);
            TextBindingAdapter.setText(countText, categoriesText);
        }
        // With SUCCESS the inherited contentLayout and the button show; with ERROR only the
        // actionButton root; with EMPTY_RESPONSE only the emptyView root; with LOADING only the
        // ratingItem root.
        if ((dirtyFlags & 0xc2L) != 0) {
            BindingAdapters.setVisible(super.contentLayout, isSuccess);
            BindingAdapters.setVisible(emptyView.getRoot(), isEmpty);
            BindingAdapters.setVisible(actionButton.getRoot(), isError);
            BindingAdapters.setVisible(button, isSuccess);
            BindingAdapters.setVisible(ratingItem.getRoot(), isLoading);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs on the first pass and after invalidateAll only: the fixed titles from string
            // resources and the click listener are not set again afterwards.
            emptyView.setTitle(getRoot().getResources().getString(R.string.download_empty_text));
            actionButton.setTitle(getRoot().getResources().getString(R.string.event_error_text));
            button.setOnClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The included binding receives the view model itself on a view model change or a full
            // pass.
            actionButton.setItem(viewModel);
        }
        if ((dirtyFlags & 0xd4L) != 0) {
            // buttonText is an Integer read from LiveData and may be null.
            BindingAdapters.setTextRes(button, buttonText);
        }
        // Child bindings execute at the end of every pass, after this binding has pushed setLabel,
        // setTitle and setItem into them.
        executeBindingsOn(iconTitle);
        executeBindingsOn(actionButton);
        executeBindingsOn(emptyView);
        executeBindingsOn(ratingItem);
    }

    // Starts the download of the currently shown model, if there is one
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each step is null-checked, so a click before the view model or its model value exists
        // does nothing; the model is read at click time, not at bind time.
        DownloadDetailViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            LiveData downloadModel = viewModel.getDownloadModel();
            if (downloadModel != null) {
                DownloadDetailModel model = (DownloadDetailModel) downloadModel.getValue();
                if (model != null) {
                    model.startDownload();
                }
            }
        }
    }
    // Bits of the bindings that still have to be evaluated; all set until the first pass
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id but 23 returns false, telling the caller this layout has no such variable.
        if (23 == variableId) {
            setViewModel((DownloadDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
