/*
 * Declares the binding for the live detail home layout: a tag component, subtitle and description
 * text, and a share view, plus a LiveDetailViewModel variable. A subclass implements setViewModel.
 * The inflate pair inflates R.layout.live_detail_home_fragment with no parent, using either the
 * default or a given binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.live.detail.LiveDetailViewModel;
import br.com.velrerix.presentation.share.widgets.ShareBottomView;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

public abstract class LiveDetailHomeFragmentBinding extends ViewDataBinding {
  public final SmallGroupTagComponent tagComponent;

  public final TextView subtitle;

  public final TextView description;

  public final ShareBottomView shareView;

  public LiveDetailViewModel mViewModel;

  public LiveDetailHomeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmallGroupTagComponent tagComponent, TextView subtitle,
      TextView description, ShareBottomView shareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagComponent = tagComponent;
    this.subtitle = subtitle;
    this.description = description;
    this.shareView = shareView;
  }

  /**
   * This is declared abstract, so what setting the view model triggers is defined by the
   * implementing subclass.
   */
  public abstract void setViewModel(LiveDetailViewModel viewModel);

  /**
   * Inflates with the default binding component and no parent view.
   */
  public static LiveDetailHomeFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LiveDetailHomeFragmentBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent and attachToRoot false mean the caller must attach the returned root, which
    // gets no parent layout params here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_detail_home_fragment, null, false, bindingComponent);
  }
}
