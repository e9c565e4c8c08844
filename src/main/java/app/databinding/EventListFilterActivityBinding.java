/*
 * Exposes the views of an event filter screen: a filter list, an event list, a page list, a
 * load-more button, a title and three nested bindings for included state and toolbar layouts, plus
 * a view-model slot. The class declares no inflate helpers, and data reaches the layout through
 * the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.event.pages.filter.EventListFilterViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class EventListFilterActivityBinding extends ViewDataBinding {

    @Nullable public final PowerfulRecyclerView filterList;

    @Nullable public final RecyclerView eventList;

    @Nullable public final EventViewEmptySimpleBinding stateView;

    @Nullable public final EventViewErrorSimpleBinding loadingView;

    /**
     * Filled from the rootLayout parameter, not from the View root handed to the superclass; these
     * are two separate arguments.
     */
    @NonNull public final ConstraintLayout root;

    @Nullable public final AppCompatTextView titleText;

    @Nullable public final EventListFilterToolbarBinding toolbarView;

    @NonNull public final RecyclerView pagesList;

    @NonNull public final MaterialButton loadMoreButton;

    @Nullable
    public EventListFilterViewModel viewModel;

    /**
     * The root parameter goes to the superclass, while rootLayout goes to the root field. Inside
     * the constructor the bare name root means the parameter, which is why the field is written
     * through this.
     */
    public EventListFilterActivityBinding(Object bindingComponent, View root, int localFieldCount,
                                      ConstraintLayout rootLayout,
                                      PowerfulRecyclerView filterList,
                                      AppCompatTextView titleText,
                                      RecyclerView eventList,
                                      MaterialButton loadMoreButton,
                                      RecyclerView pagesList,
                                      EventViewEmptySimpleBinding stateView,
                                      EventViewErrorSimpleBinding loadingView,
                                      EventListFilterToolbarBinding toolbarView) {
        super(bindingComponent, root, localFieldCount);
        this.root = rootLayout;
        this.filterList = filterList;
        this.titleText = titleText;
        this.eventList = eventList;
        this.loadMoreButton = loadMoreButton;
        this.pagesList = pagesList;
        this.stateView = stateView;
        this.loadingView = loadingView;
        this.toolbarView = toolbarView;
    }

    /**
     * Abstract; the subclass decides how the view model reaches the layout. It accepts null.
     */
    public abstract void setViewModel(@Nullable EventListFilterViewModel viewModel);
}
