package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * A binding for an icon beside a label, with a title variable. The same binding as
 * DownloadViewEmptyBinding (container, icon, label, mTitle), so the layouts' concrete bindings
 * serve callers of either name.
 */
public abstract class ImageTextItemBinding extends DownloadViewEmptyBinding {

  public ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount, container, icon, label);
  }

  /**
   * Passing null is allowed, and what it shows depends on the subclass.
   */
  public abstract void setTitle(@Nullable String title);
}
