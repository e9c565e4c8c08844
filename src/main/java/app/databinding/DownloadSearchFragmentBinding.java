/*
 * Binds the download search screen: a toolbar, a scroll view with a title, two fragment
 * containers, and nested empty and error layouts, all driven by a DownloadListViewModel. The view
 * model is set through the abstract setViewModel and read back through getViewModel. Inflate
 * builds the whole layout with no parent, so the caller attaches the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel;

public abstract class DownloadSearchFragmentBinding extends ViewDataBinding {

    /**
     * Backing field for getViewModel; it is null until assigned and returned as is.
     */
    public DownloadListViewModel mViewModel;

    /**
     * emptyView, actionButton and appBarToolbar are bindings of included layouts, each exposing
     * the inner views of that layout.
     */
    public final ImageTextItemBinding emptyView;
    public final DownloadViewErrorBinding actionButton;
    public final FragmentContainerView categoryFragment;
    public final NestedScrollView scrollView;
    public final AppCompatTextView titleText;
    public final FragmentContainerView downloadFragment;
    public final ToolbarWithInsetStartBinding appBarToolbar;

    public DownloadSearchFragmentBinding(Object bindingComponent, View root,
        int localFieldCount, ImageTextItemBinding emptyView, DownloadViewErrorBinding actionButton,
        FragmentContainerView categoryFragment, NestedScrollView scrollView,
        AppCompatTextView titleText, FragmentContainerView downloadFragment,
        ToolbarWithInsetStartBinding appBarToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.actionButton = actionButton;
        this.categoryFragment = categoryFragment;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.downloadFragment = downloadFragment;
        this.appBarToolbar = appBarToolbar;
    }

    /**
     * Sets the view model.
     */
    public abstract void setViewModel(DownloadListViewModel viewModel);

    /**
     * @return The viewModel.
     */
    public DownloadListViewModel getViewModel() {
        return mViewModel;
    }

    public static DownloadSearchFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DownloadSearchFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the root gets no layout params from a parent
        // and must be added to a container by the caller.
        return (DownloadSearchFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.download_search_fragment, null, false, bindingComponent);
    }
}
