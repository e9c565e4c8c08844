package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of view_empty: the same image and text as view_empty_centralized.
 */
public class ViewEmptyBindingImpl extends ViewEmptyCentralizedBindingImpl {
    public ViewEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
