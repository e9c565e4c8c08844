/*
 * Reads a member's id, resource_uri and nested basic_user, all nullable.
 */
package br.com.velrerix.data.network.model.kids

import br.com.velrerix.models.BasicUserPerson
import com.google.gson.annotations.SerializedName

class MemberResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("resource_uri") val resourceUri: String?,
    @SerializedName("basic_user") val basicUserPerson: BasicUserPerson?
) {
    companion object {
        /**
         * Requests only id and the photo inside basic_user, the shape KidResponse.kids_detail
         * nests under relatives.
         */
        const val fields_detail = "id,basic_user{photo}"
    }
}
