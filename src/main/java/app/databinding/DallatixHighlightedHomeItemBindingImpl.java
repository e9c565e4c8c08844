/*
 * Fills one highlighted list row from a DallatixModel and sends taps on its container to the
 * model's play method. setDallatix and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads the title, thumbnail, finished and
 * shareable values, works out visibility, alpha and tint, and writes them to the views. The click
 * listener reads the model when the tap happens, so a later setDallatix changes what plays without
 * rebinding the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.BindingAdapters;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.dallatix.DallatixModel;

import callback.ClickHandler;

/**
 * Binds one dallatix row: title, thumbnail, play and share icons. Tapping the container calls play
 * on the model.
 */
public class DallatixHighlightedHomeItemBindingImpl extends DallatixHighlightedHomeItemBinding implements ClickHandler.Listener {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static  {
        // The author view is found by this id and stored at index 5 of the bindings array, which
        // the second constructor casts to TextView.
        viewsWithIds.put(R.id.home_txt_latest_dallatix_author, 5);
    }
    /**
     * Bit 1 = dallatix set, bit 2 = full rebind. Bits 4 to 512 are only set locally in
     * executeBindings and never stored.
     */
    public long mDirtyFlags = -1L;
    /**
     * The container's only click listener; its id 1 comes back as sourceId in onClick.
     */
    public final View.OnClickListener mCallback1;

    public DallatixHighlightedHomeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the layout's 6 views into an array and passes it to the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public DallatixHighlightedHomeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[5], (TextView)bindings[4], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[3], (ConstraintLayout)bindings[0]);
        this.subtitle.setTag((Object)null);
        this.image.setTag((Object)null);
        this.playIcon.setTag((Object)null);
        this.shareIcon.setTag((Object)null);
        this.container.setTag((Object)null);
        this.setRootTag(root);
        this.mCallback1 = new ClickHandler(this, 1);
        // Sets the full-rebind bit so the first executeBindings binds every view and attaches the
        // click listener.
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
            // The flags are copied and zeroed under the lock, so a setDallatix that arrives while
            // views are being written sets a fresh bit and gets its own pass instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DallatixModel dallatix = super.mDallatix;
        String thumbnail = null;
        // Both bit 1 and bit 2 count here, so a full rebind reads the model just as a new model
        // does.
        long dallatixDirty = dirtyFlags & 3L;
        boolean finished;
        boolean shareable;
        String title;
        float shareIconAlpha;
        int shareIconTint;
        float playIconAlpha;
        if (dallatixDirty != 0L) {
            if (dallatix != null) {
                finished = dallatix.isFinished();
                title = dallatix.getTitle();
                shareable = dallatix.isShareable();
                thumbnail = dallatix.getThumbnail();
            } else {
                title = null;
                finished = false;
                shareable = false;
            }

            boolean noThumbnail = thumbnail == null;

            // Extra dirty bits record which branch of each conditional was taken
            if (dallatixDirty != 0L) {
                if (finished) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (noThumbnail) {
                    dirtyFlags |= 8L | 32L;
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 4L | 16L;
                    dirtyFlags |= 64L;
                }
            }

            // Example: a null thumbnail gives play alpha 0.5, share alpha 1.0 and the secondary
            // tint; a non-null thumbnail gives 1.0, 0.7 and white.
            playIconAlpha = noThumbnail ? 0.5F : 1.0F;
            shareIconAlpha = noThumbnail ? 1.0F : 0.7F;
            shareIconTint = ViewDataBinding.getColorFromResource(this.shareIcon, noThumbnail ? R.color.secondary : R.color.white);
        } else {
            // These defaults never reach the views, because every view update below is gated by
            // the same bits.
            title = null;
            finished = false;
            shareable = false;
            shareIconTint = 0;
            playIconAlpha = 0.0F;
            shareIconAlpha = 0.0F;
        }

        long bindDirty = 3L & dirtyFlags;
        // The image shows when the dallatix is finished. When it is not finished, it shows only if
        // the dallatix is not shareable. Nothing is shown when no dallatix bit is dirty.
        boolean imageVisible = bindDirty != 0L ? finished ? true : (256L & dirtyFlags) != 0L ? !shareable : false : false;

        if (bindDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, title);
            BindingAdapters.setVisible(this.image, imageVisible);
            AppCompatImageView imageView = this.image;
            Boolean trueValue = Boolean.TRUE;
            // The thumbnail goes into both the image and the play icon, each with its own
            // placeholder drawable.
            BindingAdapters.loadImage(imageView, thumbnail, trueValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_picture_placeholder), null, null, null, null);
            AppCompatImageView playIconView = this.playIcon;
            BindingAdapters.loadImage(playIconView, thumbnail, trueValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(playIconView.getContext(), R.drawable.dallatix_item_bg_no_image_square_placeholder), trueValue, null, trueValue, null);
            // The share icon shows only for a shareable model, and a null model hides it.
            BindingAdapters.setVisible(this.shareIcon, shareable);
            // setAlpha is gated on SDK 11 and setImageTintList on SDK 21, the levels where those
            // View calls exist.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.playIcon.setAlpha(playIconAlpha);
                this.shareIcon.setAlpha(shareIconAlpha);
            }

            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.shareIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(shareIconTint));
            }
        }

        // The click listener is set only on a full rebind (bit 2), not on every setDallatix call.
        if ((dirtyFlags & 2L) != 0L) {
            this.container.setOnClickListener(this.mCallback1);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 2 alone, because bit 2 already makes
            // executeBindings re-read the model.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor is given 0 observable slots, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    public void setDallatix(DallatixModel dallatix) {
        super.mDallatix = dallatix;
        synchronized (this) {
            // Bit 1 makes the next pass re-read the model but leaves the click listener as it is.
            this.mDirtyFlags |= 1L;
        }

        // 10 is the same variable id that setVariable accepts for this model.
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId is not checked because only one listener, id 1, exists. With no model set, a
        // tap does nothing.
        DallatixModel dallatix = super.mDallatix;
        boolean dallatixNotNull;
        if (dallatix != null) {
            dallatixNotNull = true;
        } else {
            dallatixNotNull = false;
        }

        if (dallatixNotNull) {
            dallatix.play();
        }

    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any other id returns false so the caller knows this layout has no such variable. A value
        // of the wrong type fails the cast with ClassCastException.
        if (10 == variableId) {
            setDallatix((DallatixModel) variable);
            return true;
        }
        return false;
    }
}
