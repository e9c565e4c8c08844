/*
 * Gives typed access to the event calendar fragment layout: a container, a filter dropdown inside
 * a text input layout, a recycler for events and two included layouts, plus a view model variable.
 * The include fields hold bindings, not views, so their inner views are reached through those
 * bindings. Inflation takes no parent. The longer overload passes null and false to
 * inflateInternal, so the view comes back unattached and the caller must attach it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public abstract class EventCalendarFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EventViewErrorBinding headerInclude;
    @NonNull
    public final MaterialAutoCompleteTextView dropdownText;
    @NonNull
    public final EventHomeFragmentToolbarBinding emptyStateInclude;
    @NonNull
    public final PowerfulRecyclerView eventsRecyclerView;
    @NonNull
    public final TextInputLayout filterLayout;
    @NonNull
    public final LinearLayout containerLayout;
    // variables
    @Nullable
    public EventCalendarViewModel mViewModel;

    /**
     * The root container comes first and the two include bindings come last, which differs from
     * the field order above.
     */
    public EventCalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerLayout
        , MaterialAutoCompleteTextView dropdownText
        , TextInputLayout filterLayout
        , PowerfulRecyclerView eventsRecyclerView
        , EventViewErrorBinding headerInclude
        , EventHomeFragmentToolbarBinding emptyStateInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        this.dropdownText = dropdownText;
        this.emptyStateInclude = emptyStateInclude;
        this.eventsRecyclerView = eventsRecyclerView;
        this.filterLayout = filterLayout;
        this.containerLayout = containerLayout;
    }
    // setters
    public abstract void setViewModel(@Nullable EventCalendarViewModel ViewModel);

    @NonNull
    public static EventCalendarFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent, layout params declared on the layout's root are not applied at
     * inflation, so they take effect only once the view is attached.
     */
    @NonNull
    public static EventCalendarFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (EventCalendarFragmentBinding)ViewDataBinding.inflateInternal(inflater, br.com.velrerix.comuvidaplena.R.layout.event_calendar_fragment, null, false, component);
    }
}
