/*
 * Binding for one member row with a LinearLayoutCompat container, a RoundCornerImageView avatar
 * and a name text, bound to a ReportCellMeetingRegisterMemberItem through setMember. Rows come
 * from the static inflate pair, where the three-argument form delegates with DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberItem;

public abstract class ReportCellMeetingRegisterSearchMemberItemBinding extends ViewDataBinding {
  public final LinearLayoutCompat container;

  public final RoundCornerImageView avatar;

  public final TextView name;

  /**
   * There is no getter and no assignment here; the value reaches this field through the concrete
   * setMember or direct writes.
   */
  public ReportCellMeetingRegisterMemberItem mMember;

  public ReportCellMeetingRegisterSearchMemberItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat container, RoundCornerImageView avatar,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.avatar = avatar;
    this.name = name;
  }

  public abstract void setMember(ReportCellMeetingRegisterMemberItem member);

  public static ReportCellMeetingRegisterSearchMemberItemBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ReportCellMeetingRegisterSearchMemberItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ReportCellMeetingRegisterSearchMemberItemBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // root and attachToRoot go unchanged to inflation; the returned object is the concrete binding
    // generated for this layout.
    return ViewDataBinding.inflateInternal(inflater, br.com.velrerix.comuvidaplena.R.layout.report_cell_meeting_register_search_member_item, root, attachToRoot, component);
  }
}
