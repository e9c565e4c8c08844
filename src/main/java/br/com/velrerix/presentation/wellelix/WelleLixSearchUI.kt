/*
 * Holds one search result as a Parcelable value with hand-written parcelling, equality and text
 * form. writeToParcel and WelleLixSearchUICreator must keep the same field order: id, name,
 * address, isActive, resourceURI. equals and hashCode both cover all five fields, which is what
 * lets the diff callback treat any changed field as changed content.
 */
package br.com.velrerix.presentation.wellelix

import android.os.Parcel
import android.os.Parcelable

class WelleLixSearchUI(
    val id: Long,
    val name: String,
    val address: String,
    val isActive: Boolean,
    val resourceURI: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(address)
        // Parcel has no boolean writer here, so true is stored as 1 and false as 0.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(resourceURI)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WelleLixSearchUI> = WelleLixSearchUICreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WelleLixSearchUI) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (address != other.address) return false
        if (isActive != other.isActive) return false
        if (resourceURI != other.resourceURI) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + address.hashCode()
        // Each step multiplies by 31 before adding the next field. For example, with id 1 the
        // result is 31 times 1 plus the name's hash, then the address's hash follows the same way.
        result = 31 * result + (if (isActive) 1 else 0)
        result = 31 * result + resourceURI.hashCode()

        return result
    }

    class WelleLixSearchUICreator : Parcelable.Creator<WelleLixSearchUI> {
        override fun createFromParcel(source: Parcel): WelleLixSearchUI {
            return WelleLixSearchUI(
                id = source.readLong(),
                name = source.readString()!!,
                address = source.readString()!!,
                isActive = source.readInt() != 0,
                resourceURI = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WelleLixSearchUI?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "WelleLixSearchUI(" +
                "id=$id, " +
                "name=$name, " +
                "address=$address, " +
                "isActive=$isActive, " +
                "resourceURI=$resourceURI" +
                ")"
    }
}
