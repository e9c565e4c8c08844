/*
 * Keeps typed, final references to the views of one layout, among them two RecyclerView lists, a
 * save button, a scroll view and a nested toolbar binding, so callers reach them without lookups.
 * A subclass finds the views and passes them to the constructor, which only stores each one under
 * the matching field, and the subclass implements setViewModel. The binding component, root view
 * and count of observed local fields go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.cell.management.report.detail.ReportCellMeetingDetailViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class BelbeVanDetailBinding extends ViewDataBinding {

    /**
     * Not final and not set by the constructor, so it stays null until assigned; setViewModel is
     * abstract, so whether it updates this field depends on the subclass.
     */
    public ReportCellMeetingDetailViewModel viewModel;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView dateText;

    public final View divider;

    public final TextView locationText;

    public final TextView leaderText;

    public final TextView participantsText;

    public final MaterialButton saveButton;

    public final LinearLayout contentContainer;

    public final ConstraintLayout rootContainer;

    public final TextView statusText;

    public final TextView notesText;

    public final LinearLayoutCompat attendeesContainer;

    public final RecyclerView attendeesList;

    public final TextView emptyText;

    public final TextView summaryText;

    public final TextView headerText;

    public final TextView footerText;

    public final LinearLayoutCompat choicesContainer;

    public final RecyclerView choicesList;

    public final ScrollView scrollView;

    /**
     * A child binding for an included layout, not a view; its own Toolbar is reached as
     * toolbar.toolbar.
     */
    public final ToolbarBinding toolbar;

    public BelbeVanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, TextView dateText, View divider, TextView locationText, TextView leaderText, TextView participantsText, MaterialButton saveButton, LinearLayout contentContainer, ConstraintLayout rootContainer, TextView statusText, TextView notesText, LinearLayoutCompat attendeesContainer, RecyclerView attendeesList, TextView emptyText, TextView summaryText, TextView headerText, TextView footerText, LinearLayoutCompat choicesContainer, RecyclerView choicesList, ScrollView scrollView, ToolbarBinding toolbar) {
        // _localFieldCount tells ViewDataBinding how many local fields a subclass may observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.divider = divider;
        this.locationText = locationText;
        this.leaderText = leaderText;
        this.participantsText = participantsText;
        this.saveButton = saveButton;
        this.contentContainer = contentContainer;
        this.rootContainer = rootContainer;
        this.statusText = statusText;
        this.notesText = notesText;
        this.attendeesContainer = attendeesContainer;
        this.attendeesList = attendeesList;
        this.emptyText = emptyText;
        this.summaryText = summaryText;
        this.headerText = headerText;
        this.footerText = footerText;
        this.choicesContainer = choicesContainer;
        this.choicesList = choicesList;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    };

    /**
     * Declared here without a body, so each concrete binding decides how a new view model reaches
     * the views.
     */
    public abstract void setViewModel(ReportCellMeetingDetailViewModel viewModel);
}
