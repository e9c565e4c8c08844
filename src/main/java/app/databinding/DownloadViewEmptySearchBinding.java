/*
 * Abstract data-binding base for an empty-result layout: it keeps the container, image and text
 * views passed to its constructor and declares setText for subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/** Base of the empty-result view (download_view_empty_search): an image and the text it shows. */
public abstract class DownloadViewEmptySearchBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final AppCompatImageView imageView;

    public final TextView textView;

    /**
     * Starts null; nothing in this class assigns it, so any value comes from a subclass.
     */
    public String text;

    public DownloadViewEmptySearchBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container,
            AppCompatImageView imageView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setText(String text);
}
