/*
 * Gson model of one folder node. Every field is nullable, so a JSON key that is absent or null
 * decodes to null.
 */
package br.com.velrerix.data.network.model.download

import com.google.gson.annotations.SerializedName

data class DownloadFolderResponse(
    @SerializedName("created_at") val created_at: String?,
    @SerializedName("depth") val depth: Int?,
    @SerializedName("id") val id: Int?,
    @SerializedName("image") val image: String?,
    @SerializedName("app_image") val appImage: String?,
    @SerializedName("numchild") val numchild: Int?,
    @SerializedName("path") val path: String?,
    @SerializedName("resource_uri") val resource_uri: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("total_items") val total_items: Int?,
    @SerializedName("updated_at") val updated_at: String?
) {
    companion object {
        /**
         * Lists exactly the eleven serialized keys, in declaration order.
         * DownloadFolderContentResponse appends this string to its own field list.
         */
        const val fields = "created_at,depth,id,image,app_image,numchild,path,resource_uri,title,total_items,updated_at"
    }
}
