package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding base for an icon plus label row; no inflate helpers or variables are declared. It is an
 * IconTextRowBinding too, the name other screens give the same row (view_empty).
 */
public abstract class TextIconRowBinding extends IconTextRowBinding {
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
