/*
 * Binds one dallatix series row to a DallatixSeriesListModel, following the pattern of the
 * dallatix list item. executeBindings reads the model's media flag, categories, thumbnail flag,
 * thumbnail URL and title, then derives visibility, alpha and tint and applies them through
 * binding adapters. Whether a thumbnail URL is present decides the styling of the share and play
 * icons. The media and thumbnail flags together decide whether the series image is shown. Clicking
 * the row root calls the model's play method when a model is set.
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
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.DallatixSeriesListModel;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupStarComponent;
import smallgroup.ui.StarComponentBinder;

/**
 * Dallatix series item binding, laid out like the dallatix list item. Bit 1 is the model and bit 2 is
 * a full rebind. Slots 7 to 9 are id-mapped and slots 1 to 6 are tagged.
 */
public class DallatixSeriesListItemBindingImpl extends DallatixSeriesListItemBinding implements ClickHandler.Listener {
   public static final ViewDataBinding.IncludedLayouts sIncludes;

   public static final SparseIntArray sViewsWithIds;

   public long mDirtyFlags;

   public final ConstraintLayout mboundView0;

   public final View.OnClickListener mCallback;

   static  {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      DallatixSeriesListItemBindingImpl.sViewsWithIds.put(R.id.dallatix_list_item_bar_container, 7);
      DallatixSeriesListItemBindingImpl.sViewsWithIds.put(R.id.dallatix_list_item_finished_bar, 8);
      DallatixSeriesListItemBindingImpl.sViewsWithIds.put(R.id.dallatix_list_item_total_bar, 9);
   }

