/*
 * Binds one list-item layout to an EventCardModel. setModel stores the model, sets bit 0x1 and
 * requests a rebind. executeBindings then reads the name, formatted date, inscription status and
 * image URL once and derives visibility flags and an alpha from them. Each inscription status
 * shows at most one of card, footer, header and overlay, while titleText and the mapIcon alpha
 * follow the image URL. onFieldChange always returns false and the base is given zero observable
 * slots, so a change inside the model shows only after setModel is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.model.EventBaseModel;
import br.com.velrerix.presentation.event.model.EventCardModel;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupStarComponent;

import smallgroup.ui.StarComponentBinder;
import app.ui.binding.BindingAdapters;

public class EventRegularItemBindingImpl extends EventRegularItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the six views that have ids but no expressions to slots 6 to 11 of the 12-slot array
     * that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 is a new model and 0x2 a full rebind. The value is -1 until the constructor's
     * invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        // The layout includes no other layouts, so there are no child bindings to register or
        // invalidate.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_regular_item_open_inscription_layout, 6);
        sViewsWithIds.put(R.id.event_regular_item_closed_inscription_layout, 7);
        sViewsWithIds.put(R.id.event_regular_item_sales_not_started_inscription_layout, 8);
        sViewsWithIds.put(R.id.event_regular_item_out_of_date_inscription_layout, 9);
        sViewsWithIds.put(R.id.event_regular_item_text_content, 10);
        sViewsWithIds.put(R.id.event_regular_item_image_view, 11);
    }

    public EventRegularItemBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public EventRegularItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[7]
                , (AppCompatTextView) bindings[1]
                , (TextView) bindings[5]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[3]
                , (View) bindings[6]
                , (View) bindings[9]
                , (View) bindings[8]
                , (SmallGroupStarComponent) bindings[4]
                , (LinearLayout) bindings[10]
                , (AppCompatTextView) bindings[2]
        );
        // Clears the tags by which mapBindings located these views.
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        this.mapIcon.setTag(null);
        this.starComponent.setTag(null);
        this.locationText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled from a null model until setModel runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child bindings, only this binding's own bits decide.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits; 0x2 falls inside the 0x3 mask, so the next pass rebinds
            // every view from the current model.
            mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: this layout observes nothing, so no field change can mark it dirty.
        return false;
    }

    @Override
    public void setModel(EventCardModel Model) {
        // The field is written before the flag, so a pass that sees the bit also sees the new
        // model.
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses variable id 10, the same id that setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a setModel call made during binding
        // schedule a fresh pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventCardModel model = this.model;
        java.lang.String modelGetFormattedDate = null;
        // Stays null when the model is null, which makes every status comparison below false.
        EventBaseModel.EventBaseInscriptionStatus modelInscriptionStatus = null;
        // Nonzero when a new model or a full rebind is pending; every read and view update below
        // depends on it.
        long modelDirtyFlags = dirtyFlags & 0x3L;
        java.lang.String modelGetName;
        boolean modelInscriptionStatusSaleNotStarted;
        boolean modelInscriptionStatusOutOfDate;
        float imageViewAlpha;
        boolean modelInscriptionStatusOpen;
        java.lang.String modelGetImageUrl;
        boolean modelInscriptionStatusFull;
        boolean modelImageUrlIsEmpty;

        if (modelDirtyFlags != 0) {
            // With no model every status comparison below is false, so all inscription layouts are
            // hidden and the image URL counts as empty.
            if (model != null) {
                // read model.name
                modelGetName = model.getName();
                // read model.formattedDate
                modelGetFormattedDate = model.getFormattedDate();
                // read model.inscriptionStatus
                modelInscriptionStatus = model.getInscriptionStatus();
                // read model.imageUrl
                modelGetImageUrl = model.getImageUrl();
            } else {
                modelGetName = null;
                modelGetFormattedDate = null;
                modelGetImageUrl = null;
            }
            // Each status is compared by identity with a single enum constant, so at most one of
            // these four flags is true. Example: OUT_OF_DATE sets only
            // modelInscriptionStatusOutOfDate, which later shows header and hides card, footer and
            // overlay.
            modelInscriptionStatusSaleNotStarted = modelInscriptionStatus == EventBaseModel.EventBaseInscriptionStatus.SALE_NOT_STARTED;
            modelInscriptionStatusOpen = modelInscriptionStatus == EventBaseModel.EventBaseInscriptionStatus.OPEN;
            modelInscriptionStatusOutOfDate = modelInscriptionStatus == EventBaseModel.EventBaseInscriptionStatus.OUT_OF_DATE;
            modelInscriptionStatusFull = modelInscriptionStatus == EventBaseModel.EventBaseInscriptionStatus.FULL;

            // A null image URL also counts as empty via length 0, so the empty-title view shows for
            // both null and "".
            boolean modelImageUrlIsNull = (modelGetImageUrl) == null;
            if (modelDirtyFlags != 0) {
                if (modelImageUrlIsNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // Length is read only from a non-null URL; a null URL counts as length 0.
            int modelImageUrlLength = modelGetImageUrl != null ? modelGetImageUrl.length() : 0;
            // the image is dimmed while there is no image URL
            imageViewAlpha = (modelImageUrlIsNull) ? (0.5f) : (1.0f);
            // Example: URL "" gives length 0 and shows the empty-title view but keeps alpha 1.0,
            // because alpha depends on null, not on length.
            modelImageUrlIsEmpty = modelImageUrlLength == 0;
        } else {
            // Reached only when neither 0x1 nor 0x2 is set; the view updates below are then
            // skipped too, so these defaults never reach a view.
            imageViewAlpha = 0.0f;
            modelGetName = null;
            modelGetImageUrl = null;
            modelImageUrlIsEmpty = false;
            modelInscriptionStatusOpen = false;
            modelInscriptionStatusFull = false;
            modelInscriptionStatusSaleNotStarted = false;
            modelInscriptionStatusOutOfDate = false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // One flag per view: card for FULL, footer for OPEN, header for OUT_OF_DATE and
            // overlay for SALE_NOT_STARTED; any other status hides all four.
            BindingAdapters.setVisibleElseGone(this.card, modelInscriptionStatusFull);
            // A null model passes null text for both dateText and locationText.
            app.binding.TextBindingAdapter.setText(this.dateText, modelGetFormattedDate);
            BindingAdapters.setVisibleElseGone(this.titleText, modelImageUrlIsEmpty);
            Boolean trueValue = Boolean.TRUE;
            // The placeholder drawable is fetched from mapIcon's own context on each pass; the
            // flag and number arguments are handed unchanged to BindingAdapters.loadImage.
            BindingAdapters.loadImage(this.mapIcon, modelGetImageUrl, trueValue,
                    androidx.core.content.ContextCompat.getDrawable(this.mapIcon.getContext(), R.drawable.event_bg_no_image_round_placeholder), trueValue, 4,
                    trueValue, 15);
            BindingAdapters.setVisibleElseGone(this.footer, modelInscriptionStatusOpen);
            BindingAdapters.setVisibleElseGone(this.header, modelInscriptionStatusOutOfDate);
            BindingAdapters.setVisibleElseGone(this.overlay, modelInscriptionStatusSaleNotStarted);
            // The star component receives the whole model, which may be null.
            StarComponentBinder.bindStarClick(this.starComponent, model);
            app.binding.TextBindingAdapter.setText(this.locationText, modelGetName);
            // View.setAlpha exists from API level 11 onwards, so the alpha is set only on builds
            // at or above it. Example: a null URL dims mapIcon to 0.5f.
            if (getBuildSdkInt() >= 11) {
                this.mapIcon.setAlpha(imageViewAlpha);
            }
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setModel((EventCardModel) variable);
            return true;
        }
        return false;
    }
}
