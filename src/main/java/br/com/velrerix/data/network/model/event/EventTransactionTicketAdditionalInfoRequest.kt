/*
 * Gson body for one ticket's extra-info answer, keyed by field_id, with optional text, image, file
 * or option id.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

data class EventTransactionTicketAdditionalInfoRequest(
    @SerializedName("field_id")
    val id: Int,
    @SerializedName("info")
    val info: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("file")
    val upload: String?,
    @SerializedName("option_id")
    val choice: Int?
)
