/*
 * Binding for an error view with a title, a subtitle and a container. It carries a description
 * string and a RetryClickListener model for the layout's expressions. Both are set through
 * abstract setters that a concrete subclass implements, and no inflate helper is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.RetryClickListener;

public abstract class DownloadCategoriesErrorBinding extends ViewDataBinding {

    public String description;

    public RetryClickListener model;

    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout container;

    public DownloadCategoriesErrorBinding(Object bindingComponent, View root,
        int localFieldCount, TextView titleText, TextView subtitleText,
        LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
    }

    /**
     * Sets the description.
     */
    public abstract void setDescription(String description);

    /**
     * Sets the model.
     */
    public abstract void setModel(RetryClickListener model);
}
