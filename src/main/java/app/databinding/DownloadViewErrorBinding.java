/*
 * Abstract binding for an error view that holds four view references and two variables, a retry
 * listener and a title. The concrete subclass passes the mapped views into the constructor and
 * implements both setters, which store the value, mark it dirty and request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.RetryClickListener;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding for an action button; the subclass supplies item and title through the abstract
 * setters.
 */
public abstract class DownloadViewErrorBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    /**
     * Stays null until setItem runs; the subclass's click handler then does nothing.
     */
    @Nullable
    public  RetryClickListener item;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView label;
    @NonNull
    public final LinearLayout layout;
    @Nullable
    public  String title;

    public DownloadViewErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton button
        , AppCompatImageView icon
        , TextView label
        , LinearLayout layout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.icon = icon;
        this.label = label;
        this.layout = layout;
    }
    /**
     * Callers should use these setters instead of assigning the fields, because only the setters
     * trigger a rebind.
     */
    public abstract void setItem(@Nullable RetryClickListener item);

    public abstract void setTitle(@Nullable String title);
}
