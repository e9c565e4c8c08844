/*
 * Lists two success messages, each a pair of title and description string resources. The enum is
 * Parcelable by writing only the constant's name and restoring it with valueOf.
 */
package br.com.velrerix.presentation.feeling.pages.success

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import br.com.velrerix.comuvidaplena.R

enum class FeelingSuccessPresentation(
    @StringRes public val titleResourceId: Int,
    @StringRes public val descriptionResourceId: Int
): Parcelable {
    PRAYER_REQUEST(R.string.feeling_dialog_success_pray_title, R.string.feeling_dialog_success_pray_description),
    TESTIMONY(R.string.feeling_dialog_success_testimony_title, R.string.feeling_dialog_success_testimony_description);

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeelingSuccessPresentation> = ParcelableCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The name alone identifies the constant, and createFromParcel maps it back with valueOf,
        // which throws if no constant has that name.
        out.writeString(name)
    }

    class ParcelableCreator : Parcelable.Creator<FeelingSuccessPresentation> {
        override fun createFromParcel(parcel: Parcel): FeelingSuccessPresentation =
            FeelingSuccessPresentation.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<FeelingSuccessPresentation?> = arrayOfNulls(size)
    }
}
