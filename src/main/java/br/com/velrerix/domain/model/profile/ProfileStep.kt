/*
 * Describes a single step of a profile flow (the field it edits, its texts, deep-link data, an
 * optional relationship, checkbox, warning and argument list, plus a free-form value) and
 * serialises it to and from an Android Parcel. writeToParcel emits fields in a fixed order and
 * createFromParcel reads them back in exactly that order, so both must change together. Nullable
 * nested objects are preceded by a 1/0 presence flag, and booleans travel as ints.
 */
package br.com.velrerix.domain.model.profile

import android.os.Parcel
import android.os.Parcelable

data class ProfileStep(
    val field: String,
    val type: String,
    var title: String,
    val secondTitle: String?,
    val description: String?,
    val subtitle: String?,
    val name: String,
    val optional: Boolean,
    val relationship: ProfileStepRelationship?,
    val deepLinkKey: String?,
    val deepLinkAction: String?,
    val deepLinkJump: String?,
    val checkbox: ProfileStepCheckbox?,
    val warning: ProfileStepWarning?,
    val completeInformation: Boolean,
    val args: List<ProfileStepArg>?,
    val viewable: Boolean,
    val editable: Boolean,
    val value: Any?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(field)
        out.writeString(type)
        out.writeString(title)
        out.writeString(secondTitle)
        out.writeString(description)
        out.writeString(subtitle)
        out.writeString(name)
        // Booleans go out as 1 or 0; the reader treats any nonzero int as true.
        out.writeInt(if (optional) 1 else 0)

        // Presence flag: 0 means null and nothing more is written; 1 is followed by the
        // relationship's own parcel data, which ProfileStepRelationship.CREATOR reads back.
        if (relationship == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            relationship.writeToParcel(out, flags)
        }

        out.writeString(deepLinkKey)
        out.writeString(deepLinkAction)
        out.writeString(deepLinkJump)

        if (checkbox == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            checkbox.writeToParcel(out, flags)
        }

        if (warning == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            warning.writeToParcel(out, flags)
        }

        out.writeInt(if (completeInformation) 1 else 0)

        // Written as flag, size, then each ProfileStepArg, so a null list and an empty list stay
        // distinct after a round trip.
        if (args == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(args.size)
            args.forEach { it.writeToParcel(out, flags) }
        }

        out.writeInt(if (viewable) 1 else 0)
        out.writeInt(if (editable) 1 else 0)
        // writeValue tags the value with its runtime type, so value must be a type Parcel can
        // marshal (string, number, Parcelable, list, map and similar); anything else makes
        // writeValue throw.
        out.writeValue(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileStep> {
        override fun createFromParcel(parcel: Parcel): ProfileStep {
            // Non-null String fields are unwrapped with !!, so a parcel holding null at field,
            // type, title or name makes reading fail with NullPointerException.
            val field = parcel.readString()!!
            val type = parcel.readString()!!
            val title = parcel.readString()!!
            val secondTitle = parcel.readString()
            val description = parcel.readString()
            val subtitle = parcel.readString()
            val name = parcel.readString()!!
            val optional = parcel.readInt() != 0

            val relationship = if (parcel.readInt() == 0) null else ProfileStepRelationship.CREATOR.createFromParcel(parcel)

            val deepLinkKey = parcel.readString()
            val deepLinkAction = parcel.readString()
            val deepLinkJump = parcel.readString()

            val checkbox = if (parcel.readInt() == 0) null else ProfileStepCheckbox.CREATOR.createFromParcel(parcel)

            val warning = if (parcel.readInt() == 0) null else ProfileStepWarning.CREATOR.createFromParcel(parcel)

            val completeInformation = parcel.readInt() != 0

            val args = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<ProfileStepArg>(size).also { list ->
                    repeat(size) {
                        list.add(ProfileStepArg.createFromParcel(parcel))
                    }
                }
            }

            val viewable = parcel.readInt() != 0
            val editable = parcel.readInt() != 0
            // The class loader lets readValue rebuild Parcelable or Serializable values whose
            // classes belong to this app.
            val value = parcel.readValue(ProfileStep::class.java.classLoader)

            return ProfileStep(
                field,
                type,
                title,
                secondTitle,
                description,
                subtitle,
                name,
                optional,
                relationship,
                deepLinkKey,
                deepLinkAction,
                deepLinkJump,
                checkbox,
                warning,
                completeInformation,
                args,
                viewable,
                editable,
                value
            )
        }

        override fun newArray(size: Int): Array<ProfileStep?> {
            return arrayOfNulls(size)
        }
    }
}
