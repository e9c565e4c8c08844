/*
 * Binds one dallatix row to a DallatixListModel. setModel stores the model and flags bit 1.
 * executeBindings then reads the model's dominical flag, description, title, availability and
 * image URL, derives visibility, alpha and tint from them, and pushes the results to the views
 * through binding adapters. Whether an image URL exists decides the styling of the share and play
 * icons, while dominical and available together decide whether the thumbnail is visible. A click
 * on the row root calls the model's item-click handler when a model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import app.binding.ColorBindingAdapter;
import app.binding.TextBindingAdapter;
import app.ui.binding.BindingAdapters;
import callback.ClickHandler;
import androidx.core.content.ContextCompat;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListModel;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupStarComponent;
import smallgroup.ui.StarComponentBinder;

/**
 * Dallatix list item binding. Bit 1 is the model and bit 2 is a full rebind. Locally, 0x10 and 0x20
 * record the dominical branch, and 0x4 to 0x200 record whether an image URL exists.
 */
public class DallatixListAlternativeItemBindingImpl extends DallatixListAlternativeItemBinding
        implements ClickHandler.Listener {
   public static final ViewDataBinding.IncludedLayouts sIncludes;

   /**
    * Slots 7 to 10 come from these ids, slots 1 to 6 are tagged views and slot 0 is the root,
    * eleven slots in all.
    */
   public static final SparseIntArray sViewsWithIds;

   public long mDirtyFlags;

   public final ConstraintLayout mboundView0;

   public final View.OnClickListener mCallback;

   static  {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      DallatixListAlternativeItemBindingImpl.sViewsWithIds.put(R.id.dallatix_list_item_bar_container, 7);
      DallatixListAlternativeItemBindingImpl.sViewsWithIds.put(R.id.dallatix_list_item_finished_bar, 8);
      DallatixListAlternativeItemBindingImpl.sViewsWithIds.put(R.id.dallatix_list_item_total_bar, 9);
      DallatixListAlternativeItemBindingImpl.sViewsWithIds.put(R.id.dallatix_list_item_duration, 10);
   }

   public DallatixListAlternativeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, DallatixListAlternativeItemBindingImpl.sIncludes, DallatixListAlternativeItemBindingImpl.sViewsWithIds));
   }

   public DallatixListAlternativeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 7 to 10 receive the views found through the ids in the static block; the remaining
      // non-root slots are tagged views.
      super(bindingComponent, root, 0, (LinearLayout)bindings[7], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[3], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[10], (SmallGroupStarComponent)bindings[4], (RoundCornerImageView)bindings[8], (AppCompatTextView)bindings[5], (RoundCornerImageView)bindings[9]);
      mDirtyFlags = -1;

      mboundView0 = ((ConstraintLayout)bindings[0]);
      mboundView0.setTag(null);
      thumbnailImage.setTag(null);
      shareIcon.setTag(null);
      playIcon.setTag(null);
      titleText.setTag(null);
      starComponent.setTag(null);
      dateText.setTag(null);
      setRootTag(root);
      // There is only key 1, and onClick ignores the key and always routes to the model.
      mCallback = new ClickHandler(this, 1);
      invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0L){
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setModel(DallatixListModel Model) {
      // Setting a new model, even null, marks bit 1, so the next bind re-reads every derived
      // value.
      this.mModel = Model;
      synchronized (this) {
         mDirtyFlags |= 0x1L;
      }
      // Id 10 matches the id that setVariable accepts for the model.
      notifyPropertyChanged(10);
      super.requestRebind();
   }

   @Override
   public final void onClick(int callbackArg_0, View callbackArg_1) {
      DallatixListModel model = this.mModel;
      // With no model the click is dropped.
      boolean callbackArg_0_ = model != null ? true : false;
      if (callbackArg_0_) {
          model.onItemClick();
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags = 0;
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      DallatixListModel model = this.mModel;
      java.lang.String subtitleText = null;
      java.lang.String subtitleDallatixTitle = null;
      boolean subtitleDallatixDisponibility = false;
      java.lang.String subtitleDallatixDate = null;
      boolean modelIsNotDominical = false;
      float dallatixShareIconAlpha = 0.0F;
      float dallatixPlayIconAlpha = 0.0F;
      int dallatixPlayIconBackgroundTint = 0;

      // Bits 1 and 2 together (0x3) mean either a new model or a full rebind; every derived value
      // below is computed only then.
      if ((dirtyFlags & 0x3L) != 0L) {
         boolean modelIsDominical = false;

         // With a null model every getter is skipped: the item counts as not dominical,
         // unavailable and without an image URL. The thumbnail then stays visible, the play icon
         // is hidden, the share icon gets alpha 0.5, and the play icon gets alpha 1.0 with the
         // secondary tint.
         if (model != null) {
             modelIsDominical = model.isDominical();
             subtitleText = model.getDescription();
             subtitleDallatixTitle = model.getTitle();
             subtitleDallatixDisponibility = model.isAvailable();
             // The image URL is held in subtitleDallatixDate; both image views load it, and the
             // no-image test checks it.
             subtitleDallatixDate = model.getImageUrl();
         }

         modelIsNotDominical = !modelIsDominical;

         // true when the dallatix has no image
         boolean thumbnailUrl = subtitleDallatixDate == null;

         if ((dirtyFlags & 0x3L) != 0L) {
             // 0x20 is set exactly when the dallatix is not dominical. The visibility rule below
             // requires this bit.
             if (modelIsNotDominical) {
                 dirtyFlags |= 0x20L;
             }
             else {
                 dirtyFlags |= 0x10L;
             }
         }
         if ((dirtyFlags & 0x3L) != 0L) {
           if (thumbnailUrl) {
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

         // Example: a null URL gives share alpha 0.5, play alpha 1.0 and the secondary tint, while
         // any non-null URL gives 1.0, 0.7 and white.
         if (thumbnailUrl) {
             dallatixShareIconAlpha = 0.5F;
         }
         else {
             dallatixShareIconAlpha = 1.0F;
         }

         // The color is resolved against the root view's context on each pass that reaches this
         // block.
         dallatixPlayIconBackgroundTint = ContextCompat.getColor(this.getRoot().getContext(),
              thumbnailUrl ? R.color.secondary : R.color.white);

         if (thumbnailUrl) {
             dallatixPlayIconAlpha = 1.0F;
         }
         else {
             dallatixPlayIconAlpha = 0.7F;
         }
      }

      // the thumbnail is hidden for an available, non-dominical dallatix
      boolean dallatixThumbnailVisibility = (dirtyFlags & 0x3L) != 0L
            ? !(modelIsNotDominical ? (dirtyFlags & 0x20L) != 0L && subtitleDallatixDisponibility : false)
            : false;

      // The root click listener is attached only on a full rebind; later model changes reuse it
      // because onClick reads mModel when the click happens.
      if ((dirtyFlags & 0x2L) != 0L) {
          this.mboundView0.setOnClickListener(mCallback);
      }

      if ((dirtyFlags & 0x3L) != 0L) {
          // Visibility works out as !(notDominical && available). For example, a non-dominical
          // available dallatix hides the thumbnail, while a dominical one shows it.
          BindingAdapters.setVisible(this.thumbnailImage,
              dallatixThumbnailVisibility);

          // The thumbnail and the share icon load the same URL, each with its own placeholder
          // drawable.
          BindingAdapters.loadImage(this.thumbnailImage,
              subtitleDallatixDate,
              true,
              AppCompatResources.getDrawable(this.thumbnailImage.getContext(),
                    R.drawable.ic_picture_placeholder) ,
              (Boolean)null,
              8,
              (Boolean)null,
              3);

          BindingAdapters.loadImage(this.shareIcon,
              subtitleDallatixDate,
              true,
              AppCompatResources.getDrawable(this.shareIcon.getContext(),
                    R.drawable.dallatix_item_bg_no_image_square_placeholder),
              true,
              8,
              true,
              3);

          // The play icon's visibility follows availability alone, whatever the dominical flag is.
          BindingAdapters.setVisible(this.playIcon,
              subtitleDallatixDisponibility);

          TextBindingAdapter.setText(this.titleText,
              subtitleDallatixTitle);

          // The star component receives the model itself, null included.
          StarComponentBinder.bindStarClick(
              this.starComponent,
              model);

          TextBindingAdapter.setText(this.dateText,
              subtitleText);

          // setAlpha needs API 11 and setBackgroundTintList needs API 21, so each is skipped on
          // older builds.
          if (getBuildSdkInt() >= android.os.Build.VERSION_CODES.HONEYCOMB) {

              this.shareIcon.setAlpha(dallatixShareIconAlpha);

              this.playIcon.setAlpha(dallatixPlayIconAlpha);
          }

          if (getBuildSdkInt() >= android.os.Build.VERSION_CODES.LOLLIPOP) {

              this.playIcon.setBackgroundTintList
                   (ColorBindingAdapter.colorOf(dallatixPlayIconBackgroundTint));
          }
      }

   }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (10 == variableId) {
            setModel((DallatixListModel) variable);
            return true;
        }
        return false;
    }
}
