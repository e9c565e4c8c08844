/*
 * Typed references to a list item's icon and label, plus a SearchItemState that a subclass binds
 * through setViewModel and callers read back through getViewModel. The inflate methods build it
 * with either the default or a given binding component, attached to the parent only when asked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.search.SearchItemState;

public abstract class SearchListItemBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass's setViewModel stores a value.
     */
    protected SearchItemState mViewModel;

    public final AppCompatImageView icon;

    public final AppCompatTextView label;

    public SearchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    };

    public abstract void setViewModel(SearchItemState viewModel);

    public SearchItemState getViewModel() {
        return mViewModel;
    }

    public static SearchListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast holds because inflateInternal creates the binding class for search_list_item.
        return ((SearchListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_list_item, root, attachToRoot, component));
    }
}
