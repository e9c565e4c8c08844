/*
 * Concrete binding that shows a DownloadFolder. The thumbnail loads the folder's app image,
 * sizeText shows its title, and a second image's visibility follows whether that app image is
 * missing. setFolder, or setVariable with id 10, stores the folder, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings snapshots and clears the
 * flags under the lock and, when either bit is set, recomputes every bound value from the current
 * folder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.BindingAdapters;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.domain.model.download.DownloadFolder;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;

public class DownloadFolderItemBindingImpl extends DownloadFolderItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout mboundView0;

    public final AppCompatImageView mboundView2;

    /**
     * Bit 0x1 means the folder changed and bit 0x2 means a full refresh. executeBindings acts on
     * either one through the 0x3 mask.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.download_folder_item_quantity, 4);
    }

    public DownloadFolderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DownloadFolderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (br.com.velrerix.presentation.base.components.RoundCornerImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mDirtyFlags = -1L;
        this.thumbnailImage.setTag(null);
        this.sizeText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFolder(br.com.velrerix.domain.model.download.DownloadFolder folder) {
        this.mFolder = folder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 10 that setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works with one folder reference even if
        // setFolder runs meanwhile.
        DownloadFolder folder = mFolder;
        String folderGetAppImage = null;
        String folderGetTitle = null;
        boolean appImageIsEmpty = false;
        float thumbnailAlpha = 0.0F;
        if ((dirtyFlags & 0x3L) != 0) {
            if (folder != null) {
                // read folder.appImage
                folderGetAppImage = folder.getAppImage();
                // read folder.title
                folderGetTitle = folder.getTitle();
            }
            // A null folder leaves both strings null, which counts as an empty image: isEmpty is
            // true and alpha is 0.5. A zero-length image path also gives 0.5. Any non-empty path
            // gives alpha 1.0 and isEmpty false.
            boolean appImageNull = folderGetAppImage == null;
            boolean appImageBlank = (folderGetAppImage != null ? folderGetAppImage.length() : 0) == 0;
            dirtyFlags |= appImageNull ? 0x20L : 0x10L;
            dirtyFlags |= appImageBlank ? 0x80L : 0x40L;
            // a missing or empty image dims the thumbnail
            appImageIsEmpty = appImageNull || appImageBlank;
            dirtyFlags |= appImageIsEmpty ? 0x8L : 0x4L;
            thumbnailAlpha = appImageIsEmpty ? 0.5F : 1.0F;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // View.setAlpha exists only from API 11, so older builds skip the dimming.
            if (getBuildSdkInt() >= 11) {
                this.thumbnailImage.setAlpha(thumbnailAlpha);
            }
            RoundCornerImageView thumbnail = this.thumbnailImage;
            Boolean enabled = Boolean.TRUE;
            // The placeholder drawable is resolved from the thumbnail's own context on each bind.
            // A null image path is passed to loadImage as it is.
            BindingAdapters.loadImage(thumbnail, folderGetAppImage, enabled, androidx.appcompat.content.res.AppCompatResources.getDrawable(thumbnail.getContext(), R.drawable.bg_layout_round_min), enabled, 4, null, 15);
            app.binding.TextBindingAdapter.setText(this.sizeText, folderGetTitle);
            // mboundView2's visibility is driven by the same test that dims the thumbnail.
            BindingAdapters.bindVisibility(this.mboundView2, appImageIsEmpty);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 10 is handled. Any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (10 == variableId) {
            setFolder((DownloadFolder) variable);
        } else {
            return false;
        }
        return true;
    }
}
