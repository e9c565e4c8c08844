/*
 * Carries a list of kid cards and a map from kid id to classroom resource uri across Android
 * parcels. writeToParcel writes the card count, each card, then the map size and each id/uri pair
 * as two strings. CREATOR.createFromParcel reads everything back in exactly that order, so both
 * methods must change together. equals and hashCode compare both fields by value.
 */
package br.com.velrerix.presentation.kids.screens.check_in_with_printer.ui

import android.os.Parcel
import android.os.Parcelable

import br.com.velrerix.presentation.kids.screens.qr_code.ui.KidCardUI
import kotlinx.parcelize.parcelableCreator

class PrinterUI(
    val cardsUI: List<KidCardUI>,
    // kid id to classroom resource uri
    val kidAndClassroomResourceUri: Map<String, String?>,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrinterUI> {
            override fun createFromParcel(parcel: Parcel): PrinterUI {
                // read list of KidCardUI
                val cardsSize = parcel.readInt()
                // Each card is rebuilt by the parcelize creator, which reads what
                // KidCardUI.writeToParcel wrote in the loop below.
                val cardsUI = List(cardsSize) {
                    parcelableCreator<KidCardUI>().createFromParcel(parcel)
                }
                val kidAndClassroomResourceUriSize = parcel.readInt()
                // LinkedHashMap keeps the pairs in the order they were written, so the rebuilt map
                // iterates like the original.
                val kidAndClassroomResourceUri = LinkedHashMap<String?, String?>(kidAndClassroomResourceUriSize)
                repeat(kidAndClassroomResourceUriSize) {
                    val kidId = parcel.readString()
                    val classroomResourceUri = parcel.readString()
                    kidAndClassroomResourceUri[kidId] = classroomResourceUri
                }
                // readString returns nullable keys, so the map is built with them and then cast to
                // the declared type without checking each key.
                @Suppress("UNCHECKED_CAST")
                return PrinterUI(
                    cardsUI,
                    kidAndClassroomResourceUri as Map<String, String?>,
                )
            }

            override fun newArray(size: Int): Array<PrinterUI?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrinterUI) return false
        if (cardsUI != other.cardsUI) return false
        if (kidAndClassroomResourceUri != other.kidAndClassroomResourceUri) return false
        return true
    }

    override fun hashCode(): Int {
        var result = cardsUI.hashCode()
        result = 31 * result + kidAndClassroomResourceUri.hashCode()
        return result
    }

    override fun toString(): String {
        return "PrinterUI(cardsUI=$cardsUI, kidAndClassroomResourceUri=$kidAndClassroomResourceUri)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(cardsUI.size)
        cardsUI.forEach {
            // write to parcel
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(kidAndClassroomResourceUri.size)
        kidAndClassroomResourceUri.forEach { (kidId, classroomResourceUri) ->
            dest.writeString(kidId)
            // A null uri goes out as a null string and is read back as null, so the kid keeps its
            // entry.
            dest.writeString(classroomResourceUri)
        }
    }
}
