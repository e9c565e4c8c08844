/*
 * Exposes the views of the dallatix_series_highlighted_list_fragment layout together with one
 * bindable DallatixSeriesHighlightedListViewModel. firstSection, secondSection and thirdSection
 * are bindings themselves, of the empty, error and load layouts, so their views are reached one
 * level down, for example through firstSection.getRoot(). The view model is held in mViewModel and
 * changed through the abstract setViewModel. The no-component inflate delegates to the deprecated
 * overload, which inflates the layout detached from any parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.recyclerview.NestedRecyclerView;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list.DallatixSeriesHighlightedListViewModel;

/**
 * Binding for the highlighted dallatix series list. Three sections are bindings of included layouts.
 */
public abstract class DallatixSeriesHighlightedListFragmentBinding extends ViewDataBinding {
  public final NestedRecyclerView seriesList;

  public final AppCompatTextView titleText;

  public final DallatixViewEmptyBinding firstSection;

  public final DallatixViewErrorBinding secondSection;

  public final DallatixViewLoadBinding thirdSection;

  @Bindable
  public DallatixSeriesHighlightedListViewModel mViewModel;

  public DallatixSeriesHighlightedListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedRecyclerView seriesList, AppCompatTextView titleText,
      DallatixViewEmptyBinding firstSection, DallatixViewErrorBinding secondSection,
      DallatixViewLoadBinding thirdSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seriesList = seriesList;
    this.titleText = titleText;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
  }

  /**
   * Abstract here, so a concrete subclass decides how a new view model reaches the views; the
   * parameter may be null.
   */
  public abstract void setViewModel(@Nullable DallatixSeriesHighlightedListViewModel viewModel);

  @NonNull
  public static DallatixSeriesHighlightedListFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DallatixSeriesHighlightedListFragmentBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent the returned root is unattached, and the caller must add it to the screen
    // before anything shows.
    return ViewDataBinding.<DallatixSeriesHighlightedListFragmentBinding>inflateInternal(inflater, R.layout.dallatix_series_highlighted_list_fragment, null, false, bindingComponent);
  }
}
