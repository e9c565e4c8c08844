/*
 * Request body whose id_list carries the ids of the reservations to cancel.
 */
package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

class CancelKidReservationRequest(
    @SerializedName("id_list")
    val idList: List<Int>
)
