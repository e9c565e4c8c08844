/*
 * Drives the download search screen from a DownloadListViewModel: a "showing results for" title,
 * an empty-result layout, the result list fragment, and included toolbar, error, empty and loading
 * layouts. Each observed LiveData (list state, query, loading) and each include has a local field
 * id whose change handler sets one dirty bit. setViewModel sets 0x40 and invalidateAll sets 0x80.
 * executeBindings takes and clears the bits under the lock, reads only the values the set bits
 * need, records outcome bits above 0x80 for later steps, applies text and visibility, then runs
 * the includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.resources.Response2;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel;
import br.com.velrerix.presentation.model.Status;

import app.binding.TextBindingAdapter;

import app.ui.binding.BindingAdapters;

public class DownloadSearchFragmentBindingImpl extends DownloadSearchFragmentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
 static {
    // Ten slots: tagged views 0 to 3 (root, title, empty layout, fragment container), includes 4
    // to 7, and the id-only scroll view and list container at 8 and 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(
        0
        , new String[] {"toolbar_with_inset_start", "download_view_error", "download_view_empty", "view_load"}
        , new int[] {4, 5, 6, 7}
        , new int[] {R.layout.toolbar_with_inset_start, R.layout.download_view_error, R.layout.download_view_empty, R.layout.view_load});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.download_search_nested_scroll_view, 8);
    sViewsWithIds.put(R.id.download_search_download_list_fragment, 9);
  }
  public final ConstraintLayout rootLayout;
  public final ViewLoadBinding viewLoadInclude;
  public final LinearLayout emptyLayout;

  public DownloadSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public DownloadSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 local fields, one per id in onFieldChange: 0 error include, 1 list state, 2 empty include,
    // 3 query, 4 toolbar, 5 loading.
    super(bindingComponent, root, 6
        , (ImageTextItemBinding) bindings[6]
        , (DownloadViewErrorBinding) bindings[5]
        , (FragmentContainerView) bindings[9]
        , (NestedScrollView) bindings[8]
        , (AppCompatTextView) bindings[1]
        , (FragmentContainerView) bindings[3]
        , (ToolbarWithInsetStartBinding) bindings[4]
        );
    this.titleText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.viewLoadInclude = (ViewLoadBinding) bindings[7];
    this.emptyLayout = (LinearLayout) bindings[2];
    this.emptyLayout.setTag(null);
    this.downloadFragment.setTag(null);
    // Each include is linked to this binding, so its rebinds go through this parent.
    setContainedBinding(appBarToolbar);
    setContainedBinding(actionButton);
    setContainedBinding(emptyView);
    setContainedBinding(viewLoadInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any include counts too, because executeBindingsOn runs the includes as part
    // of this binding.
    if (appBarToolbar.hasPendingBindings()) {
      return true;
    }
    if (actionButton.hasPendingBindings()) {
      return true;
    }
    if (emptyView.hasPendingBindings()) {
      return true;
    }
    if (viewLoadInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x80 is the full-rebind bit. Every mask built from the input bits in executeBindings
      // contains it, so each step runs.
      mDirtyFlags = 128L;
    }
    appBarToolbar.invalidateAll();
    actionButton.invalidateAll();
    emptyView.invalidateAll();
    viewLoadInclude.invalidateAll();
    requestRebind();
  }

  public final boolean onChangeViewEmptyInclude(ImageTextItemBinding ViewEmptyInclude, int fieldId) {
    // Only fieldId 0 marks a change; any other id reports false and sets no bit.
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewErrorInclude(DownloadViewErrorBinding ViewErrorInclude, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelDownloadList(LiveData ViewModelDownloadList, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelMutableLoading(androidx.lifecycle.MutableLiveData ViewModelMutableLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelMutableQuery(androidx.lifecycle.MutableLiveData ViewModelMutableQuery, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIncludeToolbar(ToolbarWithInsetStartBinding IncludeToolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Maps each local field id to its handler; an unknown id returns false, so nothing is rebound.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewErrorInclude((DownloadViewErrorBinding) object, fieldId);
      case 1 :
        return onChangeViewModelDownloadList((LiveData) object, fieldId);
      case 2 :
        return onChangeViewEmptyInclude((ImageTextItemBinding) object, fieldId);
      case 3 :
        return onChangeViewModelMutableQuery((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 4 :
        return onChangeIncludeToolbar((ToolbarWithInsetStartBinding) object, fieldId);
      case 5 :
        return onChangeViewModelMutableLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The includes get the same owner so that their own LiveData updates follow the screen's
    // lifecycle.
    this.appBarToolbar.setLifecycleOwner(lifecycleOwner);
    this.actionButton.setLifecycleOwner(lifecycleOwner);
    this.emptyView.setLifecycleOwner(lifecycleOwner);
    this.viewLoadInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(DownloadListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Every mask in executeBindings except the lone 0x80 check contains 0x40, so a new view
      // model recomputes every derived value.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DownloadListViewModel viewModel = mViewModel;
    boolean isLoading;
    boolean isSuccess;
    String query;
    boolean mutableLoading;
    boolean notLoading;
    LiveData queryData;
    Boolean mutableLoadingValue;
    LiveData mutableLoadingData;
    boolean isError;
    boolean isEmpty;
    String resultsText;
    // Mask 0xea matches any input except the include bits 0x1, 0x4 and 0x10. Every derived value
    // below comes from the list state or the same view model.
    if ((dirtyFlags & 0xeaL) != 0) {
      LiveData downloadListData = viewModel != null ? viewModel.getDownloadListState() : null;
      // Registering again under id 1 on each pass swaps the observed LiveData if the view model
      // now returns a different one; null stops observing.
      updateLiveDataRegistration(1, downloadListData);
      Response2 response = downloadListData != null ? (Response2) downloadListData.getValue() : null;
      Status status = response != null ? response.getStatus() : null;
      if ((dirtyFlags & 0xe2L) != 0) {
        isEmpty = status == Status.EMPTY_RESPONSE;
        isError = status == Status.ERROR;
        isLoading = status == Status.LOADING;
        // Bits 0x100 to 0x2000 record which status branch was taken, so later steps run only when
        // the matching status view could be visible. For example, ERROR sets 0x800, 0x1000 and
        // 0x100.
        dirtyFlags |= isEmpty ? 0x2000L : 0x1000L;
        dirtyFlags |= isError ? 0x800L : 0x400L;
        dirtyFlags |= isLoading ? 0x200L : 0x100L;
      } else {
        isEmpty = false;
        isError = false;
        isLoading = false;
      }
      if ((dirtyFlags & 0xcaL) != 0) {
        // SUCCESS sets 0x20000, which gates reading the query length below.
        isSuccess = status == Status.SUCCESS;
        dirtyFlags |= isSuccess ? 0x20000L : 0x10000L;
      } else {
        isSuccess = false;
      }
      if ((dirtyFlags & 0xc8L) != 0) {
        queryData = viewModel != null ? viewModel.getMutableQuery() : null;
        updateLiveDataRegistration(3, queryData);
        query = queryData != null ? (String) queryData.getValue() : null;
        // The title is the results string formatted with the current query, which is null when the
        // view model or its value is missing.
        resultsText = titleText.getResources().getString(R.string.download_search_showing_results_for, query);
      } else {
        queryData = null;
        resultsText = null;
        query = null;
      }
      if ((dirtyFlags & 0xe8L) != 0) {
        mutableLoadingData = viewModel != null ? viewModel.getMutableLoading() : null;
        updateLiveDataRegistration(5, mutableLoadingData);
        mutableLoadingValue = mutableLoadingData != null ? (Boolean) mutableLoadingData.getValue() : null;
        // safeUnbox turns a null Boolean into false, so missing loading data counts as not
        // loading.
        mutableLoading = ViewDataBinding.safeUnbox(mutableLoadingValue);
        dirtyFlags |= mutableLoading ? 0x8000L : 0x4000L;
        // notLoading is computed only when loading, the view model or a full rebind is dirty; it
        // drives the result fragment's visibility.
        notLoading = (dirtyFlags & 0xe0L) != 0 ? ViewDataBinding.safeUnbox(Boolean.valueOf(!mutableLoading)) : false;
      } else {
        mutableLoading = false;
        mutableLoadingData = null;
        notLoading = false;
        mutableLoadingValue = null;
      }
    } else {
      isSuccess = false;
      mutableLoadingValue = null;
      queryData = null;
      resultsText = null;
      isEmpty = false;
      isError = false;
      mutableLoading = false;
      isLoading = false;
      query = null;
      mutableLoadingData = null;
      notLoading = false;
    }
    int queryLength;
    boolean hasQuery;
    if ((dirtyFlags & 0x20000L) != 0) {
      if (viewModel != null) {
        queryData = viewModel.getMutableQuery();
      }
      updateLiveDataRegistration(3, queryData);
      if (queryData != null) {
        query = (String) queryData.getValue();
      }
      // Example: query "abc" gives length 3 and hasQuery true; null or "" gives false.
      queryLength = query != null ? query.length() : 0;
      hasQuery = queryLength > 0;
    } else {
      queryLength = 0;
      hasQuery = false;
    }
    // a status view is about to be shown, so the loading flag is needed even if it was not read above
    if ((dirtyFlags & 0x2a00L) != 0) {
      LiveData loadingData = viewModel != null ? viewModel.getMutableLoading() : mutableLoadingData;
      updateLiveDataRegistration(5, loadingData);
      mutableLoading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : mutableLoadingValue);
      if ((dirtyFlags & 0xe8L) != 0) {
        dirtyFlags |= mutableLoading ? 0x8000L : 0x4000L;
      }
    }
    boolean loadViewVisible;
    boolean errorViewVisible;
    boolean emptyViewVisible;
    if ((dirtyFlags & 0xe2L) != 0) {
      // Each status view shows only when the status matches and the loading flag is true. For
      // example, status LOADING with loading false hides the loading view.
      loadViewVisible = isLoading ? mutableLoading : false;
      errorViewVisible = isError ? mutableLoading : false;
      emptyViewVisible = isEmpty ? mutableLoading : false;
    } else {
      loadViewVisible = false;
      errorViewVisible = false;
      emptyViewVisible = false;
    }
    // The empty-result layout shows only for a SUCCESS status with a non-empty query.
    boolean emptyLayoutVisible = (dirtyFlags & 0xcaL) != 0 && isSuccess ? hasQuery : false;
    // When loading is true (0x8000), the title needs hasQuery even if the status was not SUCCESS,
    // so the query is read here as well. queryLength from the success branch is the fallback when
    // no query can be read.
    if ((dirtyFlags & 0x8000L) != 0) {
      if (viewModel != null) {
        queryData = viewModel.getMutableQuery();
      }
      updateLiveDataRegistration(3, queryData);
      if (queryData != null) {
        query = (String) queryData.getValue();
      }
      hasQuery = (query != null ? query.length() : queryLength) > 0;
    }
    // Example: loading true with query "abc" shows the title; loading false hides it whatever the
    // query.
    boolean titleVisible = (dirtyFlags & 0xe8L) != 0 ? (mutableLoading ? hasQuery : false) : false;
    if ((dirtyFlags & 0xe2L) != 0) {
      BindingAdapters.setVisible(this.emptyView.getRoot(), emptyViewVisible);
      BindingAdapters.setVisible(this.actionButton.getRoot(), errorViewVisible);
      BindingAdapters.setVisible(this.viewLoadInclude.getRoot(), loadViewVisible);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      // The fixed texts for the empty and error includes are set only on a full rebind.
      this.emptyView.setTitle(getRoot().getResources().getString(R.string.download_empty_text));
      this.actionButton.setTitle(getRoot().getResources().getString(R.string.event_error_text));
    }
    if ((dirtyFlags & 0xc0L) != 0) {
      // The error include receives the view model itself whenever the view model changes or a full
      // rebind runs.
      this.actionButton.setItem(viewModel);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      TextBindingAdapter.setText(this.titleText, resultsText);
    }
    if ((dirtyFlags & 0xe8L) != 0) {
      BindingAdapters.setVisible(this.titleText, titleVisible);
    }
    if ((dirtyFlags & 0xcaL) != 0) {
      BindingAdapters.setVisible(this.emptyLayout, emptyLayoutVisible);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      // The result fragment is hidden while loading is true and shown otherwise.
      BindingAdapters.setVisible(this.downloadFragment, notLoading);
    }
    // The includes run after this binding, so they see the titles and item set above in the same
    // pass.
    executeBindingsOn(appBarToolbar);
    executeBindingsOn(actionButton);
    executeBindingsOn(emptyView);
    executeBindingsOn(viewLoadInclude);
  }
  /**
   * Every bit is set at first; the constructor's invalidateAll replaces this with 0x80.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 6 is the view model's variable id, the same one setViewModel passes to
    // notifyPropertyChanged.
    if (6 == variableId) {
      setViewModel((DownloadListViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
