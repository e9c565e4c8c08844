/*
 * Holds final references to a category list layout: a category button row, a recycler view and an
 * included empty-state binding, each set once by the constructor after the base class is
 * initialised.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.base.components.CategoryButtonView;

public abstract class CategoryListBindingBase extends ViewDataBinding {

    public final CategoryButtonView categoryButtons;

    public final PowerfulRecyclerView recyclerView;

    /**
     * Typed as EventViewEmptyBindingImpl rather than a base binding, so the object passed in must
     * be that exact concrete class.
     */
    public final EventViewEmptyBindingImpl emptyView;

    public CategoryListBindingBase(Object bindingComponent, View root, int localFieldCount,
            CategoryButtonView categoryButtons, PowerfulRecyclerView recyclerView, EventViewEmptyBindingImpl emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.categoryButtons = categoryButtons;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
