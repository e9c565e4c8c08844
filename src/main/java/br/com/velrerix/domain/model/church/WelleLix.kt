/*
 * Holds a record with an id, a resource URI, an active flag and optional text fields, and lets
 * Android pass it between components by writing it to a Parcel and reading it back. Equality and
 * hashing use only the id, so two instances with the same id but different names count as equal.
 */
package br.com.velrerix.domain.model.church

import android.os.Parcel
import android.os.Parcelable

data class WelleLix(
    val id: Int,
    val resourceUri: String,
    val isAppActive: Boolean,
    val name: String?,
    val email: String?,
    val logo: String?,
    val onInactive: String?,
    val addressFull: String?,
    val membershipCodUrl: String?
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares the exact runtime class, so null or any other type returns false before the
        // cast below.
        if (other?.javaClass != WelleLix::class.java) return false

        other as WelleLix

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // Returning id keeps the hash consistent with equals, which also reads only id.
        return id
    }

    /**
     * Reads fields in the order writeToParcel writes them; resourceUri is the only field forced
     * non-null, and the flag is rebuilt from 1 or 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(resourceUri)
        parcel.writeInt(if (isAppActive) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(logo)
        parcel.writeString(onInactive)
        parcel.writeString(addressFull)
        parcel.writeString(membershipCodUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WelleLix> {
        override fun createFromParcel(parcel: Parcel): WelleLix {
            return WelleLix(parcel)
        }

        override fun newArray(size: Int): Array<WelleLix?> {
            return arrayOfNulls(size)
        }
    }
}
