/*
 * Holds a choices step view: a recycler plus included title and description bindings, filled once
 * by the constructor. Its inflate methods take a parent and attachToRoot, so it can be inflated
 * straight into a container. Binding a ProfileStepChoicesViewModel through setItem is left to a
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.profile.flow.custom_views.choices.ProfileStepChoicesViewModel;

public abstract class ProfileCustomViewChoicesBinding extends ViewDataBinding {
  public final RecyclerView choicesRecycler;

  public final ProfileCustomViewLayoutTitleBinding textValueInclude;

  public final ProfileCustomViewLayoutDescriptionBinding stringValueInclude;

  /**
   * The item last bound; null until setItem stores one.
   */
  public ProfileStepChoicesViewModel mItem;

  public ProfileCustomViewChoicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView choicesRecycler, ProfileCustomViewLayoutTitleBinding textValueInclude,
      ProfileCustomViewLayoutDescriptionBinding stringValueInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choicesRecycler = choicesRecycler;
    this.textValueInclude = textValueInclude;
    this.stringValueInclude = stringValueInclude;
  }

  public abstract void setItem(ProfileStepChoicesViewModel item);

  public static ProfileCustomViewChoicesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileCustomViewChoicesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the root is added to the given parent as it is inflated; with false,
    // the parent only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.profile_custom_view_choices, root, attachToRoot, component);
  }
}
