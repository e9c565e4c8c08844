/*
 * Binds one list row to a DallatixListModel. The model's title and author go into two text views,
 * and its image URL feeds two image loaders. Whether that URL is null picks the alpha and tint of
 * the badge and icon images. Setting the model raises dirty bit 0x1 and invalidateAll sets 0x2;
 * executeBindings takes and clears these bits under the lock and reapplies all model-driven views
 * when either is present. The row's click listener is attached only on a full invalidate, and each
 * click is forwarded to whatever model is current.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.BindingAdapters;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListModel;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupStarComponent;
import callback.ClickHandler;
import smallgroup.ui.StarComponentBinder;

public class DallatixListItemBindingImpl extends DallatixListItemBinding implements ClickHandler.Listener {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// The three bar views are found by resource id and land in fixed slots 7 to 9 of the
		// bindings array.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.dallatix_list_item_bar_container, 7);
		sViewsWithIds.put(R.id.dallatix_list_item_finished_bar, 8);
		sViewsWithIds.put(R.id.dallatix_list_item_total_bar, 9);
	}

	public final ConstraintLayout itemLayout;
	// listeners
	public final View.OnClickListener clickCallback;
	// dirty flag
	public long mDirtyFlags = -1L;

	public DallatixListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Ten slots: 0 is the root layout, 1 to 6 the bound views and 7 to 9 the id-only bars.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	public DallatixListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
			, (AppCompatTextView) bindings[6]
			, (AppCompatImageView) bindings[2]
			, (AppCompatImageView) bindings[1]
			, (AppCompatImageView) bindings[3]
			, (SmallGroupStarComponent) bindings[4]
			, (RoundCornerImageView) bindings[8]
			, (AppCompatTextView) bindings[5]
			, (RoundCornerImageView) bindings[9]
            );
		this.itemLayout = (ConstraintLayout) bindings[0];
		this.itemLayout.setTag(null);
		this.titleText.setTag(null);
		this.avatarImage.setTag(null);
		this.badgeImage.setTag(null);
		this.iconImage.setTag(null);
		this.starsComponent.setTag(null);
		this.nameText.setTag(null);
		setRootTag(root);
		// listeners
		clickCallback = new ClickHandler(this, 1);
		// Must come after every field is assigned, because the rebind it schedules reads them all.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs, and 0x2 alone both attaches the click listener and,
				// through the 0x3 mask, rebinds every model value.
				mDirtyFlags = 0x2L;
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
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	public void setModel(DallatixListModel Model) {
		this.mModel = Model;
		synchronized(this) {
			// Bit 0x1 alone rebinds the model values but not the click listener, which stays on
			// the row from the first pass.
			mDirtyFlags |= 0x1L;
		}
		// Id 10 is the one setVariable routes to setModel.
		notifyPropertyChanged(10);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Reading and clearing under one lock means a setModel during this pass sets a fresh
			// bit and gets its own later pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String modelTitle = null;
		String modelAuthor = null;
		String modelImageUrl = null;
		boolean modelIsHeaderLoading = false;
		boolean modelIsSuccess = false;
		DallatixListModel model = mModel;
		int iconImageJavaLangObjectColorSecondaryIconImageJavaLangObjectColorWhite = 0;
		boolean examineString = false;
		boolean notHeaderLoading = false;
		float badgeAlpha = 0.0f;
		float iconAlpha = 0.0f;
		boolean notHeaderLoadingAndSuccess = false;

		if ((dirtyFlags & 0x3L) != 0) {
			// With a null model every value keeps its default: null texts and URL and both flags
			// false, so the row takes the no-image branch.
			if (model != null) {
				modelIsHeaderLoading = model.isHeaderLoading();
				modelAuthor = model.getAuthor();
				modelIsSuccess = model.isSuccess();
				modelImageUrl = model.getImageUrl();
				modelTitle = model.getTitle();
			}
			notHeaderLoading = !(modelIsHeaderLoading);
			// A null URL gives badge alpha 0.5, icon alpha 1.0 and the secondary tint; any
			// non-null URL gives 1.0, 0.7 and white.
			examineString = (modelImageUrl) == (null);
			// the flags above 0x2 record which branch each conditional expression took
			if ((dirtyFlags & 0x3L) != 0) {
				if (notHeaderLoading) {
					dirtyFlags |= 0x20L;
				}
				else {
					dirtyFlags |= 0x10L;
				}
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (examineString) {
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
			badgeAlpha = examineString?(0.5f):(1.0f);
			iconAlpha = examineString?(1.0f):(0.7f);
			iconImageJavaLangObjectColorSecondaryIconImageJavaLangObjectColorWhite = examineString?(getColorFromResource(iconImage, R.color.secondary)):(getColorFromResource(iconImage, R.color.white));
			// Example: not loading and success gives true, so the avatar's visibility flag gets
			// false; loading or no success gives it true.
			notHeaderLoadingAndSuccess = (notHeaderLoading) && (modelIsSuccess);
		}
		if ((dirtyFlags & 0x2L) != 0) {
			// Only on a full invalidate, since clickCallback is final and never needs reattaching.
			this.itemLayout.setOnClickListener(clickCallback);
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, modelTitle);
			BindingAdapters.setVisible(this.avatarImage, !notHeaderLoadingAndSuccess);
			BindingAdapters.loadImage(this.avatarImage, modelImageUrl, Boolean.TRUE, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_picture_placeholder), null, 4, null, 3);
			BindingAdapters.loadImage(this.badgeImage, modelImageUrl, Boolean.TRUE, AppCompatResources.getDrawable(this.badgeImage.getContext(), R.drawable.dallatix_item_bg_no_image_square_placeholder), Boolean.TRUE, 4, Boolean.TRUE, 3);
			BindingAdapters.setVisible(this.iconImage, modelIsSuccess);
			// The model is passed even when null.
			StarComponentBinder.bindStarClick(this.starsComponent, model);
			TextViewBindingAdapter.setText(this.nameText, modelAuthor);
			// setAlpha needs API 11 and setImageTintList API 21; on older builds those properties
			// are left untouched.
			if (getBuildSdkInt() >= 11) {
				this.badgeImage.setAlpha(badgeAlpha);
				this.iconImage.setAlpha(iconAlpha);
			}
			if (getBuildSdkInt() >= 21) {
				this.iconImage.setImageTintList(Converters.convertColorToColorStateList(iconImageJavaLangObjectColorSecondaryIconImageJavaLangObjectColorWhite));
			}
		}
	}

	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		// localize variables for thread safety
		DallatixListModel model = mModel;
		boolean modelNotNull = model != null;
		// A click with no model set does nothing; sourceId is not checked because 1 is the only id
		// in use.
		if (modelNotNull) {
			model.onClick();
		}
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (10 == variableId) {
            setModel((DallatixListModel) variable);
            return true;
        }
        return false;
    }
}
