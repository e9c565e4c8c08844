/*
 * Binding for a status row with a container, a status text, an action button and an icon. These
 * are exposed under two sets of names: the first four fields, and three aliases that point at the
 * same view objects. Instances come from the static inflate pair, where the three-argument form
 * adds DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class StatusItemBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView statusText;

  public final MaterialButton actionButton;

  public final ImageView statusIcon;

  /** The same views under the names of their layout ids, as the list adapters read them. */
  public final LinearLayout mainLayout;

  public final ImageView statusImg;

  public final MaterialButton retryBtn;

  public StatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView statusText, MaterialButton actionButton,
      ImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.statusText = statusText;
    this.actionButton = actionButton;
    this.statusIcon = statusIcon;
    // The aliases take the same parameters, so mainLayout == container, statusImg == statusIcon
    // and retryBtn == actionButton. Any listener or text set through either name lands on one
    // view, and statusText has no alias.
    this.mainLayout = container;
    this.statusImg = statusIcon;
    this.retryBtn = actionButton;
  }

  public static StatusItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return StatusItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static StatusItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, br.com.velrerix.comuvidaplena.R.layout.status_item, root, attachToRoot, component);
  }
}
