/*
 * Maps a content item's JSON into a Kotlin data class through Gson's key annotations, with nested
 * lists of media progress, downloads and categories parsed into their own response types. The
 * companion holds two comma-separated key lists built from the same JSON names, the detail one
 * extending the basic one.
 */
package br.com.velrerix.data.network.model.dallatix

import br.com.velrerix.data.network.model.download.DownloadCategoryResponse
import br.com.velrerix.data.network.model.download.DownloadResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property except isExclusiveContent is nullable, so callers must handle null for each of
 * the others.
 */
data class DallatixResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("author")
    val author: String?,
    @SerializedName("author_field_name")
    val authorFieldName: String?,
    @SerializedName("can_share")
    val canShare: Boolean?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("url_audio")
    val urlAudio: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("url_video")
    val urlVideo: String?,
    @SerializedName("stream_url")
    val streamUrl: String?,
    @SerializedName("alt_stream_url")
    val altStreamUrl: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("is_highlighted")
    val isHighlighted: Boolean?,
    @SerializedName("percent")
    val percent: Double?,
    @SerializedName("has_media")
    val hasMedia: Boolean?,
    @SerializedName("media_progress")
    val mediaProgress: List<DallatixMediaProgressResponse>?,
    @SerializedName("downloads")
    val downloads: List<DownloadResponse>?,
    @SerializedName("categories")
    val categories: List<DownloadCategoryResponse>?,
    @SerializedName("small_groups_names")
    val smallGroupsNames: List<String>?,
    @SerializedName("exclusive_content")
    val isExclusiveContent: Boolean
) {
    companion object {
        /**
         * A comma-separated list of JSON keys, each matching a SerializedName above; it leaves out
         * downloads.
         */
        const val fields: String =
            "id,title,image,author,author_field_name,can_share,description,url_audio,url_video,stream_url,slug,is_highlighted,percent,has_media,media_progress,categories,small_groups_names,exclusive_content"

        /**
         * Built at compile time by string templating, so it always equals fields followed by
         * ",downloads" and picks up any key added to fields.
         */
        const val fields_detail: String =
            "$fields,downloads"
    }
}
