/*
 * Gson model of one download category, holding a numeric id, a title and a resource URI.
 */
package br.com.velrerix.data.network.model.download

import com.google.gson.annotations.SerializedName

data class DownloadCategoryResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("resource_uri") val resourceUri: String
) {
    companion object {
        /**
         * Lists the same keys as the annotations above, so a new property means updating both.
         */
        const val fields = "id,title,resource_uri"
    }
}
