/*
 * Reads the nested wellelix object of a child, with a non-null id.
 */
package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

class WelleLixResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("resource_uri") val resourceUri: String?
) {
    companion object {
        /**
         * Requests id and name, though KidResponse.kids_detail lists only name.
         */
        const val fields_detail = "id,name"
    }
}
