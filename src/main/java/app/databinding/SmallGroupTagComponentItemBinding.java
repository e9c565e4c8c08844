/*
 * Abstract binding base for the small group tag item, holding its root layout, an icon image, a
 * label and a SmallGroupTagModel, with static helpers that inflate the layout. Subclasses
 * implement setTagModel, and getTagModel returns whatever mTagModel holds, which is null until
 * set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import app.smallgroup.SmallGroupTagModel;

public abstract class SmallGroupTagComponentItemBinding extends ViewDataBinding {

  public final LinearLayoutCompat rootLayout;

  public final AppCompatImageView iconImage;

  public final TextView labelText;

  /**
   * Read back by getTagModel; this class itself never writes it.
   */
  public SmallGroupTagModel mTagModel;

  public SmallGroupTagComponentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat rootLayout, AppCompatImageView iconImage,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  public abstract void setTagModel(SmallGroupTagModel tagModel);

  public SmallGroupTagModel getTagModel() {
    return mTagModel;
  }

  public static SmallGroupTagComponentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; pass one explicitly with the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SmallGroupTagComponentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the tag item layout resource, adding it to root only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.small_group_tag_component_item, root, attachToRoot, component);
  }
}
