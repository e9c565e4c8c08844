/*
 * Pairs a text with an image string and carries them through an Android Parcel, written and read
 * back in the order text then image. equals and hashCode compare both strings.
 */
package br.com.velrerix.domain.model.profile

import android.os.Parcel
import android.os.Parcelable

class ProfileStepWarning(
    val text: String,
    val image: String
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileStepWarning) return false

        if (text != other.text) return false
        if (image != other.image) return false

        return true
    }

    /**
     * Combines the two string hashes with the multiplier 31, which agrees with equals, so equal
     * warnings hash alike.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + image.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(text)
            writeString(image)
        }
    }

    override fun toString(): String {
        return "ProfileStepWarning(text=$text, image=$image)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileStepWarning> = WarningCreator()
    }

    class WarningCreator : Parcelable.Creator<ProfileStepWarning> {

        /**
         * Reads text before image to mirror writeToParcel. A null in either slot makes the !!
         * throw a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): ProfileStepWarning {
            return ProfileStepWarning(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProfileStepWarning?> {
            return arrayOfNulls(size)
        }
    }
}
