/*
 * Holds a simple error view, a title and a button inside a container, plus two values: a label
 * string and a RetryClickListener. Both setters are abstract, so a subclass decides how mLabel and
 * mOption reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.RetryClickListener;

public abstract class EventViewErrorSimpleBinding extends ViewDataBinding {
    public String mLabel;
    public RetryClickListener mOption;
    public final com.google.android.material.button.MaterialButton button;
    public final TextView title;
    public final LinearLayout container;

    /**
     * The button comes first here but is stored before title and container; a subclass must keep
     * this argument order.
     */
    public EventViewErrorSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton button,
                                  TextView title, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.title = title;
        this.container = container;
    }

    public abstract void setOption(RetryClickListener Option);

    public abstract void setLabel(String Label);

}
