/*
 * Holds the button, icon, label and container of an error view, so callers can fill them directly
 * through fields. No data variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ViewErrorBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final ImageView icon;
    public final TextView label;
    public final LinearLayout container;

    /**
     * i10 is the observable local field count for ViewDataBinding. The views follow in field
     * order: button, icon, label, container.
     */
    public ViewErrorBinding(Object obj, View view, int i10, MaterialButton materialButton, ImageView imageView, TextView textView, LinearLayout linearLayout) {
        super(obj, view, i10);
        this.button = materialButton;
        this.icon = imageView;
        this.label = textView;
        this.container = linearLayout;
    }
}
