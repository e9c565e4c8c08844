/*
 * Binds one month row of an event calendar list to an EventMonthModel. bindEvent stores the model,
 * sets dirty flag 0x1 and requests a rebind. executeBindings later reads the month, label and
 * event list from the model and pushes them to the title, the RecyclerView, the root's visibility
 * and the included empty-list layout. The included layout is a nested binding whose flags and
 * pending work are folded into invalidateAll, hasPendingBindings and executeBindings, so callers
 * deal only with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BindingAdapters;
import app.ui.binding.RecyclerViewExtensionsKt;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.model.EventMonthModel;
import app.binding.TextBindingAdapter;

import java.util.List;

public class EventCalendarMonthItemBindingImpl extends EventCalendarMonthItemBinding{ 
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots; the include is registered under root index 0 and lands in
        // slot 3, bound to event_calendar_view_empty_list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"event_calendar_view_empty_list"},
            new int[] {3},
            new int[] {R.layout.event_calendar_view_empty_list});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final EventCalendarViewEmptyListBinding emptyListLayout;
    @NonNull
    public final AppCompatTextView titleText;

    public EventCalendarMonthItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root LinearLayout, 1 the title text, 2 the calendar list and 3 the
        // included empty-list binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public EventCalendarMonthItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.calendarList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyListLayout = (EventCalendarViewEmptyListBinding) bindings[3];
        // Registering the include as a contained binding makes its rebind requests go through this
        // binding.
        setContainedBinding(this.emptyListLayout);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x2 is set, but executeBindings masks with 0x3, so a full invalidation
                // still recomputes every value derived from the event.
                mDirtyFlags = 0x2L;
        }
        emptyListLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because this binding drives
        // its execution.
        if (emptyListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 10 is the one bindEvent announces through notifyPropertyChanged; any
            // other id is reported as not set.
            if (10 == variableId) {
                bindEvent((EventMonthModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void bindEvent(@Nullable EventMonthModel Event) {
        this.event = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a bindEvent that arrives
            // mid-pass sets a new flag and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventMonthModel event = this.event;
        List eventList = null;
        boolean monthVisible = false;
        long eventDirty = dirtyFlags & 0x3L;
        String eventLabel;
        boolean emptyListVisible;
        if (eventDirty != 0) {
            int month;
            // A null event gives month 0 and no list: the row stays visible, the empty-list view
            // shows and both labels are cleared.
            if (event != null) {
                month = event.getMonth();
                eventLabel = event.getLabel();
                eventList = event.getEventList();
            } else {
                eventLabel = null;
                month = 0;
            }
            // a month of -1 hides the whole container
            monthVisible = month != -1;
            // the empty-list view shows only when there are no events
            emptyListVisible = (eventList != null ? eventList.size() : 0) == 0;
        } else {
            eventLabel = null;
            emptyListVisible = false;
        }
        // For example, with month 3 and two events, the root is visible, the list receives both
        // items and the empty view is hidden.
        if (eventDirty != 0) {
            RecyclerViewExtensionsKt.bindRecyclerViewItems(this.calendarList, eventList);
            BindingAdapters.setVisible(this.mboundView0, monthVisible);
            BindingAdapters.setVisible(this.emptyListLayout.getRoot(), emptyListVisible);
            // The same label goes to the empty-list layout and to the title text.
            this.emptyListLayout.setLabel(eventLabel);
            TextBindingAdapter.setText(this.titleText, eventLabel);
        }
        // This runs after this binding's own updates, so the included layout sees the label just
        // set; it also runs when nothing here was dirty.
        executeBindingsOn(emptyListLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): emptyListLayout
    flag mapping end*/
}
