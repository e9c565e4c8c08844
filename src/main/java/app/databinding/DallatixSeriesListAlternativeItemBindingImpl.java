/*
 * Fills one row of a series list from a single model and sends taps on the row back to that model.
 * setModel stores the model, sets bit 1 and requests a rebind. executeBindings then clears the
 * flags under a lock and reads the thumbnail flag and URL, the subtitle, the categories and the
 * media flag. It derives the alpha and tint values from whether the URL is null. The same URL is
 * loaded into two image views with different placeholders, while the root's click listener is
 * attached only on a full rebind and reads the model when tapped.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.BindingAdapters;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.DallatixSeriesListModel;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupStarComponent;

import callback.ClickHandler;
import smallgroup.ui.StarComponentBinder;

/**
 * Binds a dallatix series row with images, subtitles, a favourite marker and a star component.
 * Tapping the row calls play on the model.
 */
public class DallatixSeriesListAlternativeItemBindingImpl extends DallatixSeriesListAlternativeItemBinding implements ClickHandler.Listener {
    /**
     * There are no included layouts, so mapBindings resolves only the tagged views and the ids
     * registered below.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views with no binding expression are found by id, and each id maps to its slot in the
     * bindings array passed to the constructor.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static  {
        // These slots follow the tagged views 0 to 6, which is why the array size passed to
        // mapBindings is 11.
        viewsWithIds.put(R.id.dallatix_list_item_bar_container, 7);
        viewsWithIds.put(R.id.dallatix_list_item_finished_bar, 8);
        viewsWithIds.put(R.id.dallatix_list_item_total_bar, 9);
        viewsWithIds.put(R.id.dallatix_list_item_duration, 10);
    }
    /**
     * Bit 1 = model set, bit 2 = full rebind. Higher bits record conditional branches for this
     * pass only.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    /**
     * This listener is created once per binding and routes row taps through onClick below.
     */
    public final View.OnClickListener mCallback1;

    public DallatixSeriesListAlternativeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 to 6 are tagged views, and 7 to 10 are the ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    public DallatixSeriesListAlternativeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange has nothing to handle.
        // The casts follow the base constructor's parameter order, not slot order, so each slot
        // index must match its position.
        super(bindingComponent, root, 0, (LinearLayout)bindings[7], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[3], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[10], (SmallGroupStarComponent)bindings[4], (RoundCornerImageView)bindings[8], (AppCompatTextView)bindings[5], (RoundCornerImageView)bindings[9]);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.imageFirst.setTag((Object)null);
        this.imageSecond.setTag((Object)null);
        this.imageThird.setTag((Object)null);
        this.descriptionText.setTag((Object)null);
        this.starComponent.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.setRootTag(root);
        // The listener is this binding and 1 is the source id, which onClick does not look at.
        this.mCallback1 = new ClickHandler(this, 1);
        // This sets the flags to 2 and requests a rebind, so the first pass attaches the click
        // listener and binds the views before any model is set.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setModel call that lands
            // mid-pass sets fresh bits and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DallatixSeriesListModel model = super.mModel;
        String image = null;
        // Mask 3 means the model changed or a full rebind is pending; only then are the values
        // below read from the model.
        long modelDirty = dirtyFlags & 3L;
        String subtitleText;
        boolean noImage;
        float selectableAlpha;
        boolean hasMedia;
        float roundAlpha;
        int selectableTint;
        String listItemSubtitleText;
        if (modelDirty != 0L) {
            boolean hasImage;
            if (model != null) {
                hasImage = model.getHasThumbnail();
                subtitleText = model.getSubtitle();
                listItemSubtitleText = model.getCategories();
                hasMedia = model.hasMedia();
                image = model.getThumbnail();
            } else {
                subtitleText = null;
                listItemSubtitleText = null;
                hasImage = false;
                hasMedia = false;
            }

            // Two separate tests: hasImage is the model's flag, while imageMissing checks the URL
            // for null. They drive different outputs.
            noImage = !hasImage;
            boolean imageMissing = image == null;

            // Extra dirty bits record which branch of each conditional was taken
            if (modelDirty != 0L) {
                if (noImage) {
                    // Bit 32 marks the no-image branch, which the imageVisible expression tests.
                    dirtyFlags |= 32L;
                } else {
                    // These branch bits live only in the local copy. mDirtyFlags was already
                    // zeroed, so they never carry over to the next pass.
                    dirtyFlags |= 16L;
                }
            }

            // The ORs above leave bits 1 and 2 untouched, so this test matches modelDirty.
            if ((dirtyFlags & 3L) != 0L) {
                if (imageMissing) {
                    dirtyFlags |= 8L | 128L;
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 4L | 64L;
                    dirtyFlags |= 256L;
                }
            }

            // For example, a null image gives round alpha 0.5, selectable alpha 1.0 and a
            // secondary tint. A present image gives 1.0, 0.7 and white.
            roundAlpha = imageMissing ? 0.5F : 1.0F;
            Context context;
            int colorResource;
            if (imageMissing) {
                context = this.getRoot().getContext();
                colorResource = R.color.secondary;
            } else {
                context = this.getRoot().getContext();
                colorResource = R.color.white;
            }

            // The color is resolved to a packed ARGB int, which is later turned into a
            // ColorStateList for the background tint.
            selectableTint = androidx.core.content.ContextCompat.getColor(context, colorResource);
            selectableAlpha = imageMissing ? 1.0F : 0.7F;
        } else {
            // These defaults only satisfy definite assignment. Every view write below is guarded
            // by the same mask 3, so they never reach a view.
            subtitleText = null;
            listItemSubtitleText = null;
            hasMedia = false;
            roundAlpha = 0.0F;
            noImage = false;
            selectableTint = 0;
            selectableAlpha = 0.0F;
        }

