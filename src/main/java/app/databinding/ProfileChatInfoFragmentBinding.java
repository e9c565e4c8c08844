/*
 * Holds a LinearLayoutCompat container and two TextViews as final fields, each set once by a
 * subclass constructor. It keeps no dirty flags and binds nothing, so invalidation and
 * executeBindings are left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a container holding a title and a text; no inflate helpers are shown.
 */
public abstract class ProfileChatInfoFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat itemContainer;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final TextView itemText;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots. The
     * subclass in this document passes 0.
     */
    public ProfileChatInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat itemContainer,
            TextView itemTitle, TextView itemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
        this.itemTitle = itemTitle;
        this.itemText = itemText;
    }

}
