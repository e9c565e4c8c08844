/*
 * Gson maps a child's check-in, carrying the classroom and the id of the reservation it belongs
 * to.
 */
package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

class KidCheckInResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("classroom")
    val classroom: ClassroomResponse?,
    @SerializedName("resource_uri")
    val resourceUri: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("reservation_id")
    val reservationId: Int?
) {
    companion object {
        /**
         * This selection leaves out status and resource_uri, and requests only the title, start
         * and end of classroom.
         */
        const val fields = "id,classroom{title,start,end},reservation_id"
    }
}
