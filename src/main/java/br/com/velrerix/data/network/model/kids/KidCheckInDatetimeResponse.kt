/*
 * Gson maps one check-in or check-out record: its classroom, its status and the validation
 * timestamp as a string.
 */
package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

class KidCheckInDatetimeResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("classroom")
    val classroom: ClassroomResponse?,
    @SerializedName("resource_uri")
    val resourceUri: String?,
    @SerializedName("validated_datetime")
    val validatedDatetime: String?,
    @SerializedName("status")
    val status: String?
) {
    companion object {
        /**
         * ClassroomHistoryResponse repeats this selection verbatim for both check_in and
         * check_out. It limits classroom to start, end and title.
         */
        const val fields_detail = "id,classroom{start,end,title},status,validated_datetime"
    }
}
