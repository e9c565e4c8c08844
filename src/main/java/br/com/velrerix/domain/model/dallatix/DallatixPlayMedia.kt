/*
 * Lists the playable media kinds, each with a lowercase title, and parcels a constant by its name.
 */
package br.com.velrerix.domain.model.dallatix

import android.os.Parcel
import android.os.Parcelable

enum class DallatixPlayMedia(val title: String) : Parcelable {
    AUDIO("audio"),
    VIDEO("video"),
    TEXT("text");

    // Parcelable
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(name)
    }

    class DallatixPlayMediaCreator : Parcelable.Creator<DallatixPlayMedia> {
        /**
         * Resolves the constant with valueOf on the written name, so a null string throws from !!
         * and an unknown name throws IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<DallatixPlayMedia?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DallatixPlayMedia> = DallatixPlayMediaCreator()
    }
}
