/*
 * Carries one transmission's display data and writes it to and reads it from a Parcel by hand.
 * createFromParcel must read fields in exactly the order and format writeToParcel writes them.
 */
package br.com.velrerix.presentation.live.home

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class LiveTransmissionUI(
    val id: Long,
    val title: String,
    val subtitle: String,
    val description: String,
    val day: String,
    val month: String,
    val smallGroups: List<Serializable>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(description)
        parcel.writeString(day)
        parcel.writeString(month)
        // smallGroups is encoded as a presence flag, then a count and each element: two groups
        // write 1, 2 and two serialized objects, while null writes only 0.
        if (smallGroups == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(smallGroups.size)
            smallGroups.forEach {
                parcel.writeSerializable(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so it becomes the static CREATOR field the platform looks up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<LiveTransmissionUI> {
        override fun createFromParcel(parcel: Parcel): LiveTransmissionUI {
            // Reads in write order; the !! on strings holds because each String field is non-null
            // when written.
            return LiveTransmissionUI(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else {
                    // Rebuilds the list as an ArrayList holding the written count of elements.
                    ArrayList<Serializable>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readSerializable()!!)
                        }
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<LiveTransmissionUI?> {
            return arrayOfNulls(size)
        }
    }
}
