/*
 * Holds one cell meeting as Gson reads it from JSON, with each property bound to its key by
 * SerializedName, so the key "offering" fills contribution. The Serializable marker lets the whole
 * object be passed along, including its nested member and material objects. The companion object
 * keeps two comma-separated lists of the JSON keys this class reads.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CellMeetingResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("date")
    val date: String,
    @SerializedName("observation")
    val observation: String?,
    @SerializedName("offering")
    val contribution: Double?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("is_reported")
    val isReported: Boolean = false,
    @SerializedName("canceled")
    val canceled: Boolean = false,
    @SerializedName("resource_uri")
    val resourceUri: String,
    @SerializedName("formatted_location")
    val formattedLocation: String?,
    @SerializedName("participants_details")
    val participants: List<CellMemberResponse>,
    @SerializedName("visitors_details")
    val visitors: List<CellMemberResponse>,
    @SerializedName("material")
    val material: CellMeetingMaterialFileResponse?,
    @SerializedName("cancel_reason_display")
    val cancelReasonDisplay: String?,
    @SerializedName("cancel_reason_text")
    val cancelReasonText: String?,
    @SerializedName("cell")
    val cell: String?
) : Serializable {
    companion object {
        /**
         * Names 13 keys by their JSON names, such as offering and is_reported, and leaves out
         * participants_details and visitors_details, which back the non-null participants and
         * visitors lists.
         */
        const val fields =
            "id,date,observation,offering,is_reported,canceled,resource_uri,formatted_location,material,cancel_reason_display,cancel_reason_text,cell,currency"

        /**
         * The same 13 keys plus participants_details and visitors_details, 15 in all.
         */
        const val fields_detail =
            "id,date,observation,offering,is_reported,canceled,resource_uri,formatted_location,material,cancel_reason_display,cancel_reason_text,cell,currency,participants_details,visitors_details"
    }
}
