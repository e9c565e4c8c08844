/*
 * Binding for a button view made of a LinearLayout container, a MaterialCardView, an icon, a
 * CircularProgressIndicator and a label. These are exposed as public final fields with no bound
 * variable. Callers get instances from the static inflate pair and then set the views directly.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FeelingButtonViewBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final MaterialCardView card;

  public final AppCompatImageView icon;

  public final CircularProgressIndicator progress;

  public final AppCompatTextView label;

  public FeelingButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, MaterialCardView card, AppCompatImageView icon,
      CircularProgressIndicator progress, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.card = card;
    this.icon = icon;
    this.progress = progress;
    this.label = label;
  }

  /**
   * Inflates with the default binding component.
   */
  public static FeelingButtonViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return FeelingButtonViewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both overloads end here; this one lets a caller supply its own binding component instead of
   * DataBindingUtil's default.
   */
  public static FeelingButtonViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot go to the inflation unchanged; with attachToRoot true the inflated
    // view is added to root at once.
    return ViewDataBinding.inflateInternal(inflater, br.com.velrerix.comuvidaplena.R.layout.feeling_button_view, root, attachToRoot, component);
  }
}
