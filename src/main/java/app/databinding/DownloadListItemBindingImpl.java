/*
 * Binds one row of a downloads list to a DownloadListModel. The title, subtitle, category label,
 * file-type icon and two images come straight from the model, while the progress icon, download
 * count and finished flag come from three LiveData values it observes. Each source has a dirty
 * bit: setters and LiveData callbacks set bits under the lock, requestRebind schedules
 * executeBindings, and that method reads and clears the bits and updates only the views whose
 * masks match. Clicks on the row and the card go through ClickHandler into onClick, which reads
 * the model at click time. The included rating row is invalidated, given the lifecycle owner and
 * executed along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListModel;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupStarComponent;

import app.binding.TextBindingAdapter;
import app.ui.binding.BindingAdapters;
import callback.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;
import smallgroup.ui.StarComponentBinder;

public class DownloadListItemBindingImpl extends DownloadListItemBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots: 0 is the row root, 11 the progress bar, 12 the included rating row and
        // 13 the id-mapped view; the include sits inside slot 4, the content layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(4, new String[]{"download_rating_item"}, new int[]{12}, new int[]{R.layout.download_rating_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 13);
    }

    public final ConstraintLayout itemLayout;

    public final ProgressBar progressBar;

    public final ConstraintLayout contentLayout;

    public final View.OnClickListener primaryClickListener;

    public final View.OnClickListener secondaryClickListener;

    /**
     * Bits: 0x1 progress icon LiveData, 0x2 download count LiveData, 0x4 rating row, 0x8 finished
     * LiveData, 0x10 model, 0x20 full rebind; 0x40 and 0x80 are set only inside executeBindings.
     * The field starts with every bit set, until the constructor's invalidateAll replaces the
     * value.
     */
    public long mDirtyFlags = -1L;

    public DownloadListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public DownloadListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (CardView) bindings[7], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (DownloadRatingItemBinding) bindings[12], (SmallGroupStarComponent) bindings[3], (AppCompatTextView) bindings[5], (View) bindings[13]);

        // mapBindings finds these views by their binding tags; once each view is held in a field,
        // its tag is cleared.
        this.cardRoot.setTag(null);
        this.leadingIcon.setTag(null);
        this.trailingIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusIcon.setTag(null);
        this.actionIcon.setTag(null);
        // Registers the included rating row as a child of this binding, so its pending passes and
        // rebinds are handled together with this one.
        setContainedBinding(this.starBinding);
        this.starComponent.setTag(null);
        this.counterText.setTag(null);

        this.itemLayout = (ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);

        this.progressBar = (ProgressBar) bindings[11];
        this.progressBar.setTag(null);

        this.contentLayout = (ConstraintLayout) bindings[4];
        this.contentLayout.setTag(null);

        setRootTag(root);

        // The numbers 2 and 1 match the cases in onClick; both listeners are attached only when
        // the full-rebind bit 0x20 is set.
        this.secondaryClickListener = new ClickHandler(this, 2);
        this.primaryClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // A pending pass in the included rating row also counts, so anyone waiting on this binding
        // also waits for the child.
        if (this.starBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set. Every mask tested in executeBindings contains 0x20,
            // so this one bit reruns every block, and the child is invalidated as well.
            mDirtyFlags = 0x20L;
        }
        starBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // for the progress icon, 1 for the download count and 3 for the finished flag. Returning
        // true tells the base class that the change needs a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeModelProgress((LiveData) object, fieldId);
            }
            case 1: {
                return onChangeModelDownloadCount((LiveData) object, fieldId);
            }
            case 2: {
                return onChangeRatingItem((DownloadRatingItemBinding) object, fieldId);
            }
            case 3: {
                return onChangeModelFinished((LiveData) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to the child so LiveData in the rating row is observed with the same owner;
        // LiveData used in bindings is observed only once an owner has been set.
        super.setLifecycleOwner(lifecycleOwner);
        this.starBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(@Nullable DownloadListModel model) {
        // A null model is allowed; executeBindings then falls back to null, 0 and false values and
        // drops the LiveData registrations.
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // 10 is the same variable id that setVariable accepts for the model.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public final boolean onChangeRatingItem(DownloadRatingItemBinding RatingItem, int fieldId) {
        // Only field id 0, which is a change of the whole object, marks the bit; any other field
        // id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The model is read at click time, so a click before setModel, or after
                // setModel(null), does nothing.
                DownloadListModel model = this.mModel;
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.openDownload();
                }
                break;
            }
            case 2: {
                DownloadListModel model = this.mModel;
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onDownloadClick();
                }
                break;
            }
        }
    }

    public final boolean onChangeModelDownloadCount(LiveData ModelDownloadCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelProgress(LiveData ModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelFinished(LiveData ModelFinished, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means that a bit set by another
            // thread during this pass is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        DownloadListModel model = this.mModel;
        float imageAlpha = 0.0F;
        Integer progressIcon;
        int typeIcon;
        boolean finished;
        boolean notFinished;
        Integer downloadCount;
        String description;
        String title;
        String rating;
        String imageUrl;
        // 0x3b covers the full-rebind bit, the model bit and the three LiveData bits. Example: if
        // only the progress LiveData changed (0x1), the 0x3b and 0x31 checks pass while 0x32, 0x30
        // and 0x38 fail, so only the leading icon's image is set again.
        if ((dirtyFlags & 0x3bL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData data;
                if (model != null) {
                    data = model.getDownloadIcon();
                } else {
                    data = null;
                }
                // Registering slot 0 with the current LiveData, or with null, replaces any earlier
                // observer in that slot, so a new model's LiveData is watched and the old one is
                // no longer observed.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    progressIcon = (Integer) data.getValue();
                } else {
                    progressIcon = null;
                }
            } else {
                progressIcon = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData data;
                if (model != null) {
                    data = model.getDownloadCount();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    downloadCount = (Integer) data.getValue();
                } else {
                    downloadCount = null;
                }
            } else {
                downloadCount = null;
            }
            // 0x30 means a full rebind or a model change. The plain model values are read only in
            // that case, because nothing notifies this binding when they change.
            long modelFlags = dirtyFlags & 0x30L;
            if (modelFlags != 0L) {
                boolean available;
                if (model != null) {
                    available = model.hasImage();
                    description = model.getDescription();
                    typeIcon = model.getFileIconResource();
                    imageUrl = model.getImage();
                    title = model.getTitle();
                    rating = model.getCategories();
                } else {
                    available = false;
                    description = null;
                    typeIcon = 0;
                    imageUrl = null;
                    title = null;
                    rating = null;
                }
                if (modelFlags != 0L) {
                    dirtyFlags |= available ? 0x80L : 0x40L;
                }
                // an unavailable item is shown dimmed
                if (available) {
                    imageAlpha = 1.0F;
                } else {
                    imageAlpha = 0.5F;
                }
            } else {
                description = null;
                typeIcon = 0;
                imageUrl = null;
                title = null;
                rating = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData data;
                if (model != null) {
                    data = model.getDownloadIconVisibility();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                // safeUnbox turns a null Boolean into false, so a missing LiveData or a missing
                // value counts as not finished, and the progress bar is then bound with true.
                finished = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                notFinished = ViewDataBinding.safeUnbox(!finished);
            } else {
                finished = false;
                notFinished = false;
            }
        } else {
            progressIcon = null;
            title = null;
            rating = null;
            description = null;
            finished = false;
            notFinished = false;
            imageUrl = null;
            typeIcon = 0;
            downloadCount = null;
            imageAlpha = 0.0F;
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            this.cardRoot.setOnClickListener(this.secondaryClickListener);
            this.itemLayout.setOnClickListener(this.primaryClickListener);
        }
        // finished and notFinished are always opposite here, so the leading icon and the progress
        // bar switch together.
        if ((dirtyFlags & 0x38L) != 0L) {
            BindingAdapters.visibleOrInvisible(this.leadingIcon, finished);
            BindingAdapters.visibleOrGone(this.progressBar, notFinished);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            BindingAdapters.setImageRes(this.leadingIcon, progressIcon);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            BindingAdapters.setImageRes(this.trailingIcon, typeIcon);
            TextBindingAdapter.setText(this.subtitleText, title);
            AppCompatImageView statusImage = this.statusIcon;
            Boolean enabled = Boolean.TRUE;
            // Both images load the same imageUrl, each with its own placeholder drawable.
            BindingAdapters.loadImage(statusImage, imageUrl, enabled, AppCompatResources.getDrawable(statusImage.getContext(), R.drawable.ic_picture_placeholder), null, 4, null, 15);
            AppCompatImageView actionImage = this.actionIcon;
            BindingAdapters.loadImage(actionImage, imageUrl, enabled, AppCompatResources.getDrawable(actionImage.getContext(), R.drawable.bg_layout_round_min), enabled, 4, enabled, 15);
            this.starBinding.setLabel(rating);
            // The star component receives the model object itself, which may be null.
            StarComponentBinder.bindStarClick(this.starComponent, model);
            TextBindingAdapter.setText(this.counterText, description);
            // View.setAlpha exists from API level 11, so older builds skip this line; imageAlpha
            // is 1.0 for a model that has an image and 0.5 for one that does not.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.actionIcon.setAlpha(imageAlpha);
            }
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // Runs on a full rebind, a model change or a change of the count LiveData (0x32); a
            // null count is passed on unchanged.
            BindingAdapters.setNumberText(this.titleText, downloadCount);
        }
        // The child's pending pass runs after this binding has set its label, so the new label
        // reaches its view in the same pass.
        ViewDataBinding.executeBindingsOn(this.starBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for id 10; any other id leaves the binding unchanged and returns
        // false.
        if (10 == variableId) {
            setModel((DownloadListModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
