/*
 * Holds references to the news screen's title and subtitle texts, a category button, a recycler
 * and an included layout binding, each set once in the constructor. No inflate method and no
 * variables are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.base.components.CategoryButtonView;

@SuppressWarnings("unchecked")
public abstract class FragmentNewsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final CategoryButtonView categoryButton;
    @NonNull
    public final PowerfulRecyclerView itemsRecycler;
    /**
     * An include binding rather than a view; its inner views and root are reached through it.
     */
    @NonNull
    public final ViewLoadBinding headerInclude;

    /**
     * The arguments follow the same order as the fields.
     */
    public FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , CategoryButtonView categoryButton
        , PowerfulRecyclerView itemsRecycler
        , ViewLoadBinding headerInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.categoryButton = categoryButton;
        this.itemsRecycler = itemsRecycler;
        this.headerInclude = headerInclude;
    }
}
