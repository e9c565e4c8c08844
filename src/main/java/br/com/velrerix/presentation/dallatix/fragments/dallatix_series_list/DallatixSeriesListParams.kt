/*
 * Carries which series list to show, as a list type plus an optional category, and passes it
 * between Android components as a Parcelable. The flag getters compare only the type, except the
 * category check, which also needs a category. writeToParcel writes the type name, then a 0/1
 * presence flag, then the category, and createFromParcel reads them back in that same order.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list

import android.os.Parcel
import android.os.Parcelable
import br.com.velrerix.domain.model.dallatix.DallatixCategory

class DallatixSeriesListParams(
    val type: DallatixSeriesListType,
    val category: DallatixCategory? = null
) : Parcelable {
    /**
     * A CATEGORY type without a category is not reported as a category list.
     */
    val isCategory get() = type == DallatixSeriesListType.CATEGORY && category != null
    val isMostPopular get() = type == DallatixSeriesListType.MOST_POPULAR
    val isRecentPlayed get() = type == DallatixSeriesListType.RECENT_PLAYED
    val isRecentAdded get() = type == DallatixSeriesListType.RECENT_ADDED
    val isSearch get() = type == DallatixSeriesListType.SEARCH
    val isSearchMode get() = type == DallatixSeriesListType.SEARCH
    val isNotSearch get() = type != DallatixSeriesListType.SEARCH
    val isNotSmallGroupSelection get() = type != DallatixSeriesListType.SMALL_GROUP_SELECTION
    val isSmallGroupSelection get() = type == DallatixSeriesListType.SMALL_GROUP_SELECTION

    companion object CREATOR : Parcelable.Creator<DallatixSeriesListParams> {
        override fun createFromParcel(parcel: Parcel): DallatixSeriesListParams {
            // Throws if the stored type string is null or names no enum constant.
            return DallatixSeriesListParams(
                DallatixSeriesListType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else DallatixCategory.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DallatixSeriesListParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        // The local copy lets the nullable property smart-cast for the call below.
        val category = category
        if (category == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            category.writeToParcel(out, flags)
        }
    }
}
