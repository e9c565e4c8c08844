/*
 * Declares the binding type for an empty-state view: a LinearLayout root with an icon image and a
 * label. It also holds the text variable, whose typed setter a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DallatixViewEmptyBinding extends ViewDataBinding {
  public String mText;

  public final LinearLayout rootLayout;

  public final AppCompatImageView iconImage;

  public final TextView label;

  public DallatixViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, AppCompatImageView iconImage, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.label = label;
  }

  public abstract void setText(String text);
}
