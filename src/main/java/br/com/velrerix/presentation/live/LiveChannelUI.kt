/*
 * Holds one live channel's display data and converts it to and from an Android Parcel.
 * writeToParcel and the Parcel constructor must handle fields in exactly the same order. Each
 * nullable nested value is preceded by an int flag, 0 for null and 1 for present. CREATOR is the
 * entry point for rebuilding instances.
 */
package br.com.velrerix.presentation.live

import android.os.Parcel
import android.os.Parcelable
import br.com.velrerix.presentation.live.home.LiveTransmissionUI
import java.io.Serializable

data class LiveChannelUI(
    val id: Long,
    val title: String,
    val type: ChannelType,
    val description: String,
    val url: String?,
    val shareUrl: String?,
    val image: String?,
    val isLive: Boolean,
    val transmission: LiveTransmissionUI?,
    val shareEnabled: Boolean,
    val smallGroups: List<Serializable?>?
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel wrote them. title, description and the type name
     * must be non-null, and an unknown type name makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        title = parcel.readString()!!,
        type = ChannelType.valueOf(parcel.readString()!!),
        description = parcel.readString()!!,
        url = parcel.readString(),
        shareUrl = parcel.readString(),
        image = parcel.readString(),
        isLive = parcel.readInt() != 0,
        transmission = if (parcel.readInt() == 0) {
            null
        } else {
            LiveTransmissionUI.CREATOR.createFromParcel(parcel)
        },
        shareEnabled = parcel.readInt() != 0,
        smallGroups = if (parcel.readInt() == 0) {
            null
        } else {
            // After a 1 flag comes the element count, then that many serializables. For example, a
            // two-item list is read as flag 1, size 2, item, item.
            val size = parcel.readInt()
            ArrayList<Serializable?>(size).apply {
                (1..size).forEach { _ ->
                    add(parcel.readSerializable())
                }
            }
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(title)
        // The enum is stored by name, so renaming a ChannelType constant breaks reading parcels
        // written before the rename.
        out.writeString(type.name)
        out.writeString(description)
        out.writeString(url)
        out.writeString(shareUrl)
        out.writeString(image)
        out.writeInt(if (isLive) 1 else 0)
        if (transmission == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            transmission.writeToParcel(out, flags)
        }
        out.writeInt(if (shareEnabled) 1 else 0)
        if (smallGroups == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(smallGroups.size)
            smallGroups.forEach { out.writeSerializable(it) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveChannelUI> {
            override fun createFromParcel(parcel: Parcel): LiveChannelUI {
                return LiveChannelUI(parcel)
            }

            override fun newArray(size: Int): Array<LiveChannelUI?> {
                return arrayOfNulls(size)
            }
        }
    }
}
