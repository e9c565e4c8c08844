/*
 * Parcelable UI model for a meeting member, written as id, name and photo and rebuilt by
 * MemberParcelCreator.
 */
package br.com.velrerix.presentation.cell.management.report.list

import android.os.Parcel
import android.os.Parcelable

class ReportCellMeetingMemberUI(val id: Long, val name: String, val photo: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeLong(id)
            writeString(name)
            writeString(photo)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReportCellMeetingMemberUI> = MemberParcelCreator()
    }

    class MemberParcelCreator : Parcelable.Creator<ReportCellMeetingMemberUI> {
        override fun createFromParcel(parcel: Parcel): ReportCellMeetingMemberUI {
            // Reads mirror writeToParcel's order, long id first then the two strings; a null
            // string fails the non-null assertion.
            return ReportCellMeetingMemberUI(parcel.readLong(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReportCellMeetingMemberUI?> {
            return arrayOfNulls(size)
        }
    }
}
