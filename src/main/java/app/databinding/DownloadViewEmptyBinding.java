package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the empty-state view: a container, an icon and a label.
 */
public abstract class DownloadViewEmptyBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final AppCompatImageView icon;

    public final TextView label;

    /**
     * This holds the title last given to setTitle. SearchFragmentBindingImpl passes it the empty-search
     * text on a full rebind.
     */
    public String mTitle;

    public DownloadViewEmptyBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container,
            AppCompatImageView icon, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.label = label;
    }

    public abstract void setTitle(String title);
}
