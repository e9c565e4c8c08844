/*
 * Holds a pair of strings, relatedKey and relatedValue, and carries it through an Android Parcel.
 * The strings are written in a fixed order and RelationshipCreator reads them back in that order.
 * Equality and hashing use both strings.
 */
package br.com.velrerix.domain.model.profile

import android.os.Parcel
import android.os.Parcelable

class ProfileStepRelationship(
    val relatedKey: String,
    val relatedValue: String
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileStepRelationship) return false

        if (relatedKey != other.relatedKey) return false
        if (relatedValue != other.relatedValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = relatedKey.hashCode()
        result = 31 * result + relatedValue.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * relatedKey is written before relatedValue, which is the order RelationshipCreator reads
     * them, so swapping one side swaps the fields on the receiving end.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(relatedKey)
            writeString(relatedValue)
        }
    }

    override fun toString(): String {
        return "ProfileStepRelationship(relatedKey=$relatedKey, relatedValue=$relatedValue)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileStepRelationship> = RelationshipCreator()
    }

    class RelationshipCreator : Parcelable.Creator<ProfileStepRelationship> {

        /**
         * Both reads use !!, so a parcel that holds a null string in either position throws
         * instead of building a pair with a null field.
         */
        override fun createFromParcel(parcel: Parcel): ProfileStepRelationship {
            return ProfileStepRelationship(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProfileStepRelationship?> {
            return arrayOfNulls(size)
        }
    }
}
