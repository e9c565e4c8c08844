/*
 * Wraps the views of a folder list screen (an action button, a list and an empty-state text)
 * together with two mutable slots, one for a FolderListViewModel and one for its hosting
 * DownloadFolderListFragment. The abstract setters for those slots are implemented in a subclass.
 * getViewModel reads the field directly, so it returns whatever was last stored there, or null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.download.fragments.folder_list.DownloadFolderListFragment;
import br.com.velrerix.presentation.download.fragments.folder_list.FolderListViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class DownloadFolderListFragmentBinding extends ViewDataBinding {

    @Nullable
    public final MaterialButton actionButton;

    @Nullable public final PowerfulRecyclerView folderList;

    @Nullable public final AppCompatTextView emptyText;

    @Nullable
    public FolderListViewModel folderListViewModel;

    /**
     * Public and mutable. It starts null and nothing here assigns it.
     */
    @Nullable
    public DownloadFolderListFragment fragment;

    public DownloadFolderListFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                                MaterialButton actionButton,
                                                PowerfulRecyclerView folderList,
                                                AppCompatTextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.folderList = folderList;
        this.emptyText = emptyText;
    }

    /**
     * Hands the fragment to the layout's expressions and accepts null.
     */
    public abstract void setFragment(@Nullable DownloadFolderListFragment fragment);

    public abstract void setViewModel(@Nullable FolderListViewModel folderListViewModel);

    /**
     * Returns the public field directly, so the result is null until something assigns
     * folderListViewModel.
     */
    @Nullable
    public FolderListViewModel getViewModel() {
        return folderListViewModel;
    }

    @NonNull
    public static DownloadFolderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Fetches the default component and delegates with it as the binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DownloadFolderListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the root's XML layout parameters are
        // not applied until a container adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.download_folder_list_fragment, null, false, bindingComponent);
    }
}
