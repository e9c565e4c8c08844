/*
 * Declares the binding for a filled-in info row in the profile flow: a layout with title, value
 * and action text and a divider, plus a ProfileFlowStepUI variable. A subclass implements
 * setViewModel. The inflate pair creates the row under an optional parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import profile.flow.ProfileFlowStepUI;
import br.com.velrerix.comuvidaplena.R;

public abstract class ProfileHomeFlowFilledInfoItemBinding extends ViewDataBinding {
  public final LinearLayoutCompat infoLayout;

  public final TextView titleText;

  public final TextView valueText;

  /**
   * Typed as a plain View, so only generic View operations such as visibility are available on it
   * without a cast.
   */
  public final View divider;

  public final TextView actionText;

  /**
   * Named mViewModel but typed ProfileFlowStepUI, the same type its setter takes.
   */
  public ProfileFlowStepUI mViewModel;

  public ProfileHomeFlowFilledInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat infoLayout, TextView titleText, TextView valueText,
      View divider, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.valueText = valueText;
    this.divider = divider;
    this.actionText = actionText;
  }

  public abstract void setViewModel(ProfileFlowStepUI viewModel);

  public static ProfileHomeFlowFilledInfoItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileHomeFlowFilledInfoItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot false, a non-null root only provides layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.profile_home_flow_filled_info_item, root, attachToRoot, bindingComponent);
  }
}
