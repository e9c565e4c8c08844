/*
 * Exposes a row's container, two rounded image views and a name text view, plus a public
 * ReportCellMeetingRegisterCellMemberUI variable that has no setter declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI;

public abstract class ReportCellMeetingRegisterParticipantsVisitorsAcceptJesusItemBinding extends ViewDataBinding {
    public final LinearLayoutCompat container;
    public final RoundCornerImageView photo;
    public final RoundCornerImageView badgePhoto;
    public final TextView name;
    /**
     * Public and unassigned in this class, so it stays null until outside code sets it. Nothing in
     * this class copies it into the views.
     */
    public ReportCellMeetingRegisterCellMemberUI member;

    public ReportCellMeetingRegisterParticipantsVisitorsAcceptJesusItemBinding(Object obj, View view, int i10, LinearLayoutCompat linearLayoutCompat, RoundCornerImageView roundCornerImageView, RoundCornerImageView roundCornerImageView2, TextView textView) {
        super(obj, view, i10);
        this.container = linearLayoutCompat;
        this.photo = roundCornerImageView;
        this.badgePhoto = roundCornerImageView2;
        this.name = textView;
    }
}
