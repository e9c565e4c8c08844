/*
 * Holds the views of the dallatix series list: a nested recycler, an empty text, a search field
 * inside its input layout, and bindings for the included empty, error and loading layouts. A
 * subclass assigns every field once through the constructor and implements setViewModel.
 * mViewModel holds the model that subclass reads when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.recyclerview.NestedRecyclerView;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.DallatixSeriesListViewModel;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DallatixSeriesListFragmentBinding extends ViewDataBinding {
  public final NestedRecyclerView seriesRecycler;

  public final TextView emptyText;

  public final DallatixViewEmptyBinding stringValueInclude;

  public final DallatixViewErrorBinding buttonImageTextInclude;

  public final DallatixViewLoadBinding seriesListInclude;

  public final TextInputLayout inputLayout;

  public final MaterialAutoCompleteTextView autoCompleteText;

  /**
   * Stays null until a view model is stored.
   */
  public DallatixSeriesListViewModel mViewModel;

  public DallatixSeriesListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedRecyclerView seriesRecycler, TextView emptyText,
      DallatixViewEmptyBinding stringValueInclude, DallatixViewErrorBinding buttonImageTextInclude,
      DallatixViewLoadBinding seriesListInclude, TextInputLayout inputLayout,
      MaterialAutoCompleteTextView autoCompleteText) {
    // The three include bindings arrive already built, so this class only keeps references to
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.seriesRecycler = seriesRecycler;
    this.emptyText = emptyText;
    this.stringValueInclude = stringValueInclude;
    this.buttonImageTextInclude = buttonImageTextInclude;
    this.seriesListInclude = seriesListInclude;
    this.inputLayout = inputLayout;
    this.autoCompleteText = autoCompleteText;
  }

  public abstract void setViewModel(DallatixSeriesListViewModel viewModel);
}
