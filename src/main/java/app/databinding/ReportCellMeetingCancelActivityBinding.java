/*
 * Declares the views of a cancel form (a reason dropdown, a free-text reason input with their
 * layouts, a date layout, a confirm button and texts), plus the included toolbar binding and the
 * view model field. The constructor stores each view reference once. The view model starts null
 * and changes through the abstract setViewModel, whose implementation also schedules the views'
 * refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for the cell meeting cancel report screen; toolbar is a nested binding for an
 * included layout.
 */
public abstract class ReportCellMeetingCancelActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * The subclass binds this input two ways to the model's reason text.
   */
  @NonNull
  public final TextInputEditText reasonInput;

  @NonNull
  public final TextInputLayout reasonLayout;

  /**
   * The subclass binds this text two ways to the model's selected reason.
   */
  @NonNull
  public final AutoCompleteTextView reasonDropdown;

  /**
   * Despite its name, the subclass puts the free-text reason error here and shows or hides it with
   * the model's other-reason flag.
   */
  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * ReportCellMeetingCancelActivityBindingImpl reads this at bind time and again on each click, so
   * a null value makes clicks do nothing.
   */
  public ReportCellMeetingCancelViewModel mViewModel;

  /**
   * Views and the included toolbar binding are assigned once; the concrete subclass is responsible
   * for the toolbar's rebinding.
   */
  public ReportCellMeetingCancelActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, MaterialButton confirmButton,
      TextInputEditText reasonInput, TextInputLayout reasonLayout,
      AutoCompleteTextView reasonDropdown, TextInputLayout dateLayout,
      CoordinatorLayout coordinator, TextView errorText, TextView descriptionText,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.reasonInput = reasonInput;
    this.reasonLayout = reasonLayout;
    this.reasonDropdown = reasonDropdown;
    this.dateLayout = dateLayout;
    this.coordinator = coordinator;
    this.errorText = errorText;
    this.descriptionText = descriptionText;
    this.toolbar = toolbar;
  }

  /**
   * Binds the cancel report view model; null is accepted.
   */
  public abstract void setViewModel(@Nullable ReportCellMeetingCancelViewModel viewModel);
}
