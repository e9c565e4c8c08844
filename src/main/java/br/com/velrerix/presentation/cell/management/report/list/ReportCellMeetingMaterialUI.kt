/*
 * Parcelable UI model for a meeting material that carries four strings through an Android Parcel
 * and rebuilds them with MaterialParcelCreator.
 */
package br.com.velrerix.presentation.cell.management.report.list

import android.os.Parcel
import android.os.Parcelable

class ReportCellMeetingMaterialUI(
    private val name: String,
    private val url: String,
    val theme: String,
    val resourceUri: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Write order is name, url, theme, resourceUri; createFromParcel reads in that same order,
        // so changing one side alone swaps fields.
        out.apply {
            writeString(name)
            writeString(url)
            writeString(theme)
            writeString(resourceUri)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReportCellMeetingMaterialUI> = MaterialParcelCreator()
    }

    class MaterialParcelCreator : Parcelable.Creator<ReportCellMeetingMaterialUI> {
        override fun createFromParcel(parcel: Parcel): ReportCellMeetingMaterialUI {
            // Every read is asserted non-null, so a null string in the parcel throws
            // NullPointerException.
            return ReportCellMeetingMaterialUI(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReportCellMeetingMaterialUI?> {
            return arrayOfNulls(size)
        }
    }
}
