/*
 * Parcelable profile review state holding an optional admin observation, an optional observation
 * list, refused field names and a status. writeToParcel and the creator must agree exactly on
 * order and presence flags, because a Parcel is read sequentially. Nested Observation values are
 * written inline through their own writeToParcel and read back with Observation.CREATOR.
 */
package br.com.velrerix.domain.model.member_profile

import android.os.Parcel
import android.os.Parcelable

data class ProfilePendency(
    val adminObservation: Observation?,
    val observations: List<Observation>?,
    var refusedFields: List<String>?,
    val status: Status
) : Parcelable {

    enum class Status(val value: String) {
        PENDING("pending"),
        REFUSED("refused"),
        PARTIALLY_APPROVED("partially_approved"),
        APPROVED("approved")
    }

    /**
     * True for every status except APPROVED.
     */
    fun isNotApproved() =
        status == Status.PENDING || status == Status.PARTIALLY_APPROVED || status == Status.REFUSED

    override fun describeContents() = 0

    override fun toString(): String {
        return "ProfilePendency(admin_observation=$adminObservation, observations=$observations, " +
            "refused_fields=$refusedFields, status=$status)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        if (adminObservation == null) out.writeInt(0)
        else {
            out.writeInt(1)
            adminObservation.writeToParcel(out, flags)
        }
        if (observations == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(observations.size)
            for (observation in observations) {
                observation.writeToParcel(out, flags)
            }
        }
        // writeStringList encodes null itself, so refusedFields needs no presence flag, and
        // createStringArrayList returns null for it.
        out.writeStringList(refusedFields)
        // Status is stored by enum name rather than its value string, so renaming a constant makes
        // valueOf fail on data parcelled under the old name.
        out.writeString(status.name)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProfilePendency> = ProfilePendencyCreator()
        class ProfilePendencyCreator : Parcelable.Creator<ProfilePendency> {
            override fun createFromParcel(parcel: Parcel): ProfilePendency {
                // Arguments evaluate left to right and consume the parcel in write order: a flag
                // then an observation, then a flag, a count and that many observations. For
                // example, flag 1 and count 2 read two Observations, followed by the string list
                // and the status name.
                return ProfilePendency(if (parcel.readInt() == 0) null else Observation.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { Observation.CREATOR.createFromParcel(parcel) },
                    parcel.createStringArrayList(),
                    Status.valueOf(parcel.readString()!!))
            }
            override fun newArray(size: Int) = arrayOfNulls<ProfilePendency>(size)
        }
    }
}
