/*
 * Binds one EventHighlightModel to a highlighted-event card: name, formatted date, highlight text,
 * image, a star control and the visibility of a full badge and related views. setEvent, or
 * setVariable with id 10, stores the model and sets flag 0x1, while invalidateAll sets 0x2, and
 * each requests a rebind. executeBindings takes and clears the flags under the lock and derives
 * every display value from the model in one pass. It writes all the views together, and only when
 * bit 0x1 or 0x2 was set. A null model yields null texts, no image and a status that is not full.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindingAdapter;
import app.ui.binding.BindingAdapters;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.model.EventBaseModel;
import br.com.velrerix.presentation.event.model.EventHighlightModel;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupStarComponent;
import smallgroup.ui.StarComponentBinder;

public class EventHighlightedItemBindingImpl extends EventHighlightedItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.event_highlighted_item_image_view, 9);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    public final TextView fullBadgeText;

    public EventHighlightedItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public EventHighlightedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 is the id-mapped image from the static block, and slots 0 and 7 become the two
        // view fields declared in this class.
        super(bindingComponent, root, 0, ((androidx.appcompat.widget.AppCompatTextView) (bindings[1])), ((br.com.velrerix.presentation.base.components.RoundCornerImageView) (bindings[9])), ((androidx.appcompat.widget.AppCompatImageView) (bindings[5])), ((androidx.appcompat.widget.AppCompatTextView) (bindings[3])), ((br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupStarComponent) (bindings[6])), ((androidx.appcompat.widget.AppCompatTextView) (bindings[2])), ((br.com.velrerix.presentation.base.components.RoundCornerImageView) (bindings[4])), ((android.widget.TextView) (bindings[8])));
        this.titleView.setTag(null);
        this.badgeIcon.setTag(null);
        this.dateView.setTag(null);
        this.starComponent.setTag(null);
        this.locationView.setTag(null);
        this.speakerImage.setTag(null);
        this.priceView.setTag(null);
        this.rootLayout = ((ConstraintLayout) (bindings[0]));
        this.rootLayout.setTag(null);
        this.fullBadgeText = ((TextView) (bindings[7]));
        this.fullBadgeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEvent(br.com.velrerix.presentation.event.model.EventHighlightModel Event) {
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.velrerix.presentation.event.model.EventHighlightModel event = this.mEvent;
        // Stays null when the model is null, which makes isFull false and leaves the empty-image
        // branch free to show the price view.
        EventBaseModel.EventBaseInscriptionStatus inscriptionStatus = null;
        long eventChanged = dirtyFlags & 0x3L;
        java.lang.String highlightText;
        java.lang.String title;
        java.lang.String location;
        boolean isFull;
        boolean imageIsEmpty;
        java.lang.String image;
        float imageAlpha;
        if (eventChanged != 0) {
            if (event != null) {
                // The location view is fed from getFormattedDate, while the date view later
                // receives the highlight text.
                location = event.getFormattedDate();
                title = event.getName();
                inscriptionStatus = event.getInscriptionStatus();
                highlightText = event.getHighlightText(getRoot().getContext());
                image = event.getImageUrl();
            } else {
                location = null;
                title = null;
                highlightText = null;
                image = null;
            }
            isFull = inscriptionStatus == EventBaseModel.EventBaseInscriptionStatus.FULL;
            boolean imageIsNull = image == null;
            if (eventChanged != 0) {
                // Bits 0x4 to 0x20 are local to this pass: they record which branch the image took
                // and are never written back to mDirtyFlags.
                dirtyFlags |= imageIsNull ? 0x8L : 0x4L;
            }
            int imageLength = image != null ? image.length() : 0;
            // the image is dimmed while the event has no image
            imageAlpha = imageIsNull ? 0.5f : 1.0f;
            // Null and empty URLs both count as empty here. For example, an empty string gives
            // alpha 1.0 and imageIsEmpty true, while null gives alpha 0.5 and imageIsEmpty true.
            imageIsEmpty = imageLength == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (imageIsEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            location = null;
            title = null;
            highlightText = null;
            image = null;
            isFull = false;
            imageIsEmpty = false;
            imageAlpha = 0.0f;
        }
        // Only bit 0x20, which is set for an empty image, can make this true. With a null model
        // the status is null, so an empty image alone is enough to show the price view.
        boolean emptyImageAndNotFull = (dirtyFlags & 0x20L) != 0 && inscriptionStatus != EventBaseModel.EventBaseInscriptionStatus.FULL;
        long eventChangedAfterFlags = dirtyFlags & 0x3L;
        boolean priceViewVisible = eventChangedAfterFlags != 0 ? (imageIsEmpty ? emptyImageAndNotFull : false) : false;
        if (eventChangedAfterFlags != 0) {
            TextBindingAdapter.setText(this.titleView, title);
            AppCompatImageView imageView = this.badgeIcon;
            Boolean enabled = Boolean.TRUE;
            // The badge icon, not speakerImage, receives the event image URL together with the
            // rounded placeholder drawable, which is fetched on every pass.
            BindingAdapters.loadImage(imageView, image, enabled, androidx.core.content.ContextCompat.getDrawable(imageView.getContext(), R.drawable.event_bg_no_image_round_placeholder), enabled, 6, enabled, 15);
            TextBindingAdapter.setText(this.dateView, highlightText);
            StarComponentBinder.bindStarClick(this.starComponent, event);
            TextBindingAdapter.setText(this.locationView, location);
            // The speaker image and the full badge share the isFull condition, so they appear and
            // disappear together.
            BindingAdapters.setVisible(this.speakerImage, isFull);
            BindingAdapters.setVisible(this.priceView, priceViewVisible);
            BindingAdapters.setVisible(this.fullBadgeText, isFull);
            // Alpha is applied only on SDK 11 or later. The 0.0 default is never written, because
            // this block is skipped on any pass without bit 0x1 or 0x2.
            if (getBuildSdkInt() >= 11) {
                this.badgeIcon.setAlpha(imageAlpha);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 10 is the only variable this layout accepts; any other id is ignored and reported
        // with false.
        if (10 == variableId) {
            setEvent((br.com.velrerix.presentation.event.model.EventHighlightModel) variable);
            return true;
        }
        return false;
    }
}
