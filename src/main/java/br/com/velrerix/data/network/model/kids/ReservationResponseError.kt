/*
 * Holds the error_message text and numeric error_code read from JSON, both declared non-null.
 */
package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

class ReservationResponseError(
    @SerializedName("error_message") val errorMessage: String,
    @SerializedName("error_code") val errorCode: Int
)
