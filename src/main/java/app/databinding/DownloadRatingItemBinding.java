/*
 * Binding for a layout with a ConstraintLayout container, an icon and a title, plus a String label
 * variable set through the abstract setLabel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DownloadRatingItemBinding extends ViewDataBinding {
  /**
   * This class never writes the label itself; its abstract setLabel leaves that to the concrete
   * binding.
   */
  public String mLabel;

  public final ConstraintLayout container;

  public final AppCompatImageView icon;

  public final AppCompatTextView title;

  public DownloadRatingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView icon, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.title = title;
  }

  public abstract void setLabel(String label);
}
