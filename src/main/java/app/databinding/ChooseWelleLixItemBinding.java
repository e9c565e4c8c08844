/*
 * Gives typed access to a two-text list item layout and inflates it through the data-binding
 * runtime, casting the binding it returns to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public abstract class ChooseWelleLixItemBinding extends ViewDataBinding {

    public final TextView title;
    public final TextView subtitle;

    public ChooseWelleLixItemBinding(Object bindingComponent, View root,
        int localFieldCount, TextView title, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Uses the process-wide default binding component, so callers without a custom component need
     * not pass one.
     */
    public static ChooseWelleLixItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChooseWelleLixItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return (ChooseWelleLixItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.choose_tertiary_group_item, root, attachToRoot, bindingComponent);
    }
}
