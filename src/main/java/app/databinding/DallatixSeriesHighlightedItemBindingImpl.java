/*
 * Binds a list item to a DallatixSeriesHighlightedModel. The model's image URL is loaded into a
 * thumbnail and a badge, and two text fields are filled. The thumbnail, container and icon are
 * shown or hidden, and the badge and icon are styled by whether an image URL exists. Clicking the
 * root layout calls the model's onClick through a ClickHandler. No fields are observed: setModel
 * sets bit 0x1, invalidateAll sets 0x2, and executeBindings snapshots and clears them under the
 * lock.
 */
package app.databinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list.DallatixSeriesHighlightedModel;

import callback.ClickHandler;

public class DallatixSeriesHighlightedItemBindingImpl extends DallatixSeriesHighlightedItemBinding implements ClickHandler.Listener {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewIndexes;
    static {
        viewIndexes = new android.util.SparseIntArray();
        viewIndexes.put(R.id.dallatix_list_item_finished_bar, 8);
        viewIndexes.put(R.id.dallatix_list_item_total_bar, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View.OnClickListener mCallback1;
    // variables
    public long dirtyFlags = -1L;

    public DallatixSeriesHighlightedItemBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root
    ) {
        // 10 slots: 0 to 7 are tagged views cast in the constructor, and 8 and 9 are the two bars
        // found by id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
            .mapBindings(bindingComponent, root, 10, includes, viewIndexes));
    }

    public DallatixSeriesHighlightedItemBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root,
        Object[] bindings
    ) {
        // 0 observed fields, which is why onFieldChange returns false for every input.
        super(bindingComponent, root, 0,
            (androidx.appcompat.widget.AppCompatImageView) bindings[4],
            (androidx.appcompat.widget.AppCompatImageView) bindings[3],
            (android.widget.LinearLayout) bindings[7],
            (androidx.appcompat.widget.AppCompatTextView) bindings[2],
            (androidx.appcompat.widget.AppCompatImageView) bindings[5],
            (br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupStarComponent) bindings[6],
            (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[8],
            (androidx.appcompat.widget.AppCompatTextView) bindings[1],
            (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[9]
        );
        this.thumbnail.setTag(null);
        this.badge.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        this.icon.setTag(null);
        this.starComponent.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        this.mCallback1 = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(DallatixSeriesHighlightedModel Model) {

        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list.DallatixSeriesHighlightedModel model = this.model;
        java.lang.String modelImageUrl = null;
        java.lang.String modelSubtitle = null;
        java.lang.String modelDescription = null;
        boolean modelFinished = false;
        boolean modelNotFinished = false;
        boolean modelContainerVisible = false;
        boolean modelIconVisible = false;
        boolean modelImageUrlNull = false;
        float badgeAlpha = 0.0f;
        float iconAlpha = 0.0f;
        int iconBackgroundTint = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // The local names do not match what they read. modelFinished holds hasProgress(),
                // modelSubtitle holds titleText(), modelDescription holds categoriesText(), and
                // modelContainerVisible holds hasMedia(). A null model leaves them false or null.
                // Boolean.TRUE.equals treats a null from isExclusiveContent() as false.
                if (model != null) {
                    // read model.finished
                    modelFinished = model.hasProgress();
                    // read model.subtitle
                    modelSubtitle = model.titleText();
                    // read model.containerVisible
                    modelContainerVisible = model.hasMedia();
                    // read model.iconVisible
                    modelIconVisible = Boolean.TRUE.equals(model.isExclusiveContent());
                    // read model.imageUrl
                    modelImageUrl = model.imageUrl();
                    // read model.description
                    modelDescription = model.categoriesText();
                }

                // read !model.finished
                modelNotFinished = !modelFinished;
                // read model.imageUrl == null
                modelImageUrlNull = modelImageUrl == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if(modelNotFinished) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // A null image URL alone decides the three styles computed next. Null gives badge
            // alpha 0.5, the secondary color as icon tint and icon alpha 1.0. A non-null URL gives
            // 1.0, white and 0.7.
            if ((dirtyFlags & 0x3L) != 0) {
                if(modelImageUrlNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read model.imageUrl == null ? 0.5f : 1.0f
                badgeAlpha = modelImageUrlNull ? 0.5f : 1.0f;
                // read model.imageUrl == null ? @color/secondary : @color/white
                iconBackgroundTint = androidx.core.content.ContextCompat.getColor(getRoot().getContext(),
                    modelImageUrlNull ? R.color.secondary : R.color.white);
                // read model.imageUrl == null ? 1.0f : 0.7f
                iconAlpha = modelImageUrlNull ? 1.0f : 0.7f;
        }
        // thumbnail is hidden while the model is not finished and the icon is shown
        boolean thumbnailVisible = (dirtyFlags & 0x3L) != 0
            ? !(modelNotFinished ? (dirtyFlags & 0x20L) != 0 && modelIconVisible : false)
            : false;
        // Inside this block, bit 0x20 is set exactly when modelNotFinished is true, so the
        // visibility test reduces to !(notFinished && iconVisible). For example, hasProgress()
        // false with isExclusiveContent() TRUE hides the thumbnail, and hasProgress() true shows
        // it.
        if ((dirtyFlags & 0x3L) != 0) {
            app.ui.binding.BindingAdapters.setVisible(this.thumbnail, thumbnailVisible);
            androidx.appcompat.widget.AppCompatImageView thumbnailView = this.thumbnail;
            java.lang.Boolean trueValue = java.lang.Boolean.TRUE;
            // The thumbnail and badge load the same URL with different placeholders. The badge
            // passes TRUE where the thumbnail passes null in two positions. What those arguments
            // do is decided inside BindingAdapters.loadImage.
            app.ui.binding.BindingAdapters.loadImage(thumbnailView, modelImageUrl, trueValue,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(thumbnailView.getContext(), R.drawable.ic_picture_placeholder),
                null, 4, null, 3);
            androidx.appcompat.widget.AppCompatImageView badgeView = this.badge;
            app.ui.binding.BindingAdapters.loadImage(badgeView, modelImageUrl, trueValue,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(badgeView.getContext(), R.drawable.dallatix_item_bg_no_image_square_placeholder),
                trueValue, 4, trueValue, 3);
            app.ui.binding.BindingAdapters.setVisible(this.container, modelContainerVisible);
            app.binding.TextBindingAdapter.setText(this.label, modelDescription);
            app.ui.binding.BindingAdapters.setVisible(this.icon, modelIconVisible);
            // The star component receives the whole model, so it is rebound on every model change
            // or full rebind.
            smallgroup.ui.StarComponentBinder.bindStarClick(this.starComponent, model);
            app.binding.TextBindingAdapter.setText(this.subtitle, modelSubtitle);
            if(getBuildSdkInt() >= 11) {
                    this.badge.setAlpha(badgeAlpha);
                    this.icon.setAlpha(iconAlpha);
            }
            // The color resolved earlier is wrapped into a tint list. setBackgroundTintList is
            // only available from API 21.
            if(getBuildSdkInt() >= 21) {
                    this.icon.setBackgroundTintList(app.binding.ColorBindingAdapter.colorOf(iconBackgroundTint));
            }
        }
        // The click listener is attached only on a full rebind. It reads the model when clicked,
        // so a new model does not need a new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    /**
     * sourceId is not checked, because this binding creates only one handler (id 1). A null model
     * at click time makes the click a no-op.
     */
    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        // model::onItemClicked
        br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list.DallatixSeriesHighlightedModel model = this.model;
        // model null check
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {





            model.onClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // 10 is the same id that setModel passes to notifyPropertyChanged. A wrong type fails the
        // cast, and null clears the model.
        if (10 == variableId) {
            setModel((DallatixSeriesHighlightedModel) variable);
            return true;
        }
        return false;
    }
}
