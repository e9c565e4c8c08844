/*
 * Binding base class exposing an ImageView and a Toolbar from its layout. The constructor hands
 * the component, root and local field count to ViewDataBinding, then stores both views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoDetailActivityBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final Toolbar toolbar;

    public PhotoDetailActivityBinding(Object obj, View view, int i, ImageView imageView, Toolbar toolbar) {
        super(obj, view, i);
        this.imageView = imageView;
        this.toolbar = toolbar;
    }
}
