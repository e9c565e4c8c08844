/*
 * Holds one cell meeting's display data for a report list and converts it to and from an Android
 * Parcel. writeToParcel writes the fields in declaration order, and the Parcel constructor reads
 * them back in that same order, so the two must be changed together. Each list is written as a
 * count followed by its member records, and each nullable object as a 0 or 1 flag before its
 * payload. CREATOR sends parcel reads to the secondary constructor.
 */
package br.com.velrerix.presentation.cell.management.report.list

import android.os.Parcel
import android.os.Parcelable
import br.com.velrerix.domain.model.currency.Money
import java.util.Calendar

data class ReportCellMeetingUI(
    val id: Long,
    val title: String,
    val realDate: Calendar,
    val meetingDay: String,
    val meetingDayOfWeek: String,
    val normalDate: String,
    val formattedDate: String,
    val isReported: Boolean,
    val isCanceled: Boolean,
    val colorHighlight: Int,
    val formattedLocation: String,
    val formattedDayHour: String,
    val participants: List<ReportCellMeetingMemberUI>,
    val visitors: List<ReportCellMeetingMemberUI>,
    val material: ReportCellMeetingMaterialUI?,
    val cancelReasonDisplay: String,
    val cancelReasonText: String,
    val observation: String,
    val contribution: Money?,
    val cellId: Int,
    val cellUri: String,
    val cellName: String,
) : Parcelable {
    /**
     * Joins the two strings with a newline, so "Room 2" and "Mon 19:00" show as two lines.
     */
    fun getFormattedLocationAndDayHour() = "$formattedLocation\n$formattedDayHour"

    /**
     * Reads values in exactly the order writeToParcel wrote them; one mismatched read shifts every
     * later field. The !! reads throw if the parcel holds a null string at that position.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString()!!,
        source.readSerializable() as Calendar,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt() != 0,
        source.readInt() != 0,
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readInt().let { count ->
            ArrayList<ReportCellMeetingMemberUI>(count).apply {
                // The count read just before sets how many records follow, so a count of 3 reads
                // three member records in a row.
                repeat(count) {
                    add(ReportCellMeetingMemberUI.CREATOR.createFromParcel(source))
                }
            }
        },
        source.readInt().let { count ->
            ArrayList<ReportCellMeetingMemberUI>(count).apply {
                repeat(count) {
                    add(ReportCellMeetingMemberUI.CREATOR.createFromParcel(source))
                }
            }
        },
        if (source.readInt() == 0) null else ReportCellMeetingMaterialUI.CREATOR.createFromParcel(source),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        if (source.readInt() != 0) Money.CREATOR.createFromParcel(source) else null,
        source.readInt(),
        source.readString()!!,
        source.readString()!!
    )

    /**
     * Returns 0 because no special contents such as file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(id)
        writeString(title)
        writeSerializable(realDate)
        writeString(meetingDay)
        writeString(meetingDayOfWeek)
        writeString(normalDate)
        writeString(formattedDate)
        // Booleans travel as 1 or 0, and the constructor treats any nonzero int as true.
        writeInt((if (isReported) 1 else 0))
        writeInt((if (isCanceled) 1 else 0))
        writeInt(colorHighlight)
        writeString(formattedLocation)
        writeString(formattedDayHour)
        writeInt(participants.size)
        participants.forEach { it.writeToParcel(out, flags) }
        writeInt(visitors.size)
        visitors.forEach { it.writeToParcel(out, flags) }
        // Writes the flag 1 and the payload, or only 0 when material is null, matching the flag
        // check on read.
        material?.let {
            writeInt(1)
            it.writeToParcel(out, flags)
        } ?: run {
            writeInt(0)
        }
        writeString(cancelReasonDisplay)
        writeString(cancelReasonText)
        writeString(observation)
        contribution?.let {
            writeInt(1)
            it.writeToParcel(out, flags)
        } ?: run {
            writeInt(0)
        }
        writeInt(cellId)
        writeString(cellUri)
        writeString(cellName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportCellMeetingUI> =
            object : Parcelable.Creator<ReportCellMeetingUI> {
                override fun createFromParcel(source: Parcel): ReportCellMeetingUI =
                    ReportCellMeetingUI(source)

                // Returns an array filled with nulls for the framework to populate.
                override fun newArray(size: Int): Array<ReportCellMeetingUI?> =
                    arrayOfNulls(size)
            }
    }
}
