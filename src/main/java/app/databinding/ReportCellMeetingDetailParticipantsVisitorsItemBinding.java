package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingMemberUI;

/**
 * Declares the binding type for a list item that shows a meeting member's round-corner photo and
 * name inside a LinearLayoutCompat root. The member is the layout's variable, set through the
 * abstract setMember, and the inflate overloads take the parent so a list can create items in
 * place.
 */
public abstract class ReportCellMeetingDetailParticipantsVisitorsItemBinding extends ViewDataBinding {
  /**
   * The member currently bound to this item, and it stays null until an implementation of
   * setMember stores one.
   */
  public ReportCellMeetingMemberUI mMember;

  public final LinearLayoutCompat rootLayout;

  public final RoundCornerImageView photoImage;

  public final TextView nameText;

  public ReportCellMeetingDetailParticipantsVisitorsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat rootLayout, RoundCornerImageView photoImage,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.photoImage = photoImage;
    this.nameText = nameText;
  }

  public static ReportCellMeetingDetailParticipantsVisitorsItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which suits callers that set none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ReportCellMeetingDetailParticipantsVisitorsItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Usually called with attachToRoot false for list items, so root only supplies layout params
    // and the list attaches the view itself.
    return (ReportCellMeetingDetailParticipantsVisitorsItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.report_cell_meeting_detail_participants_visitors_item, root, attachToRoot,
        component);
  }

  public abstract void setMember(ReportCellMeetingMemberUI member);
}
