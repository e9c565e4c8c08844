/*
 * Binds a DownloadListModel to a download list row: text, image, visibility and icon values come
 * from the model and from three LiveData fields it exposes, and two click listeners forward taps
 * back to the model. Each change is recorded as a bit in mDirtyFlags: 0x1, 0x2 and 0x4 for the
 * LiveData in slots 0, 1 and 2, 0x8 for setModel and 0x10 for invalidateAll. executeBindings reads
 * and clears those bits under the lock, then recomputes and applies only the view updates whose
 * masks intersect them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.binding.BindingAdapters;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListModel;
import callback.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;
import app.binding.TextBindingAdapter;

public class DownloadListItemResumedBindingImpl extends DownloadListItemResumedBinding implements ClickHandler.Listener {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The download icon content view is found by id into slot 8, while slots 0 to 7 are filled
    // from the views' tags.
    sViewsWithIds.put(R.id.download_item_button_download_icon_content, 8);
  }

  public long mDirtyFlags = -1L;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout buttonLayout;

  public final ProgressBar progressBar;

  public final View.OnClickListener downloadClickListener;

  public final View.OnClickListener cancelClickListener;

  public DownloadListItemResumedBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Nine slots, indices 0 to 8, matching every cast in the constructor below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public DownloadListItemResumedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields, one for each LiveData slot (0, 1 and 2) that executeBindings registers.
    super(bindingComponent, root, 3
        , (AppCompatImageView) bindings[5]
        , (LinearLayout) bindings[8]
        , (AppCompatTextView) bindings[7]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    // Tags are cleared once the views have been mapped into the bindings array.
    this.icon.setTag(null);
    this.title.setTag(null);
    this.playButton.setTag(null);
    this.downloadButton.setTag(null);
    this.subtitle.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.buttonLayout = (ConstraintLayout) bindings[4];
    this.buttonLayout.setTag(null);
    this.progressBar = (ProgressBar) bindings[6];
    this.progressBar.setTag(null);
    setRootTag(root);
    // Each ClickHandler carries the source id that onClick switches on: 1 for the content layout
    // and 2 for the button layout.
    this.downloadClickListener = new ClickHandler(this, 1);
    this.cancelClickListener = new ClickHandler(this, 2);
    // Leaves only bit 0x10 set, so the first executeBindings runs every branch, including the one
    // that attaches the click listeners.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        // Every mask tested in executeBindings includes 0x10, so a full invalidation refreshes
        // every view and reattaches the listeners.
        mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 is the model's download
    // icon, 1 its button text and 2 its icon visibility. Any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleLiveData((LiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeProgressLiveData((LiveData<Integer>) object, fieldId);
      case 2 :
        return onChangeVisibilityLiveData((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeTitleLiveData(LiveData<Integer> TitleLiveData, int fieldId) {
    // Only fieldId 0 marks the slot dirty. Bit 0x1 makes the next pass re-read the download icon
    // and reapply it to icon; other ids return false and schedule nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeProgressLiveData(LiveData<Integer> ProgressLiveData, int fieldId) {
    // Bit 0x2 drives the button text branch, which resolves a text resource for title.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeVisibilityLiveData(LiveData<Boolean> VisibilityLiveData, int fieldId) {
    // Bit 0x4 drives the visibility of both the icon and the progress bar.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setModel(DownloadListModel model) {
    // The model is stored before the bit is set, so the pass that requestRebind schedules sees it.
    // Every data mask includes 0x8, so all model-derived values are reloaded and the three
    // LiveData registrations move to the new model's fields.
    this.mModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and zeroed under the lock, so a change arriving during this pass sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer iconResource = null;
    DownloadListModel model = mModel;
    String modelImage = null;
    LiveData<Integer> downloadIcon = null;
    String modelTitle = null;
    boolean modelHasImage = false;
    LiveData<Integer> buttonText = null;
    boolean downloadIconVisibilityValueInverse = false;
    Integer titleResource = null;
    boolean downloadIconVisible = false;
    LiveData<Boolean> downloadIconVisibility = null;
    float imageAlpha = 0f;
    Boolean boxedDownloadIconVisible = null;

    // 0x1f covers all five bits. For example, after only the icon LiveData fires, dirtyFlags is
    // 0x1, so only the 0x19 block runs and only the icon image is reapplied.
    if ((dirtyFlags & 0x1fL) != 0) {



        if ((dirtyFlags & 0x19L) != 0) {

                if (model != null) {
                    // read model.downloadIcon
                    downloadIcon = model.getDownloadIcon();
                }
                // Registration runs with null when there is no model, keeping slot 0 tied to the
                // current model's source rather than an older one.
                updateLiveDataRegistration(0, downloadIcon);


                if (downloadIcon != null) {
                    // read model.downloadIcon.get()
                    iconResource = downloadIcon.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (model != null) {
                    // read model.buttonText
                    buttonText = model.getButtonText();
                }
                updateLiveDataRegistration(1, buttonText);


                if (buttonText != null) {
                    // read model.buttonText.get()
                    titleResource = buttonText.getValue();
                }
        }
        // 0x18 is set only by a new model or a full invalidation, since hasImage, title and image
        // are plain getters with no LiveData behind them.
        if ((dirtyFlags & 0x18L) != 0) {

                if (model != null) {
                    // read model.hasImage
                    modelHasImage = model.hasImage();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.image
                    modelImage = model.getImage();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(modelHasImage) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read model.hasImage  ? 1.0f : 0.5f
                imageAlpha = (modelHasImage) ? 1.0f : 0.5f;
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (model != null) {
                    // read model.downloadIconVisibility
                    downloadIconVisibility = model.getDownloadIconVisibility();
                }
                updateLiveDataRegistration(2, downloadIconVisibility);


                if (downloadIconVisibility != null) {
                    // read model.downloadIconVisibility.get()
                    boxedDownloadIconVisible = downloadIconVisibility.getValue();
                }


                // read ViewDataBinding.safeUnbox(model.downloadIconVisibility.get())
                downloadIconVisible = ViewDataBinding.safeUnbox(boxedDownloadIconVisible);
            // read !(ViewDataBinding.safeUnbox(model.downloadIconVisibility.get()))
            downloadIconVisibilityValueInverse = !(downloadIconVisible);
        }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        BindingAdapters.setVisible(this.icon, downloadIconVisible);
        // The progress bar always gets the opposite visibility to the icon.
        BindingAdapters.setVisible(this.progressBar, downloadIconVisibilityValueInverse);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        BindingAdapters.setImageResource(this.icon, iconResource);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        BindingAdapters.setTextResource(this.title, titleResource);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        AppCompatImageView appCompatImageView_3 = this.playButton;
        java.lang.Boolean playButtonOption = true;
        // Both image views load the same model image, each with a different drawable; the
        // remaining arguments are fixed literals.
        BindingAdapters.loadImage(appCompatImageView_3, modelImage, playButtonOption, AppCompatResources.getDrawable(appCompatImageView_3.getContext(), R.drawable.ic_picture_placeholder), null, 4, null, 15);
        AppCompatImageView appCompatImageView_2 = this.downloadButton;
        java.lang.Boolean downloadButtonOption = true;
        BindingAdapters.loadImage(appCompatImageView_2, modelImage, downloadButtonOption, AppCompatResources.getDrawable(appCompatImageView_2.getContext(), R.drawable.bg_layout_round_min), downloadButtonOption, 4, downloadButtonOption, 15);
        TextBindingAdapter.setText(this.subtitle, modelTitle);

        // The alpha is applied only when the build SDK level is at least 11: 1.0f with an image
        // and 0.5f without.
        if (getBuildSdkInt() >= 11) {

                this.downloadButton.setAlpha(imageAlpha);
        }
    }
    // The listeners depend on no data, so they are attached only on a full invalidation, which the
    // constructor triggers.
    if ((dirtyFlags & 0x10L) != 0) {

        this.contentLayout.setOnClickListener(this.downloadClickListener);
        this.buttonLayout.setOnClickListener(this.cancelClickListener);
    }
    }

    @Override
    public final void onClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {

                // localize variables for thread safety
                // model != null
                boolean modelNotNull = false;
                // model
                DownloadListModel model = mModel;
                modelNotNull = (model) != (null);
                // A null model makes the click do nothing.
                if (modelNotNull) {




                    // Taps on contentLayout arrive here through source id 1.
                    model.openDownload();
                }
                break;
            }
            case 2: {

                // localize variables for thread safety
                // model != null
                boolean modelNotNull = false;
                // model
                DownloadListModel model = mModel;
                modelNotNull = (model) != (null);
                if (modelNotNull) {




                    // Taps on buttonLayout arrive here through source id 2, from
                    // cancelClickListener.
                    model.onDownloadClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 10, the same id that setModel notifies, is accepted. A non-null value of another
        // type makes the cast throw.
        if (10 == variableId) {
            setModel((DownloadListModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
