/*
 * Declares the binding for a small group star component: two image views inside a
 * ConstraintLayout, with no variables. The inflate pair creates it under an optional parent, using
 * either the default or a given binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public abstract class SmallGroupStarComponentBinding extends ViewDataBinding {
  /**
   * startOne and startTwo are separate fields, so code that changes both must update each one.
   */
  public final AppCompatImageView startOne;

  public final AppCompatImageView startTwo;

  public final ConstraintLayout rootLayout;

  public SmallGroupStarComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView startOne, AppCompatImageView startTwo,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startOne = startOne;
    this.startTwo = startTwo;
    this.rootLayout = rootLayout;
  }

  public static SmallGroupStarComponentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SmallGroupStarComponentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates R.layout.small_group_star_component. With attachToRoot true the component is added
    // to root at once.
    return ViewDataBinding.inflateInternal(inflater, R.layout.small_group_star_component, root, attachToRoot, bindingComponent);
  }
}
