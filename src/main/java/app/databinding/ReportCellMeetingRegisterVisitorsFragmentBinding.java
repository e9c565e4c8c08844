/*
 * Holds the views for registering visitors in a cell meeting report: a title, an add button, a
 * visitors recycler, save and cancel buttons, a summary text and two linear layouts. The
 * constructor sets each field once. mViewModel holds the ReportCellMeetingRegisterViewModel that a
 * subclass binds in setViewModel. inflate builds the binding from the
 * report_cell_meeting_register_visitors_fragment layout with no parent.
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

public abstract class ReportCellMeetingRegisterVisitorsFragmentBinding extends ViewDataBinding {
  public final TextView titleText;

  public final MaterialButton addButton;

  public final LinearLayout firstLayout;

  public final PowerfulRecyclerView visitorsRecycler;

  public final MaterialButton saveButton;

  public final LinearLayout secondLayout;

  public final MaterialButton cancelButton;

  public final TextView summaryText;

  /**
   * Stays null until a view model is stored.
   */
  public ReportCellMeetingRegisterViewModel mViewModel;

  public ReportCellMeetingRegisterVisitorsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, MaterialButton addButton,
      LinearLayout firstLayout, PowerfulRecyclerView visitorsRecycler, MaterialButton saveButton,
      LinearLayout secondLayout, MaterialButton cancelButton, TextView summaryText) {
    // The local field count goes to the base class unchanged; this class observes nothing itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.addButton = addButton;
    this.firstLayout = firstLayout;
    this.visitorsRecycler = visitorsRecycler;
    this.saveButton = saveButton;
    this.secondLayout = secondLayout;
    this.cancelButton = cancelButton;
    this.summaryText = summaryText;
  }

  public abstract void setViewModel(ReportCellMeetingRegisterViewModel viewModel);

  public static ReportCellMeetingRegisterVisitorsFragmentBinding inflate(
      LayoutInflater inflater) {
    // Passes the app-wide default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ReportCellMeetingRegisterVisitorsFragmentBinding inflate(
      LayoutInflater inflater, Object component) {
    // The root is returned detached, so the caller must attach it to its container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.report_cell_meeting_register_visitors_fragment, null, false, component);
  }
}
