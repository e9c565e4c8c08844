/*
 * Holds the views and model that the subclass binds. firstRow and secondRow are shown or hidden by
 * the model's selected value, while titleView and valueView both get its label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.event.model.EventFilterModel;

/**
 * Base type for an event info view with two rows and title and value texts bound from an
 * EventFilterModel.
 */
public abstract class EventListFilterOneSelectableItemBinding extends ViewDataBinding {

    /**
     * Read on every executeBindings pass, and no setter is declared for it. A null model leaves
     * firstRow hidden, secondRow shown and the label null.
     */
    public EventFilterModel mModel;
    public final LinearLayoutCompat firstRow;
    public final LinearLayoutCompat secondRow;
    public final TextView titleView;
    public final TextView valueView;

    public EventListFilterOneSelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat firstRow, LinearLayoutCompat secondRow, TextView titleView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