        // This equals modelDirty, since every branch bit added above lies above bit 2.
        long bindDirty = dirtyFlags & 3L;
        // The image hides only when the model reports no image and the item is a favourite. In
        // every other dirty case it shows.
        boolean imageVisible = bindDirty != 0L ? !(noImage ? (32L & dirtyFlags) != 0L && hasMedia : false) : false;

        // The listener is attached on bit 2 alone, because onClick reads mModel at tap time and
        // does not capture it here.
        if ((dirtyFlags & 2L) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }

        if (bindDirty != 0L) {
            BindingAdapters.setVisible(this.imageFirst, imageVisible);
            AppCompatImageView imageView = this.imageFirst;
            Boolean trueValue = Boolean.TRUE;
            // The round variant also passes TRUE for both extra flags, using the same 8 and 3
            // arguments.
            BindingAdapters.loadImage(imageView, image, trueValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_picture_placeholder), null, 8, null, 3);
            // imageSecond loads the same URL with the square no-image placeholder, and its alpha
            // drops to 0.5 when the URL is null.
            AppCompatImageView roundImageView = this.imageSecond;
            BindingAdapters.loadImage(roundImageView, image, trueValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(roundImageView.getContext(), R.drawable.dallatix_item_bg_no_image_square_placeholder), trueValue, 8, trueValue, 3);
            // imageThird's visibility follows hasMedia, while its alpha and tint follow the URL
            // test.
            BindingAdapters.setVisible(this.imageThird, hasMedia);
            // descriptionText receives the categories and titleText receives the subtitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, listItemSubtitleText);
            // The star component receives the model even when it is null.
            StarComponentBinder.bindStarClick(this.starComponent, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, subtitleText);
            // View.setAlpha exists from API 11 and setBackgroundTintList from API 21. On older
            // builds these writes are skipped.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.imageSecond.setAlpha(roundAlpha);
                this.imageThird.setAlpha(selectableAlpha);
            }

            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.imageThird.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(selectableTint));
            }
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the flags drops any pending model bit, but bit 2 alone still falls inside
            // mask 3, so the model is re-read anyway.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public void setModel(DallatixSeriesListModel model) {
        // The field is written before the flag is set, so the pass this call triggers sees the new
        // model.
        super.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // 10 is the same BR id that other bindings use for their main variable.
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The model is read at tap time; when none is set, a tap does nothing.
        DallatixSeriesListModel model = super.mModel;
        boolean modelNotNull;
        if (model != null) {
            modelNotNull = true;
        } else {
            modelNotNull = false;
        }

        if (modelNotNull) {
            model.play();
        }

    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only variable id 10 is accepted and any other id returns false. A value of another type
        // fails the cast.
        if (10 == variableId) {
            setModel((DallatixSeriesListModel) variable);
            return true;
        }
        return false;
    }
}
