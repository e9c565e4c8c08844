/*
 * The row layout is inflated through ViewDataBinding.inflateInternal, and its views arrive in the
 * constructor. The row's model is pushed in with setFilter and read back with getFilter. The short
 * inflate overload fills in DataBindingUtil's default component and delegates to the long one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.dallatix.pages.filter.DallatixSeriesFilterModel;

/**
 * Binding for one dallatix series filter row with an image and label.
 */
public abstract class DallatixSeriesListFilterItemBinding extends ViewDataBinding {
  public final RoundCornerImageView image;

  public final LinearLayoutCompat container;

  public final TextView label;

  /**
   * This class itself never assigns this field, so getFilter returns null until the subclass's
   * setFilter or another writer stores a model.
   */
  public DallatixSeriesFilterModel mFilter;

  public DallatixSeriesListFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundCornerImageView image, LinearLayoutCompat container,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.label = label;
  }

  public abstract void setFilter(DallatixSeriesFilterModel filter);

  public DallatixSeriesFilterModel getFilter() {
    return mFilter;
  }

  public static DallatixSeriesListFilterItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return DallatixSeriesListFilterItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DallatixSeriesListFilterItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot are passed through unchanged to the inflation of the row layout.
    return ViewDataBinding.inflateInternal(inflater, br.com.velrerix.comuvidaplena.R.layout.dallatix_series_list_filter_item, root, attachToRoot, component);
  }
}
