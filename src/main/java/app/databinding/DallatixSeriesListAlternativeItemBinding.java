/*
 * Holds the views and model of the dallatix series list alternative item layout, and inflates that
 * layout through the data binding library. Ten views arrive as constructor arguments. The two bar
 * views are looked up by id on the root after the superclass constructor runs. setModel is left to
 * a subclass, and getModel returns whatever value is held in mModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.DallatixSeriesListModel;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupStarComponent;

/**
 * Binding for the dallatix series list alternative item layout; every view field is fixed at
 * construction and only the model is set afterwards.
 */
public abstract class DallatixSeriesListAlternativeItemBinding extends ViewDataBinding {
  /**
   * Not a constructor argument: the constructor fills it by id lookup on the root view, so it is
   * null if the inflated layout has no view with that id.
   */
  public final View dallatixListItemFinishedBar;

  /**
   * Filled the same way as the finished bar, by a lookup on a separate id.
   */
  public final View dallatixListItemTotalBar;

  public DallatixSeriesListModel getModel() {
    return mModel;
  }


  public final LinearLayout container;

  public final AppCompatImageView imageFirst;

  public final AppCompatImageView imageSecond;

  public final AppCompatImageView imageThird;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final SmallGroupStarComponent starComponent;

  public final RoundCornerImageView roundImageFirst;

  public final AppCompatTextView descriptionText;

  public final RoundCornerImageView roundImageSecond;

  /**
   * Read back by getModel and holds null until something stores a model.
   */
  public DallatixSeriesListModel mModel;

  public DallatixSeriesListAlternativeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, AppCompatImageView imageFirst,
      AppCompatImageView imageSecond, AppCompatImageView imageThird, AppCompatTextView titleText,
      AppCompatTextView subtitleText, SmallGroupStarComponent starComponent,
      RoundCornerImageView roundImageFirst, AppCompatTextView descriptionText,
      RoundCornerImageView roundImageSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both lookups run on the same root view that was passed to the superclass.
    this.dallatixListItemFinishedBar = _root.findViewById(R.id.dallatix_list_item_finished_bar);
    this.dallatixListItemTotalBar = _root.findViewById(R.id.dallatix_list_item_total_bar);
    this.container = container;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.starComponent = starComponent;
    this.roundImageFirst = roundImageFirst;
    this.descriptionText = descriptionText;
    this.roundImageSecond = roundImageSecond;
  }

  /**
   * This class never writes mModel itself, so getModel returns null until an implementation of
   * this method or another caller stores a value.
   */
  public abstract void setModel(DallatixSeriesListModel model);

  /**
   * Inflates with the default binding component from DataBindingUtil.
   */
  public static DallatixSeriesListAlternativeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload. When attachToRoot is true, the inflated item is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DallatixSeriesListAlternativeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding created for it as
    // this type, passing the component through unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dallatix_series_list_alternative_item, root, attachToRoot, component);
  }
}
