/*
 * Gives typed access to the observation section of a cell-meeting report form: a container, a
 * label, an action button, a field row with a value description, a PowerfulRecyclerView of
 * observations and an empty-list text. The static inflate pair builds the layout detached from any
 * parent, and bindViewModel connects a ReportCellMeetingRegisterViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ReportCellMeetingRegisterObservationFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout observationContainer;

    @NonNull
    public final TextView textLabel;

    @NonNull
    public final MaterialButton buttonAction;

    @NonNull
    public final LinearLayout fieldType;

    @NonNull
    public final TextView valueDescription;

    @NonNull
    public final PowerfulRecyclerView observationRecyclerview;

    @NonNull
    public final TextView textEmptyObservationList;

    @Bindable
    public ReportCellMeetingRegisterViewModel mViewModel;

    /**
     * Stores each view handed in by the concrete subclass in the matching final field.
     */
    public ReportCellMeetingRegisterObservationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout observationContainer, TextView textLabel, MaterialButton buttonAction, LinearLayout fieldType,
            TextView valueDescription, PowerfulRecyclerView observationRecyclerview, TextView textEmptyObservationList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.observationContainer = observationContainer;
        this.textLabel = textLabel;
        this.buttonAction = buttonAction;
        this.fieldType = fieldType;
        this.valueDescription = valueDescription;
        this.observationRecyclerview = observationRecyclerview;
        this.textEmptyObservationList = textEmptyObservationList;
    }

    @NonNull
    public static ReportCellMeetingRegisterObservationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, so callers supply only the inflater.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportCellMeetingRegisterObservationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the root to its
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.report_cell_meeting_register_observation_fragment, null, false, component);
    }

    /**
     * Implemented by the concrete subclass; null is permitted.
     */
    public abstract void bindViewModel(@Nullable ReportCellMeetingRegisterViewModel viewModel);
}
