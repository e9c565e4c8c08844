/*
 * Carries one argument of a profile step (type, title, an arbitrary value and an optional
 * deep-link action) and writes it to a Parcel in that order, which the creator reads back
 * identically.
 */
package br.com.velrerix.domain.model.profile

import android.os.Parcel
import android.os.Parcelable

data class ProfileStepArg(
    val type: String,
    val title: String,
    val value: Any?,
    val deepLinkAction: String?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(title)
        out.writeValue(value)
        out.writeString(deepLinkAction)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileStepArg> {
        override fun createFromParcel(parcel: Parcel): ProfileStepArg {
            // Arguments are evaluated in write order; type and title are unwrapped with !!, and
            // readValue uses this class's loader to rebuild Parcelable values.
            return ProfileStepArg(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readValue(ProfileStepArg::class.java.classLoader),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProfileStepArg?> {
            return arrayOfNulls(size)
        }
    }
}
