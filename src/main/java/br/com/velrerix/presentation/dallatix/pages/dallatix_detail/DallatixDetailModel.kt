/*
 * Wraps a Dallatix entity for the detail screen, passing its fields through and deriving flags
 * from them. configurations decides which tabs exist, always in the order audio, text, related
 * downloads. tabTitles maps that same list, so a title's index matches its tab's index. Every
 * getter reads the entity again on each access, so nothing is cached.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail

import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.domain.model.dallatix.DallatixMediaProgress
import br.com.velrerix.domain.model.dallatix.DallatixPlayMedia

class DallatixDetailModel(val entity: Dallatix) {

    val title get() = entity.title

    val text get() = entity.text

    val description get() = entity.description

    val urlVideo get() = entity.urlVideo

    /**
     * A missing canShare value counts as sharing allowed.
     */
    val canShare get() = entity.canShare ?: true

    fun isDownloadEnabled(): Boolean {
        return false
    }

    fun getAuthorLine(): String {
        // Joins the label and the name with a bullet; for example, label "By" and name "Ana" give
        // "By • Ana".
        return "${entity.authorFieldName} • ${entity.author}"
    }

    fun getCategoriesText(): String? {
        // Null categories give null, while an empty list gives "".
        return entity.categories?.joinToString(", ") {
            it.title
        }
    }

    fun getMediaProgress(mediaType: DallatixPlayMedia): DallatixMediaProgress? = entity.getMediaProgress(mediaType)

    val configurations: List<DallatixDetailPagerAdapterConfiguration>
        get() {
            val cfgs = mutableListOf<DallatixDetailPagerAdapterConfiguration>()
            // The audio tab needs both a stream URL and a video URL. A stream URL with a blank
            // video URL adds no audio tab.
            if (hasStreamUrl() && hasVideo()) cfgs.add(DallatixDetailPagerAdapterConfiguration.AUDIO)
            if (!entity.text.isNullOrBlank()) cfgs.add(DallatixDetailPagerAdapterConfiguration.TEXT)
            // Blank text or an empty or null download list leaves that tab out.
            if (!entity.downloads.isNullOrEmpty()) cfgs.add(DallatixDetailPagerAdapterConfiguration.RELATED_DOWNLOAD_LIST)

            return cfgs
        }

    fun hasStreamUrl(): Boolean {
        return !entity.streamUrl.isNullOrBlank()
    }

    fun hasAuthor(): Boolean {
        // True only when both author parts are present.
        return !entity.authorFieldName.isNullOrEmpty() && !entity.author.isNullOrEmpty()
    }

    fun hasImage(): Boolean {
        return !entity.image.isNullOrBlank()
    }

    fun hasVideo(): Boolean {
        return !entity.urlVideo.isNullOrBlank()
    }

    val tabTitles: List<Int>
        get() {
            return configurations.map { it.titleResourceId }
        }

}
