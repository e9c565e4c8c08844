/*
 * Check-in request body: an optional printer code plus child and classroom pairs, sent under the
 * list key.
 */
package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

class CheckInRequest(
    @SerializedName("printer_code")
    val printerCode: String?,
    @SerializedName("list")
    val checkInList: List<CheckRequest>
)
