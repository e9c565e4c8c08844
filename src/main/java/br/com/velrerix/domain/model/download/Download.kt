/*
 * Holds one downloadable item with its counts, file data, type, colour, categories, related
 * downloads, subscription plans and small groups, and lets it travel between Android components
 * either through Java serialization or as a Parcelable. writeToParcel emits fields in a fixed
 * order, and the private Parcel constructor reads them back in that same order, so the two must
 * change together. CREATOR is the entry point Android uses to rebuild instances, and related
 * downloads are nested by calling back into it.
 */
package br.com.velrerix.domain.model.download

import android.os.Parcel
import android.os.Parcelable
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.domain.model.subscription.SubscriptionPlan
import br.com.velrerix.presentation.base.components.CustomColor
import java.io.Serializable

/**
 * Every property defaults to null, so an instance can be built with any subset of fields.
 */
data class Download(
    val id: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val image: String? = null,
    val totalActions: Int? = null,
    val totalRecords: Int? = null,
    val isExclusiveContent: Boolean? = null,
    val fileName: DownloadFile? = null,
    val file: DownloadFile? = null,
    val downloadType: DownloadType? = null,
    val mainColor: CustomColor? = null,
    val fileExtension: FileExtension? = null,
    val categories: List<DownloadCategory>? = null,
    val moreDownloads: List<Download>? = null,
    val subscriptionsList: List<SubscriptionPlan>? = null,
    val smallGroups: List<SmallGroup>? = null,
) : Serializable, Parcelable {

    /**
     * True whenever a plan list is present, even an empty one; only a null list counts as
     * unrestricted.
     */
    fun isSubscriptionLimited() = subscriptionsList != null

    /**
     * Each read mirrors one write in writeToParcel at the same position. An Int field reads the
     * flag, then reads the value only when the flag is nonzero. The strings and Serializable
     * fields are read directly, because writeString and writeSerializable carry their own null
     * markers.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readSerializable() as DownloadFile?,
        parcel.readSerializable() as DownloadFile?,
        parcel.readInt().let { if (it == 0) null else DownloadType.valueOf(parcel.readString()!!) },
        parcel.readSerializable() as CustomColor?,
        parcel.readInt().let { if (it == 0) null else FileExtension.valueOf(parcel.readString()!!) },
        parcel.readInt().let {
            // A nonzero flag is followed by the element count and then that many serialized
            // categories, so an empty list written as 1, 0 comes back empty rather than null.
            if (it == 0) null else {
                val size = parcel.readInt()
                mutableListOf<DownloadCategory>().apply {
                    repeat(size) {
                        add(parcel.readSerializable() as DownloadCategory)
                    }
                }
            }
        },
        parcel.readInt().let {
            if (it == 0) null else {
                val size = parcel.readInt()
                mutableListOf<Download>().apply {
                    repeat(size) {
                        // Nested downloads were written inline by writeToParcel, so they are
                        // rebuilt recursively through the same constructor rather than with
                        // readParcelable.
                        add(createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt().let {
            if (it == 0) null else {
                val size = parcel.readInt()
                mutableListOf<SubscriptionPlan>().apply {
                    repeat(size) {
                        add(parcel.readSerializable() as SubscriptionPlan)
                    }
                }
            }
        },
        parcel.readInt().let {
            if (it == 0) null else {
                val size = parcel.readInt()
                mutableListOf<SmallGroup>().apply {
                    repeat(size) {
                        add(parcel.readSerializable() as SmallGroup)
                    }
                }
            }
        },
    )

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(image)
        totalActions?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        totalRecords?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // Writes the flag, then 1 for true or 0 for false, so false yields 1, 0 and null yields
        // only 0.
        isExclusiveContent?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeSerializable(fileName)
        parcel.writeSerializable(file)
        // Enums are stored by constant name and restored with valueOf, so a name the enum no
        // longer has makes reading throw.
        downloadType?.let { parcel.writeInt(1); parcel.writeString(it.name) } ?: parcel.writeInt(0)
        parcel.writeSerializable(mainColor)
        fileExtension?.let { parcel.writeInt(1).also { parcel.writeString(fileExtension.name) } } ?: parcel.writeInt(0)
        categories?.let {
            parcel.writeInt(1)
            // Example: two categories write 1, 2, then each category serialized in turn.
            parcel.writeInt(categories.size)
            categories.forEach { parcel.writeSerializable(it) }
        } ?: parcel.writeInt(0)
        moreDownloads?.let {
            parcel.writeInt(1)
            parcel.writeInt(moreDownloads.size)
            // Each nested download writes its full layout in place, including its own
            // moreDownloads, so nesting makes the parcel grow recursively.
            moreDownloads.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        subscriptionsList?.let {
            parcel.writeInt(1)
            parcel.writeInt(subscriptionsList.size)
            subscriptionsList.forEach { parcel.writeSerializable(it) }
        } ?: parcel.writeInt(0)
        smallGroups?.let {
            parcel.writeInt(1)
            parcel.writeInt(smallGroups.size)
            smallGroups.forEach { parcel.writeSerializable(it) }
        } ?: parcel.writeInt(0)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator through a static field named CREATOR, which the companion
     * object's name provides.
     */
    companion object CREATOR : Parcelable.Creator<Download> {
        override fun createFromParcel(parcel: Parcel): Download {
            return Download(parcel)
        }

        override fun newArray(size: Int): Array<Download?> {
            return arrayOfNulls(size)
        }
    }
}
