/*
 * Holds one checkbox of a profile step as seven values and lets it travel between Android
 * components through a Parcel. writeToParcel writes the fields in a fixed order, and
 * CheckboxCreator.createFromParcel reads them back in that same order, so the two must change
 * together. Equality and hashing cover every field, so a checkbox and its copy read back from a
 * parcel compare equal.
 */
package br.com.velrerix.domain.model.profile

import android.os.Parcel
import android.os.Parcelable

class ProfileStepCheckbox(
    val text: String,
    val name: String?,
    val value: String?,
    val deepLinkAction: String?,
    val disableField: Boolean?,
    val disabled: Boolean?,
    val defaultValue: Boolean?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileStepCheckbox) return false

        if (text != other.text) return false
        if (name != other.name) return false
        if (value != other.value) return false
        if (deepLinkAction != other.deepLinkAction) return false
        if (disableField != other.disableField) return false
        if (disabled != other.disabled) return false
        if (defaultValue != other.defaultValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (deepLinkAction?.hashCode() ?: 0)
        result = 31 * result + (disableField?.hashCode() ?: 0)
        result = 31 * result + (disabled?.hashCode() ?: 0)
        result = 31 * result + (defaultValue?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go first, then each nullable Boolean as a presence flag followed by its value only
     * when it is present. For example, disableField=true writes 1,1, false writes 1,0 and null
     * writes a single 0, so a null field takes one int instead of two.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(text)
            writeString(name)
            writeString(value)
            writeString(deepLinkAction)

            if (disableField != null) {
                writeInt(1)
                writeInt(if (disableField) 1 else 0)
            } else {
                writeInt(0)
            }

            if (disabled != null) {
                writeInt(1)
                writeInt(if (disabled) 1 else 0)
            } else {
                writeInt(0)
            }

            if (defaultValue != null) {
                writeInt(1)
                writeInt(if (defaultValue) 1 else 0)
            } else {
                writeInt(0)
            }
        }
    }

    override fun toString(): String {
        return "ProfileStepCheckbox(text=$text, name=$name, value=$value, deepLinkAction=$deepLinkAction, disableField=$disableField, disabled=$disabled, defaultValue=$defaultValue)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileStepCheckbox> = CheckboxCreator()
    }

    class CheckboxCreator : Parcelable.Creator<ProfileStepCheckbox> {

        /**
         * Kotlin evaluates arguments left to right, so each conditional reads the presence flag
         * first and reads the value int only when the flag is nonzero, matching the writer. A null
         * text in the parcel makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel): ProfileStepCheckbox {
            return ProfileStepCheckbox(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProfileStepCheckbox?> {
            return arrayOfNulls(size)
        }
    }
}
