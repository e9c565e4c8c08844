/*
 * Parcelable record of a dated observation and its source, written and read back as three strings
 * in a fixed order.
 */
package br.com.velrerix.domain.model.member_profile

import android.os.Parcel
import android.os.Parcelable

class Observation(
    val date: String,
    val observation: String,
    val source: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The field order here must match the reads in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
        out.writeString(observation)
        out.writeString(source)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Observation> = ObservationCreator()
        class ObservationCreator : Parcelable.Creator<Observation> {
            override fun createFromParcel(parcel: Parcel): Observation {
                // Reads date, observation and source in write order; the !! asserts hold because
                // the non-null constructor parameters never write null.
                return Observation(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<Observation>(size)
        }
    }
}
