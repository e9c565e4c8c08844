/*
 * Holds the arguments of a list screen, a list type plus up to three optional ids, and lets them
 * travel through a Parcel. The boolean properties are derived only from type, and writeToParcel
 * and ParcelCreator share one field layout that must stay in step.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_list

import android.os.Parcel
import android.os.Parcelable

class DallatixListParams(
  val type: DallatixListType,
  val dallatixId: Int? = null,
  val seriesId: Int? = null,
  val categoryId: Int? = null
) : Parcelable {

  val isFiltered: Boolean
    get() = false

  val isRelatedList: Boolean
    get() = type == DallatixListType.RELATED_LIST || type == DallatixListType.RELATED_LIST_INSIDE_SERIES

  val isPreachesInsideSeries: Boolean
    get() = type == DallatixListType.PREACHES_INSIDE_SERIES

  /**
   * Only the two related-list types start loading as soon as the view model is created.
   */
  val shouldLoadOnInit: Boolean
    get() = type == DallatixListType.RELATED_LIST || type == DallatixListType.RELATED_LIST_INSIDE_SERIES

  val isNotInsideSeries: Boolean
    get() = type != DallatixListType.PREACHES_INSIDE_SERIES

  val isNotHomePreaches: Boolean
    get() = type != DallatixListType.HOME_PREACHES

  val isSeriesPreachesOnly: Boolean
    get() = type == DallatixListType.PREACHES_INSIDE_SERIES

  val isRelatedInsideSeries: Boolean
    get() = type == DallatixListType.RELATED_LIST_INSIDE_SERIES

  val isSeriesListType: Boolean
    get() = type == DallatixListType.PREACHES_INSIDE_SERIES

  /**
   * 0 means the parcel carries no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The enum is stored by name, so renaming a DallatixListType constant breaks reading parcels
    // written with the old name.
    out.writeString(type.name)
    // Each nullable id is written as a flag, 0 for null or 1 followed by the value; for example
    // dallatixId 5, seriesId null and categoryId 7 give 1, 5, 0, 1, 7 after the type name.
    if (dallatixId == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(dallatixId)
    }
    if (seriesId == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(seriesId)
    }
    if (categoryId == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(categoryId)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DallatixListParams> = ParcelCreator()
  }

  class ParcelCreator : Parcelable.Creator<DallatixListParams> {
    override fun createFromParcel(parcel: Parcel): DallatixListParams {
      // Arguments are evaluated in order, so the reads must follow the exact field order used in
      // writeToParcel: type, then dallatixId, seriesId and categoryId as flag and value pairs.
      return DallatixListParams(
        DallatixListType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<DallatixListParams?> {
      return arrayOfNulls(size)
    }
  }
}
