/*
 * Gson fills a child summary, and every field is nullable, so any key missing from the response
 * stays null.
 */
package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

class ChildResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("full_name") val fullname: String?,
    @SerializedName("age") val age: Int?,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("photo") val photo: String?,
    @SerializedName("resource_uri") val resourceUri: String?
) {
    companion object {
        /**
         * Comma-separated field selection naming only full_name, nickname and photo.
         * KidCheckoutResponse repeats the same list in its child selector.
         */
        const val fields = "full_name,nickname,photo"
    }
}
