/*
 * Holds a filter row's image, two inner layouts and title and subtitle views, plus one
 * DallatixSeriesFilterModel variable. getItem and setItem offer a second name for that variable:
 * setItem calls the abstract setFilterViewModel, and getItem reads the stored field back. The
 * inflate pair inflates the row layout, optionally under a parent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.dallatix.pages.filter.DallatixSeriesFilterModel;

/**
 * Binding base for a selectable filter row in the dallatix series filter.
 */
public abstract class DallatixSeriesFilterSelectableItemBinding extends ViewDataBinding {
  public final RoundCornerImageView imageView;

  public final LinearLayoutCompat leftLayout;

  public final LinearLayoutCompat rightLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * The variable is named mFilterViewModel but is typed DallatixSeriesFilterModel; the setter uses
   * the same type.
   */
  public DallatixSeriesFilterModel mFilterViewModel;

  public DallatixSeriesFilterSelectableItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundCornerImageView imageView, LinearLayoutCompat leftLayout,
      LinearLayoutCompat rightLayout, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * This is implemented by a subclass. getItem returns mFilterViewModel, so it reflects this
   * setter only if the implementation stores its argument in that field.
   */
  public abstract void setFilterViewModel(DallatixSeriesFilterModel filterViewModel);

  /** The row's filter, under the name the adapters bind it by. */
  public DallatixSeriesFilterModel getItem() {
    return mFilterViewModel;
  }

  public void setItem(DallatixSeriesFilterModel item) {
    // Delegates instead of writing mFilterViewModel itself, so every step of the implemented
    // setter also runs when a caller uses setItem.
    setFilterViewModel(item);
  }

  public static DallatixSeriesFilterSelectableItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the row takes the parent's layout params but is
    // not added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DallatixSeriesFilterSelectableItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dallatix_series_filter_selectable_item, root, attachToRoot, bindingComponent);
  }
}
