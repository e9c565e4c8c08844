/*
 * Builds the domain preach from one backend response in a single expression, copying the plain
 * fields as they come. Each nested list stays null when the response's list is null rather than
 * becoming empty. The two list mappers are built once per instance, and the download mapper reuses
 * the category mapper, so categories inside downloads and top-level categories map the same way.
 */
package dallatix

import app.download.mapping.DownloadCategoryMapper
import app.download.mapping.DownloadMapper
import app.mapper.Mapper
import app.mapper.NullableListMapper
import br.com.velrerix.data.network.model.dallatix.DallatixResponse
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.domain.model.dallatix.DallatixMediaProgress
import br.com.velrerix.domain.model.dallatix.DallatixPlayMedia
import br.com.velrerix.domain.model.smallgroup.SmallGroup

/**
 * Maps a preach from the backend: its downloads and categories through the download mappers, the
 * progress of each media type by the type's title, and the small groups by name.
 */
class DallatixResponseToEntityMapper : Mapper<DallatixResponse, Dallatix> {
    private val categoryMapper = NullableListMapper(DownloadCategoryMapper())
    private val downloadMapper = NullableListMapper(DownloadMapper(categoryMapper))

    /**
     * A progress entry whose type title matches no DallatixPlayMedia entry keeps its percent with
     * a null type; for example, an unknown title "podcast" gives DallatixMediaProgress(null,
     * percent). A small group carries only its name, and its other three arguments are null.
     */
    override fun map(input: DallatixResponse): Dallatix = Dallatix(
        id = input.id,
        title = input.title,
        image = input.image,
        author = input.author,
        authorFieldName = input.authorFieldName,
        canShare = input.canShare,
        description = input.description,
        urlAudio = input.urlAudio,
        text = input.text,
        urlVideo = input.urlVideo,
        streamUrl = input.streamUrl,
        slug = input.slug,
        isHighlighted = input.isHighlighted,
        percent = input.percent,
        hasMedia = input.hasMedia,
        mediaProgress = input.mediaProgress?.map { progress ->
            DallatixMediaProgress(DallatixPlayMedia.values().firstOrNull { it.title == progress.mediaType }, progress.percent)
        },
        downloads = input.downloads?.let { downloadMapper.map(it) },
        categories = input.categories?.let { categoryMapper.map(it) },
        smallGroups = input.smallGroupsNames?.map { SmallGroup(null, it, null, null) },
        isExclusiveContent = input.isExclusiveContent,
    )
}
