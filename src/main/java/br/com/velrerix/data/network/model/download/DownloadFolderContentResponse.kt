/*
 * Gson model pairing downloads with the child folders listed beside them.
 */
package br.com.velrerix.data.network.model.download

import com.google.gson.annotations.SerializedName

data class DownloadFolderContentResponse(
    @SerializedName("downloads") val downloads: Downloads,
    @SerializedName("folders") val folders: @JvmSuppressWildcards List<DownloadFolderResponse>
) {
    companion object {
        /**
         * This compile-time constant is the literal, then a comma, then
         * DownloadFolderResponse.fields, so any change to the folder keys flows into this string.
         */
        const val fields = "id,title,image,total_actions,total_records,exclusive_content,file_name,file_extension,file,download_type,main_color,categories,more_downloads,plans,small_groups_names" + "," + DownloadFolderResponse.fields
    }
}
