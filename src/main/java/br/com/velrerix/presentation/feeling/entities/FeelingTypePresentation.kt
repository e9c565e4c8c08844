/*
 * An enum that parcels itself by constant name alone: writeToParcel writes only the name, and
 * CREATOR reads it back with valueOf, so the label and image ids come from the constant itself and
 * never travel in the parcel.
 */
package br.com.velrerix.presentation.feeling.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import br.com.velrerix.comuvidaplena.R

/**
 * The feelings a member can answer, each with its label and image; FeelingTypeMapper gives the key
 * the backend stores.
 */
enum class FeelingTypePresentation(
    @StringRes val textResourceId: Int,
    @DrawableRes val image: Int,
) : Parcelable {
    /**
     * Declaration order is the order values() returns, and FeelingButton takes the first constant
     * whose mapped key matches.
     */
    ALONE(R.string.feeling_type_alone, R.drawable.ic_feeling_alone),
    BLESSED(R.string.feeling_type_blessed, R.drawable.ic_feeling_blessed),
    CAREFUL(R.string.feeling_type_careful, R.drawable.ic_feeling_careful),
    DISTRESSED(R.string.feeling_type_distressed, R.drawable.ic_feeling_distressed),
    FAITHLESSNESS(R.string.feeling_type_faithlessness, R.drawable.ic_feeling_faithlessness),
    HAPPY(R.string.feeling_type_happy, R.drawable.ic_feeling_happy),
    SAD(R.string.feeling_type_sad, R.drawable.ic_feeling_sad),
    SICK(R.string.feeling_type_sick, R.drawable.ic_feeling_sick),
    THANKFUL(R.string.feeling_type_thankful, R.drawable.ic_feeling_thankful);

    /**
     * Zero, because only a string is written and no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeelingTypePresentation> = object : Parcelable.Creator<FeelingTypePresentation> {
            // valueOf throws IllegalArgumentException for a name that matches no constant, and the
            // assertion throws if the parcel holds no string.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            // arrayOfNulls gives the nullable slots that the Creator contract expects.
            override fun newArray(size: Int): Array<FeelingTypePresentation?> = arrayOfNulls(size)
        }
    }
}
