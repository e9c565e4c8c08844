/*
 * Holds cell data mapped from JSON by Gson and implements Serializable, so it can go through Java
 * serialization. The companion strings list its JSON keys in a short form and a detailed form.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CellResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("num_pending_reports")
    val pendingReports: Int = 0,
    @SerializedName("current_meeting_id")
    val currentMeetingId: Int?,
    @SerializedName("next_meeting_id")
    val nextMeetingId: Int,
    @SerializedName("current_material")
    val currentMaterialResourceUri: String?,
    @SerializedName("auxiliaries")
    val auxiliaries: List<CellMemberResponse> = emptyList(),
    @SerializedName("leaders")
    val leaders: List<CellMemberResponse> = emptyList(),
    @SerializedName("participants")
    val participants: List<CellMemberResponse>? = emptyList(),
    @SerializedName("visitors")
    val visitors: List<CellMemberResponse>? = emptyList()
) : Serializable {
    companion object {
        /**
         * Lists, comma-separated, the JSON keys of all seven non-list properties above.
         */
        const val fields = "id,name,image,num_pending_reports,current_meeting_id,next_meeting_id,current_material"
        /**
         * Appends the four member-list keys, so it names all eleven serialized properties; for
         * example, it starts with id,name,image and ends with participants,visitors.
         */
        const val fields_detail = "$fields,auxiliaries,leaders,participants,visitors"
    }
}
