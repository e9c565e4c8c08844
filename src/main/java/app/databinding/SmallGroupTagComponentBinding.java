/*
 * Abstract binding for the small-group tag component layout, holding a RecyclerView of tags and a
 * text view. The inflate methods create it from the layout, using either the default component or
 * a given one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;

public abstract class SmallGroupTagComponentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final AppCompatTextView tagText;

    /** The title under the name of its layout id, as SmallGroupTagComponent reads it. */
    @NonNull
    public final AppCompatTextView smallGroupExclusiveComponentTitle;

    public SmallGroupTagComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RecyclerView tagList, @NonNull AppCompatTextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagList = tagList;
        this.tagText = tagText;
        // Both fields refer to the same view instance, so text set through either name shows in
        // that one view.
        this.smallGroupExclusiveComponentTitle = tagText;
    }

    @NonNull
    public static SmallGroupTagComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one has been
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmallGroupTagComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates small_group_tag_component and returns its generated binding, attached to root
        // only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.small_group_tag_component, root, attachToRoot, component);
    }
}
