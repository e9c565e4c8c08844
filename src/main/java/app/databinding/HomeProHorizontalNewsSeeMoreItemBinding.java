/*
 * Declares the binding for a see-more card in a horizontal news list. Its one bound view is a
 * MaterialCardView and it declares no variables. The two inflate overloads differ only in whether
 * the caller supplies a binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.card.MaterialCardView;

public abstract class HomeProHorizontalNewsSeeMoreItemBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public HomeProHorizontalNewsSeeMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  /**
   * Passes the default binding component from DataBindingUtil on.
   */
  public static HomeProHorizontalNewsSeeMoreItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    Object component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  public static HomeProHorizontalNewsSeeMoreItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true the new card is added to root. With false, root only supplies layout
    // params and the caller must add the card.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_pro_horizontal_news_see_more_item, root, attachToRoot, bindingComponent);
  }
}
