/*
 * Holds the text view and container of a simple empty view, plus a String variable, text. Its
 * setter is abstract, so applying the text to the views happens in a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EventViewEmptySimpleBinding extends ViewDataBinding {
    public final TextView textView;
    public final LinearLayout container;
    public String text;

    public EventViewEmptySimpleBinding(Object obj, View view, int i10, TextView textView,
                              LinearLayout linearLayout) {
        super(obj, view, i10);
        this.textView = textView;
        this.container = linearLayout;
    }

    public abstract void setText(String str);
}
