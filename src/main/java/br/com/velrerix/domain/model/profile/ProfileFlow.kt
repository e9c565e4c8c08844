/*
 * Holds one profile section's flow (title, progress, its steps and the type that follows) and
 * flattens it into an Android Parcel. writeToParcel and CREATOR.createFromParcel must agree field
 * by field on order, and each nested ProfileStep writes and reads itself inside the same stream,
 * so adding or reordering a field needs the same change on both sides.
 */
package br.com.velrerix.domain.model.profile

import android.os.Parcel
import android.os.Parcelable

data class ProfileFlow(
    val title: String?,
    val progress: Float,
    val section: String?,
    val image: String? = "ic_profile_option_$section",
    val finalDialogText: String? = "profile_basic_info_finish_dialog_${section}_description",
    var steps: List<ProfileStep>?,
    var nextType: String?,
    var position: Int = 0,
    var totalSections: Int = 0,
    var totalProgress: Float = 0f
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeFloat(progress)
        out.writeString(section)
        out.writeString(image)
        out.writeString(finalDialogText)
        // A leading 0/1 flag keeps a null list distinct from an empty one; a present list is
        // followed by its size, then each step in order.
        if (steps == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(steps!!.size)
            steps!!.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(nextType)
        out.writeInt(position)
        out.writeInt(totalSections)
        out.writeFloat(totalProgress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileFlow> {
        override fun createFromParcel(parcel: Parcel): ProfileFlow {
            val title = parcel.readString()
            val progress = parcel.readFloat()
            val section = parcel.readString()
            val image = parcel.readString()
            val finalDialogText = parcel.readString()

            // Mirrors the write side: flag 0 yields null, otherwise the stored size decides how
            // many ProfileStep records are read into list.
            val steps = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<ProfileStep>(size)
                List(size) {
                    list.add(ProfileStep.createFromParcel(parcel))
                }
                list
            } else null

            val nextType = parcel.readString()
            val position = parcel.readInt()
            val totalSections = parcel.readInt()
            val totalProgress = parcel.readFloat()

            return ProfileFlow(
                title,
                progress,
                section,
                image,
                finalDialogText,
                steps,
                nextType,
                position,
                totalSections,
                totalProgress
            )
        }

        override fun newArray(size: Int): Array<ProfileFlow?> {
            return arrayOfNulls(size)
        }
    }
}
