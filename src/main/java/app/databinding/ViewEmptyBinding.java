/*
 * Abstract binding base that stores an image, a text and a row container handed in by a subclass
 * constructor; it adds no variables or binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for an icon and text row; no inflate helpers are shown.
 */
public abstract class ViewEmptyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageItem;

    @NonNull
    public final TextView textItem;

    @NonNull
    public final LinearLayout itemRl;

    public ViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageItem,
            TextView textItem, LinearLayout itemRl) {
        super(_bindingComponent, _root, _localFieldCount);
        // Views are stored as passed, with no null check.
        this.imageItem = imageItem;
        this.textItem = textItem;
        this.itemRl = itemRl;
    }

}
