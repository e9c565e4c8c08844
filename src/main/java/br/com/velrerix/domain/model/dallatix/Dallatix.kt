/*
 * Holds one content item as nullable fields: media links, text, per-media progress, downloads,
 * categories and small groups. It is Serializable so it can be passed whole, and `percent` is the
 * only field that can be changed after construction.
 */
package br.com.velrerix.domain.model.dallatix

import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadCategory
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import java.io.Serializable

data class Dallatix(
    val id: Int?,
    val title: String?,
    val image: String?,
    val author: String?,
    val authorFieldName: String?,
    val canShare: Boolean?,
    val description: String?,
    val urlAudio: String?,
    val text: String?,
    val urlVideo: String?,
    val streamUrl: String?,
    val slug: String?,
    val isHighlighted: Boolean?,
    var percent: Double?,
    val hasMedia: Boolean?,
    val mediaProgress: List<DallatixMediaProgress>?,
    val downloads: List<Download>?,
    val categories: List<DownloadCategory>?,
    val smallGroups: List<SmallGroup>?,
    val isExclusiveContent: Boolean?
) : Serializable{

    fun getMediaProgress(mediaType: DallatixPlayMedia): DallatixMediaProgress? {
        // Returns the first entry whose type matches, so later entries of the same type are
        // ignored. A null list or no match gives null.
        mediaProgress?.forEach {
            if (it.type == mediaType) {
                return it
            }
        }
        return null
    }
}
