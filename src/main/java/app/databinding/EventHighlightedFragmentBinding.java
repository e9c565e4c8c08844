/*
 * Binds the highlighted-events screen: a NestedRecyclerView inside a container, an empty text, and
 * included empty, error and loading layouts, driven by an EventHighlightedViewModel passed to the
 * abstract setModel. The two inflate overloads build the layout without a parent, and the shorter
 * one uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.recyclerview.NestedRecyclerView;
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedViewModel;

public abstract class EventHighlightedFragmentBinding extends ViewDataBinding {

    /**
     * Null until assigned; there is no getter, so callers keep their own reference to the view
     * model.
     */
    public EventHighlightedViewModel model;

    public final NestedRecyclerView recyclerView;
    public final LinearLayout container;
    public final AppCompatTextView emptyText;
    /**
     * emptyState, actionItem and loadingState are nested layout bindings rather than views, so
     * their inner views are reached through their own fields.
     */
    public final EventViewEmptyBinding emptyState;
    public final EventViewErrorBinding actionItem;
    public final DallatixViewLoadBinding loadingState;

    public EventHighlightedFragmentBinding(Object bindingComponent, View root,
        int localFieldCount, NestedRecyclerView recyclerView, LinearLayout container,
        AppCompatTextView emptyText, EventViewEmptyBinding emptyState,
        EventViewErrorBinding actionItem, DallatixViewLoadBinding loadingState) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.container = container;
        this.emptyText = emptyText;
        this.emptyState = emptyState;
        this.actionItem = actionItem;
        this.loadingState = loadingState;
    }

    /**
     * Sets the model.
     */
    public abstract void setModel(EventHighlightedViewModel model);

    public static EventHighlightedFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with attachToRoot false returns a detached root that the caller must place.
     */
    public static EventHighlightedFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (EventHighlightedFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.event_highlighted_fragment, null, false, bindingComponent);
    }
}
