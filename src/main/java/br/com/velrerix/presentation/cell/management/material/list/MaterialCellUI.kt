/*
 * Holds one material row as a Parcelable, so it can travel in an Intent, for example to the detail
 * screen. writeToParcel writes the fields in a fixed order and the Parcel constructor reads them
 * back in that same order. Changing the order in one place only would shift every later field on
 * read.
 */
package br.com.velrerix.presentation.cell.management.material.list

import android.os.Parcel
import android.os.Parcelable

data class MaterialCellUI(
    val id: Long,
    val title: String,
    val subtitle: String,
    val text: String?,
    val fileUri: String?,
    val reference: String,
    val fileName: String,
    val isCurrent: Boolean = false
) : Parcelable {

    /**
     * The title, subtitle, reference and fileName strings are asserted non-null with !!, while
     * text and fileUri may be null. isCurrent comes back from the 1 or 0 that writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeLong(id)
            writeString(title)
            writeString(subtitle)
            writeString(text)
            writeString(fileUri)
            writeString(reference)
            writeString(fileName)
            writeInt(if (isCurrent) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaterialCellUI> {
        override fun createFromParcel(parcel: Parcel): MaterialCellUI {
            return MaterialCellUI(parcel)
        }

        override fun newArray(size: Int): Array<MaterialCellUI?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * For example, "docs/a/b.pdf" gives "b.pdf", a value with no slash comes back whole, and a
     * null fileUri gives null.
     */
    fun getLastPathSegment(): String? = fileUri?.substringAfterLast("/")
}
