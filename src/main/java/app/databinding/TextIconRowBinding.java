package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for an icon plus label row; no inflate helpers or variables are declared. It is the
 * same row as ViewEmptyBinding (view_empty's binding is cast to either), under its own names.
 */
public abstract class TextIconRowBinding extends ViewEmptyBinding {
  public final ImageView iconView;

  public final TextView labelText;

  public final LinearLayout rootLayout;

  public TextIconRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView labelText, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount, iconView, labelText, rootLayout);
    this.iconView = iconView;
    this.labelText = labelText;
    this.rootLayout = rootLayout;
  }
}