   public DallatixSeriesListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Ten slots: the root at 0, tagged views at 1 to 6 and the three id-mapped bar views at 7 to
      // 9.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, DallatixSeriesListItemBindingImpl.sIncludes, DallatixSeriesListItemBindingImpl.sViewsWithIds));
   }

   public DallatixSeriesListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (LinearLayout)bindings[7], (AppCompatTextView)bindings[6], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[3], (SmallGroupStarComponent)bindings[4], (RoundCornerImageView)bindings[8], (AppCompatTextView)bindings[5], (RoundCornerImageView)bindings[9]);
      mDirtyFlags = -1;
      mboundView0 = ((ConstraintLayout)bindings[0]);
      mboundView0.setTag(null);
      titleText.setTag(null);
      seriesImage.setTag(null);
      shareIcon.setTag(null);
      playIcon.setTag(null);
      starComponent.setTag(null);
      dateText.setTag(null);
      setRootTag(root);
      // There is a single callback with key 1, and onClick ignores the key.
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
   public void setModel(DallatixSeriesListModel Model) {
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
      DallatixSeriesListModel model = this.mModel;
      // A click with no model does nothing.
      boolean callbackArg_0_ = model != null ? true : false;
      if (callbackArg_0_) {
          model.play();
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags = 0;
      // Taking a snapshot of the flags and clearing them under the lock keeps a concurrent
      // setModel from being lost; its bit survives for the next pass.
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      DallatixSeriesListModel model = this.mModel;
      int dallatixShareIconBackgroundTint = 0;
      java.lang.String seriesDallatixDate = null;
      float dallatixPlayIconAlpha = 0.0F;
      boolean seriesHaveImage = false;
      boolean modelIsNotDominical = false;
      boolean modelIsAvailable = false;
      float dallatixShareIconAlpha = 0.0F;
      java.lang.String seriesTitle = null;
      String seriesImageUrl = null;

      // Derived values are computed only for a new model (bit 1) or a full rebind (bit 2).
      if ((dirtyFlags & 0x3L) != 0L) {
          boolean modelIsDominical = false;
          if (model != null) {
                // The result of hasMedia is held as modelIsDominical and getHasThumbnail as
                // modelIsAvailable; the logic below works with them under those names.
                modelIsDominical = model.hasMedia();
                seriesDallatixDate = model.getCategories();
                modelIsAvailable = model.getHasThumbnail();
                seriesImageUrl = model.getThumbnail();
                seriesTitle = model.getTitle();
          }
          modelIsNotDominical = !modelIsDominical;

          // seriesHaveImage is true when there is no thumbnail URL, and it drives the icon styling
          // below.
          if (seriesImageUrl == null) {
            seriesHaveImage = true;
          }
          else {
            seriesHaveImage = false;
          }

          if ((dirtyFlags & 0x3L) != 0L) {
            if (modelIsNotDominical) {
              dirtyFlags |= 0x20L;
            }
            else {
              dirtyFlags |= 0x10L;
            }
          }

          if ((dirtyFlags & 0x3L) != 0L) {
            if (seriesHaveImage) {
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

          // Example: a null URL gives share alpha 0.5, play alpha 1.0 and the secondary tint,
          // while a non-null URL gives 1.0, 0.7 and white.
          if (seriesHaveImage) {
              dallatixShareIconAlpha = 0.5F;
          }
          else {
              dallatixShareIconAlpha = 1.0F;
          }

          dallatixShareIconBackgroundTint = ContextCompat.getColor(
              this.getRoot().getContext(),
              seriesHaveImage ? R.color.secondary : R.color.white);

          if (seriesHaveImage) {
              dallatixPlayIconAlpha = 1.0F;
          }
          else {
              dallatixPlayIconAlpha = 0.7F;
          }
      }

      // the series image is hidden for an available, non-dominical series
      boolean dallatixShareIconVisibility = (dirtyFlags & 0x3L) != 0L
            ? !(modelIsNotDominical ? (dirtyFlags & 0x20L) != 0L && modelIsAvailable : false)
            : false;

      // The root listener is set only on a full rebind; onClick reads the current model when
      // clicked.
      if ((dirtyFlags & 0x2L) != 0L) {
          this.mboundView0.setOnClickListener(mCallback);
      }

      if ((dirtyFlags & 0x3L) != 0L) {
         TextBindingAdapter.setText(this.titleText,
              seriesTitle);

         // Example: with no media and the thumbnail flag set, the series image is hidden; with
         // media it stays visible whatever the thumbnail flag.
         BindingAdapters.setVisible(this.seriesImage,
              dallatixShareIconVisibility);

          // Both image views load the thumbnail URL, each with its own placeholder drawable.
          BindingAdapters.loadImage(this.seriesImage,
              seriesImageUrl,
              true,
              AppCompatResources.getDrawable(this.seriesImage.getContext(),
              R.drawable.ic_picture_placeholder),
              (Boolean)null,
              4,
              (Boolean)null,
              3);

         BindingAdapters.loadImage(this.shareIcon,
              seriesImageUrl,
              true,
              AppCompatResources.getDrawable(this.shareIcon.getContext(),
              R.drawable.dallatix_item_bg_no_image_square_placeholder) ,
              true,
              4,
              true,
              3);

          // The play icon shows only when the thumbnail flag is set.
          BindingAdapters.setVisible(this.playIcon,
              modelIsAvailable);

          StarComponentBinder.bindStarClick(this.starComponent,
              model);

         TextBindingAdapter.setText(this.dateText,
              seriesDallatixDate);

         // setAlpha needs API 11 and setBackgroundTintList needs API 21, so each is skipped on
         // older builds.
         if (getBuildSdkInt() >= android.os.Build.VERSION_CODES.HONEYCOMB) {

             this.shareIcon.setAlpha(dallatixShareIconAlpha);

             this.playIcon.setAlpha(dallatixPlayIconAlpha);
         }

         if (getBuildSdkInt() >= android.os.Build.VERSION_CODES.LOLLIPOP) {

             // The tint computed into dallatixShareIconBackgroundTint is applied to the play icon.
             this.playIcon.setBackgroundTintList
                  (ColorBindingAdapter.colorOf(dallatixShareIconBackgroundTint));
         }
      }
   }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (10 == variableId) {
            setModel((DallatixSeriesListModel) variable);
            return true;
        }
        return false;
    }
}
