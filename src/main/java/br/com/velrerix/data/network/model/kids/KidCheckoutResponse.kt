/*
 * Gson maps a checkout record that links a classroom with a child.
 */
package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

class KidCheckoutResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("classroom")
    val classroom: ClassroomResponse?,
    @SerializedName("resource_uri")
    val resourceUri: String?,
    @SerializedName("child")
    val child: ChildResponse?
) {
    companion object {
        /**
         * The child selector repeats ChildResponse.fields, and the classroom selector matches the
         * one in KidCheckInResponse.fields.
         */
        const val fields = "id,classroom{title,start,end},child{full_name,nickname,photo}"
    }
}
