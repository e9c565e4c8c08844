/*
 * Defines the two statuses a report member can have. Each status has a realName, which the
 * add-member screen sends as materialId, a display name, and string resources for the toolbar
 * title and the confirm button. Parcelling writes the constant's name and reads it back with
 * valueOf.
 */
package br.com.velrerix.presentation.cell.management.report.register.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import br.com.velrerix.comuvidaplena.R

enum class ReportCellMeetingRegisterMemberStatus(
    val realName: String,
    val translatedName: String,
    @StringRes val toolbar_title: Int,
    @StringRes val confirm_button_text: Int
) : Parcelable {
    PARTICIPANT("participant", "Participante", R.string.report_cell_meeting_register_add_member_toolbar_title_participant, R.string.report_cell_meeting_register_add_member_add_button_participant), VISITOR( "visitor", "Visitante", R.string.report_cell_meeting_register_add_member_toolbar_title_visitor, R.string.report_cell_meeting_register_add_member_add_button_visitor );

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        // Writes the enum name, such as "PARTICIPANT", not realName, because createFromParcel
        // rebuilds the constant with valueOf.
        out.writeString(name)
    }

    /**
     * The companion is named CREATOR so that it becomes the static CREATOR field that Parcelable
     * lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<ReportCellMeetingRegisterMemberStatus> {

        override fun createFromParcel(parcel: Parcel): ReportCellMeetingRegisterMemberStatus {
            // A null string fails on !!, and an unknown name makes valueOf throw
            // IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReportCellMeetingRegisterMemberStatus?> {
            return arrayOfNulls(size)
        }
    }
}
