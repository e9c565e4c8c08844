/*
 * Binds one resumed download row: an icon, a title, a subtitle, and play and download buttons
 * inside a container, plus a DownloadListModel. The views are fixed at construction. The model
 * slot is public and mutable: setModel is abstract, and getModel returns whatever mModel holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.download.fragments.download_list.DownloadListModel;

public abstract class DownloadListItemResumedBinding extends ViewDataBinding {
    /**
     * Unlike the view fields, this is neither final nor set in the constructor, so it reads null
     * until something assigns it.
     */
    public DownloadListModel mModel;

    public final AppCompatImageView icon;
    public final LinearLayout container;
    public final AppCompatTextView title;
    public final AppCompatImageView playButton;
    public final AppCompatImageView downloadButton;
    public final AppCompatTextView subtitle;

    /**
     * playButton and downloadButton share a type, as do title and subtitle. Only argument order
     * tells them apart.
     */
    public DownloadListItemResumedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             AppCompatImageView icon, LinearLayout container, AppCompatTextView title, AppCompatImageView playButton,
                                             AppCompatImageView downloadButton, AppCompatTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.playButton = playButton;
        this.downloadButton = downloadButton;
        this.subtitle = subtitle;
    }

    public static DownloadListItemResumedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DownloadListItemResumedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With a non-null root, a true attachToRoot adds the row to that parent during inflation.
        // A false one only takes layout params from it.
        return (DownloadListItemResumedBinding) ViewDataBinding.inflateInternal
                (inflater, br.com.velrerix.comuvidaplena.R.layout.download_list_item_resumed, root, attachToRoot, component);
    }

    public abstract void setModel(DownloadListModel Model);

    /**
     * Returns the field as is, so it also reflects direct writes to mModel, not only setModel
     * calls.
     */
    public DownloadListModel getModel() {
        return mModel;
    }

}
