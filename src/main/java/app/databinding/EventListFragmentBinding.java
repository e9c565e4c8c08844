/*
 * Binding for an event list screen that holds both a RecyclerView list and a PowerfulRecyclerView
 * grid, an empty-state text and two included bindings. Its EventListFragmentViewModel variable is
 * assigned through setPresenter. The inflate overloads take no parent, so the root view comes back
 * detached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel;

public abstract class EventListFragmentBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final RecyclerView eventsList;

  public final PowerfulRecyclerView eventsGrid;

  public final AppCompatTextView emptyText;

  /**
   * Watch the types: footer is the included empty-state binding and header is the error-state
   * binding, so code looking for the error view must use header.
   */
  public final EventViewEmptyBinding footer;

  public final EventViewErrorBinding header;

  public EventListFragmentViewModel mPresenter;

  public EventListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView eventsList, PowerfulRecyclerView eventsGrid,
      AppCompatTextView emptyText, EventViewEmptyBinding footer, EventViewErrorBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.eventsList = eventsList;
    this.eventsGrid = eventsGrid;
    this.emptyText = emptyText;
    this.footer = footer;
    this.header = header;
  }

  public abstract void setPresenter(EventListFragmentViewModel presenter);

  public static EventListFragmentBinding inflate(LayoutInflater inflater) {
    return EventListFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EventListFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing a null parent and false leaves the root unattached and without parent-derived layout
    // parameters; the caller adds it to the hierarchy.
    return ViewDataBinding.inflateInternal(inflater, br.com.velrerix.comuvidaplena.R.layout.event_list_fragment, null, false, component);
  }
}
