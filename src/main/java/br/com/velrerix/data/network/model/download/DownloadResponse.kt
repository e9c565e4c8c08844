/*
 * Maps one downloadable item from JSON with Gson. Every property is nullable, so a missing key
 * leaves null instead of a default. The item nests categories and subscription plans, and
 * recursively more DownloadResponse items under "more_downloads". The companion holds a
 * comma-separated list of the same JSON keys.
 */
package br.com.velrerix.data.network.model.download

import br.com.velrerix.data.network.model.subscription.SubscriptionResponse
import com.google.gson.annotations.SerializedName

data class DownloadResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("total_actions")
    val totalActions: Int?,
    @SerializedName("total_records")
    val totalRecords: Int?,
    @SerializedName("exclusive_content")
    val isExclusiveContent: Boolean?,
    @SerializedName("file_name")
    val fileName: String?,
    @SerializedName("file_extension")
    val fileExtension: String?,
    @SerializedName("file")
    val file: String?,
    @SerializedName("download_type")
    val downloadType: String?,
    @SerializedName("main_color")
    val mainColor: String?,
    @SerializedName("categories")
    val categories: List<DownloadCategoryResponse>?,
    @SerializedName("more_downloads")
    val moreDownloads: List<DownloadResponse>?,
    @SerializedName("plans")
    val subscriptionPlans: List<SubscriptionResponse>?,
    @SerializedName("small_groups_names")
    val smallGroupsNames: List<String>?
) {
    companion object {
        const val fields = "id,title,description,image,total_actions,total_records,exclusive_content,file_name," +
            "file_extension,file,download_type,main_color,categories,more_downloads,plans,small_groups_names"
    }
}
