/*
 * Wraps a cell member with a selection flag, its participant or visitor status and a forced flag.
 * It derives display values from these: the text color comes from whether the member accepted
 * Jesus, and the popup menu comes from removability and status. Parcelling is written by hand, so
 * writeToParcel and the creator must keep the same field order.
 */
package br.com.velrerix.presentation.cell.management.report.register.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.cell.CellMember

class ReportCellMeetingRegisterCellMemberUI(
    val entity: CellMember,
    var selected: Boolean = false,
    val status: ReportCellMeetingRegisterMemberStatus,
    var isForced: Boolean = false
) : Parcelable {

    /**
     * A member is removable when forced or when the member accepted Jesus, so clearForced only
     * changes this for members who did not accept Jesus.
     */
    val isRemovable
        get() = isForced || entity.acceptedJesus

    val textColor
        get() = if (entity.acceptedJesus) R.color.on_background else R.color.secondary

    /**
     * Picks one of four menus. Any status other than PARTICIPANT gets the visitor variant.
     */
    val menuRes: Int
        get() = if (isRemovable) {
            if (status == ReportCellMeetingRegisterMemberStatus.PARTICIPANT) R.menu.menu_report_cell_meeting_register_cellmembership_participant_remove
            else R.menu.menu_report_cell_meeting_register_cellmembership_visitor_remove
        } else {
            if (status == ReportCellMeetingRegisterMemberStatus.PARTICIPANT) R.menu.menu_report_cell_meeting_register_cellmembership_participant
            else R.menu.menu_report_cell_meeting_register_cellmembership_visitor
        }

    fun clearForced() {
        isForced = false
    }

    override fun describeContents(): Int = 0

    /**
     * The order is entity, selected as 1 or 0, status by its name, then isForced as 1 or 0.
     * createFromParcel reads the fields back in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        entity.writeToParcel(out, flags)
        out.writeInt(if (selected) 1 else 0)
        status.writeToParcel(out, flags)
        out.writeInt(if (isForced) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportCellMeetingRegisterCellMemberUI> =
            ReportCellMeetingRegisterCellMemberUICreator()
    }

    class ReportCellMeetingRegisterCellMemberUICreator : Parcelable.Creator<ReportCellMeetingRegisterCellMemberUI> {
        override fun createFromParcel(parcel: Parcel): ReportCellMeetingRegisterCellMemberUI {
            // Any non-zero int reads back as true.
            return ReportCellMeetingRegisterCellMemberUI(
                parcelableCreator<CellMember>().createFromParcel(parcel),
                parcel.readInt() != 0,
                ReportCellMeetingRegisterMemberStatus.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ReportCellMeetingRegisterCellMemberUI?> {
            return arrayOfNulls(size)
        }
    }
}
