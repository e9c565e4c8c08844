/*
 * Declares the binding for the screen that registers participants in a cell meeting report. It
 * holds cancel, save and add buttons, header and footer layouts, a participant list and a count
 * text, plus a ReportCellMeetingRegisterViewModel variable. A subclass implements setViewModel.
 * The inflate pair inflates the layout with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ReportCellMeetingRegisterParticipantsFragmentBinding extends ViewDataBinding {
  public final MaterialButton cancelButton;

  public final LinearLayout headerLayout;

  /**
   * The list is a PowerfulRecyclerView, not a plain RecyclerView, so its adapter and setup follow
   * that library's API.
   */
  public final PowerfulRecyclerView participantsList;

  public final MaterialButton saveButton;

  public final LinearLayout footerLayout;

  public final MaterialButton addButton;

  public final TextView countText;

  public ReportCellMeetingRegisterViewModel mViewModel;

  public ReportCellMeetingRegisterParticipantsFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialButton cancelButton, LinearLayout headerLayout,
      PowerfulRecyclerView participantsList, MaterialButton saveButton, LinearLayout footerLayout,
      MaterialButton addButton, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.headerLayout = headerLayout;
    this.participantsList = participantsList;
    this.saveButton = saveButton;
    this.footerLayout = footerLayout;
    this.addButton = addButton;
    this.countText = countText;
  }

  /**
   * The subclass defines what binding the view model does to the list, buttons and count.
   */
  public abstract void setViewModel(ReportCellMeetingRegisterViewModel viewModel);

  public static ReportCellMeetingRegisterParticipantsFragmentBinding inflate(
      LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is the only difference from the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ReportCellMeetingRegisterParticipantsFragmentBinding inflate(
      LayoutInflater inflater, Object bindingComponent) {
    // The parent is null and attachToRoot is false, so the caller attaches the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.report_cell_meeting_register_participants_fragment, null, false, bindingComponent);
  }
}
