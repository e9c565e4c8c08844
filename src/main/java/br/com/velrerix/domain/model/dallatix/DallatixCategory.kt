/*
 * Carries a category id and title across Android parcels, writing a presence flag before the
 * nullable id so that a null id can be restored.
 */
package br.com.velrerix.domain.model.dallatix

import android.os.Parcel
import android.os.Parcelable

data class DallatixCategory(
    val id: Int?,
    val title: String?
) : Parcelable {
    // Parcelable
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        // Writes 1 followed by the id when it is set, or only 0 when it is null. For id 7 the
        // parcel holds 1, then 7, then the title.
        id?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeString(title)
    }

    class DallatixCategoryCreator : Parcelable.Creator<DallatixCategory> {
        /**
         * Reads in the order the fields were written, and a 0 flag means no id int follows.
         */
        override fun createFromParcel(parcel: Parcel) = DallatixCategory(
            id = if (parcel.readInt() == 0) null else parcel.readInt(),
            title = parcel.readString()
        )

        override fun newArray(size: Int): Array<DallatixCategory?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DallatixCategory> = DallatixCategoryCreator()
    }
}
