/*
 * Binds the download folder list item: a thumbnail, a name and a size view, plus one folder
 * variable. setFolder is abstract, so a subclass decides how the folder reaches the views.
 * getFolder only reads back mFolder. Inflation goes through two overloads, and the shorter one
 * forwards the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class DownloadFolderItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final br.com.velrerix.presentation.base.components.RoundCornerImageView thumbnailImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sizeText;
    // variables
    @Nullable
    public br.com.velrerix.domain.model.download.DownloadFolder mFolder;

    public DownloadFolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , br.com.velrerix.presentation.base.components.RoundCornerImageView thumbnailImage
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatTextView sizeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.nameText = nameText;
        this.sizeText = sizeText;
    }
    // setters
    public abstract void setFolder(br.com.velrerix.domain.model.download.DownloadFolder folder);

    /**
     * Returns the field directly with no null check or copy.
     */
    public br.com.velrerix.domain.model.download.DownloadFolder getFolder() {
        return mFolder;
    }

    @NonNull
    public static DownloadFolderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DownloadFolderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a non-null root with attachToRoot false suits list adapters, which attach item
        // views themselves.
        return (DownloadFolderItemBinding)ViewDataBinding.inflateInternal(inflater, br.com.velrerix.comuvidaplena.R.layout.download_folder_item, root, attachToRoot, component);
    }
}
