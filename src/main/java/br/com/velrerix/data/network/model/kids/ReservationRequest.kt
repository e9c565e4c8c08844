/*
 * Sends classroom and child as strings, not as Int ids.
 */
package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

class ReservationRequest(
    @SerializedName("classroom") val classroom: String,
    @SerializedName("child") val child: String
)
