/*
 * Binding base class with no view fields, holding a title string whose setter is left abstract for
 * a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileCustomViewLayoutDescriptionBinding extends ViewDataBinding {

    public String mTitle;

    public abstract void setTitle(String title);

    public ProfileCustomViewLayoutDescriptionBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
