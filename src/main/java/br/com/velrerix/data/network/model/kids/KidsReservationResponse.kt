/*
 * Holds one reservation linking a child to a classroom; both nested objects are non-null types,
 * while resource_uri may be absent.
 */
package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

class KidsReservationResponse(
    @SerializedName("child") val child: ChildResponse,
    @SerializedName("classroom") val classroom: ClassroomResponse,
    @SerializedName("id") val id: Int,
    @SerializedName("resource_uri") val resourceUri: String?
) {
    companion object {
        /**
         * Requests the id plus child{full_name,nickname,photo} and classroom{title,start,end},
         * leaving resource_uri out.
         */
        const val kids_reservation_list = "id,child{full_name,nickname,photo},classroom{title,start,end}"
    }
}
