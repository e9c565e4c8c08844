/*
 * Holds the download list screen's recycler, its empty text and an included image-text empty state
 * binding, all filled once by the constructor. The inflate methods create it from the
 * download_list_fragment layout with no parent and not attached. A subclass implements
 * setViewModel to bind a DownloadListViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel;

public abstract class DownloadListFragmentBinding extends ViewDataBinding {

    /**
     * Stays null until a view model is stored.
     */
    public DownloadListViewModel mViewModel;
    public final PowerfulRecyclerView recyclerView;
    public final AppCompatTextView emptyText;
    public final ImageTextItemBinding emptyState;

    public DownloadListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, PowerfulRecyclerView recyclerView, AppCompatTextView emptyText, ImageTextItemBinding emptyState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.emptyState = emptyState;
    }

    public static DownloadListFragmentBinding inflate(LayoutInflater inflater) {
        // Passes the app-wide default component, which is null unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DownloadListFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return (DownloadListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.download_list_fragment, null, false, component);
    }

    public abstract void setViewModel(DownloadListViewModel ViewModel);
}
