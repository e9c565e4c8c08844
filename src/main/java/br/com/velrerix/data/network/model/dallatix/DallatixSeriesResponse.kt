/*
 * Maps a series JSON object, including its categories and a paged list of its dallatix entries,
 * onto a Kotlin data class, and keeps beside it a constant string of the JSON key names.
 */
package br.com.velrerix.data.network.model.dallatix

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.download.DownloadCategoryResponse
import com.google.gson.annotations.SerializedName

/**
 * Gson model of a dallatix series. Every property is nullable, so any key the response omits arrives
 * as null. Despite their names, hasAudio and hasVideo hold the url_audio and url_video strings,
 * not booleans.
 */
data class DallatixSeriesResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("author") val author: String?,
    @SerializedName("first_dallatix_id") val firstDallatixId: Int?,
    @SerializedName("can_share") val canShare: Boolean?,
    @SerializedName("description") val description: String?,
    @SerializedName("url_audio") val hasAudio: String?,
    @SerializedName("text") val hasText: String?,
    @SerializedName("url_video") val hasVideo: String?,
    @SerializedName("stream_url") val streamUrl: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("total_preaches") val totalPreaches: Int?,
    @SerializedName("is_abstract") val isAbstract: Boolean?,
    @SerializedName("percent") val percent: Double?,
    @SerializedName("has_media") val hasMedia: Boolean?,
    @SerializedName("exclusive_content") val isExclusiveContent: Boolean?,
    @SerializedName("categories") val categories: List<DownloadCategoryResponse>?,
    @SerializedName("preaches") val preaches: PagedListResponse<DallatixResponse>?,
    @SerializedName("small_groups_names") val smallGroupsNames: List<String>?
) {
    /**
     * Holds only the key list, so it can be read as DallatixSeriesResponse.fields without creating
     * an instance.
     */
    companion object {
        /**
         * Being const, the string is fixed at compile time and can serve as an annotation
         * argument; it joins 19 keys with commas and no spaces, each spelled as in a
         * SerializedName above.
         */
        const val fields =
            "id,title,image,author,first_dallatix_id,can_share,description,url_audio,url_video,stream_url,slug,total_preaches,is_abstract,percent,has_media,categories,exclusive_content,preaches,small_groups_names"
    }
}
