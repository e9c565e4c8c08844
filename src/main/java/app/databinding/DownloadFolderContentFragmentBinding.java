/*
 * Binds a download folder content fragment, driven by a DownloadListViewModel held in the bindable
 * mViewModel field. It holds a PowerfulRecyclerView list, an empty-state text, a toolbar include,
 * an error footer include and an image-text include.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel;

public abstract class DownloadFolderContentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageTextItemBinding inputInclude;

  @NonNull
  public final DownloadViewErrorBinding footerInclude;

  @NonNull
  public final PowerfulRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  /**
   * Starts null, because the constructor does not take a model.
   */
  @Bindable
  public DownloadListViewModel mViewModel;

  /**
   * The include bindings come first in the parameter order, ahead of the plain views, and each is
   * kept exactly as passed.
   */
  public DownloadFolderContentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextItemBinding inputInclude, DownloadViewErrorBinding footerInclude,
      PowerfulRecyclerView recyclerView, AppCompatTextView emptyText,
      ToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputInclude = inputInclude;
    this.footerInclude = footerInclude;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.toolbarInclude = toolbarInclude;
  }
}
