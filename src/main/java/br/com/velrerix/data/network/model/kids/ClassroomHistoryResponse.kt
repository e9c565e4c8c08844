/*
 * Gson maps one history entry, which pairs a check-in record with its check-out record; both
 * decode as KidCheckInDatetimeResponse.
 */
package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

class ClassroomHistoryResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("check_in")
    val checkIn: KidCheckInDatetimeResponse?,
    @SerializedName("check_out")
    val checkOut: KidCheckInDatetimeResponse?,
    @SerializedName("resource_uri")
    val resourceUri: String?
) {
    companion object {
        /**
         * The check_in and check_out braces each repeat KidCheckInDatetimeResponse.fields_detail
         * exactly, so both sides decode into the same shape.
         */
        const val fields_detail =
            "id,check_in{id,classroom{start,end,title},status,validated_datetime},check_out{id,classroom{start,end,title},status,validated_datetime}"
    }
}
