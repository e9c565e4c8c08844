package br.com.velrerix.domain.model.download

import java.io.Serializable

/**
 * Model of a download folder entity.
 *
 * @property created_at creation date.
 * @property depth folder's depth.
 * @property id folder id.
 * @property image folder's image.
 * @property path from the folder.
 * @property numchild number of children inside.
 * @property resource_uri from the folder.
 * @property title name of the folder.
 * @property total_items total number of items.
 * @property updated_at date which the folder was updated.
 */
data class DownloadFolder(
    val created_at: String,
    val depth: Int,
    val id: Int,
    val image: String,
    private val appImage: String,
    val numchild: Int,
    val path: String,
    val resource_uri: String,
    val title: String,
    val total_items: Int,
    val updated_at: String,
) : Serializable {
    /**
     * Returns the app image, or the image when the app image is empty.
     */
    fun getAppImage(): String = appImage.ifEmpty { image }
}
