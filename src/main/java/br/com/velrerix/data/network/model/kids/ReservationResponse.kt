package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * Answer to a bulk reservation: the reservation code.
 */
class ReservationResponse(
    @SerializedName("code") val code: String?,
)
