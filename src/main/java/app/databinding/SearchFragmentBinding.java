/*
 * Abstract binding for the search fragment layout: a nested toolbar binding, a results list,
 * count, empty and loading views, and a nested state view binding, with a SearchViewModel variable
 * in mViewModel. The view model is set through an abstract setter and read back through
 * getViewModel, and the static inflate methods create the view without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.search.SearchViewModel;

public abstract class SearchFragmentBinding extends ViewDataBinding {
  /**
   * An included layout, held as its binding object rather than as a view.
   */
  @NonNull
  public final DownloadViewEmptyBinding searchToolbar;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final PowerfulRecyclerView resultsList;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final DallatixViewErrorBinding stateView;

  public SearchViewModel mViewModel;

  public SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadViewEmptyBinding searchToolbar, LinearLayout rootLayout, AppCompatTextView emptyText,
      PowerfulRecyclerView resultsList, LinearLayout loadingContainer, AppCompatTextView countText,
      DallatixViewErrorBinding stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchToolbar = searchToolbar;
    this.rootLayout = rootLayout;
    this.emptyText = emptyText;
    this.resultsList = resultsList;
    this.loadingContainer = loadingContainer;
    this.countText = countText;
    this.stateView = stateView;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    // Returns the field directly; it is null until something assigns mViewModel.
    return mViewModel;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the caller must attach the returned root
    // view, and root-level layout attributes are not applied.
    return (SearchFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_fragment, null, false, component);
  }
}
