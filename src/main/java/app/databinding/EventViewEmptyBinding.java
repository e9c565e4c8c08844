/*
 * Stores the container, image and label views of the event_view_empty layout and a nullable title.
 * Subclasses implement setTitle, while getTitle returns whatever the title field holds. inflate
 * goes through inflateInternal with either the default or a given binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

/**
 * Binding of event_view_empty: an image over a title; the title is its one variable.
 */
public abstract class EventViewEmptyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final TextView labelView;

    /**
     * Protected so a subclass's setTitle can store the value that getTitle reads back; null until
     * set.
     */
    @Nullable
    protected String title;

    protected EventViewEmptyBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container, AppCompatImageView imageView, TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.labelView = labelView;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static EventViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component DataBindingUtil holds as default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument on inflateInternal takes the place of a cast.
        return ViewDataBinding.<EventViewEmptyBinding>inflateInternal(inflater, R.layout.event_view_empty, root, attachToRoot, component);
    }
}
