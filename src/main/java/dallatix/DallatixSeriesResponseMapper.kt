/*
 * Builds the domain series from one backend response. The hasAudio, hasText and hasVideo flags
 * become audio, text and video, and each category keeps only its id and title. Preaches inside a
 * series go through the same single-preach mapper, so a preach maps the same way there as on its
 * own.
 */
package dallatix

import app.dallatix.model.DallatixSeries
import app.mapper.Mapper
import app.mapper.NullableListMapper
import br.com.velrerix.data.network.model.dallatix.DallatixSeriesResponse
import br.com.velrerix.domain.model.dallatix.DallatixCategory
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import networkmappers.MetaMapper
import networkmappers.PagedListMapper

/**
 * Maps a series of preaches; its first page of preaches, when the backend sends it, is mapped as a
 * paged list of preaches.
 */
class DallatixSeriesResponseMapper : Mapper<DallatixSeriesResponse, DallatixSeries> {
    /**
     * Pairs the page's meta with its preach list, which is mapped through a nullable list mapper
     * wrapped around DallatixResponseToEntityMapper.
     */
    private val preachesMapper = PagedListMapper(MetaMapper(), NullableListMapper(DallatixResponseToEntityMapper()))

    override fun map(input: DallatixSeriesResponse): DallatixSeries = DallatixSeries(
        id = input.id,
        title = input.title,
        image = input.image,
        author = input.author,
        firstDallatixId = input.firstDallatixId,
        canShare = input.canShare,
        description = input.description,
        audio = input.hasAudio,
        text = input.hasText,
        video = input.hasVideo,
        streamUrl = input.streamUrl,
        slug = input.slug,
        totalPreaches = input.totalPreaches,
        isAbstract = input.isAbstract,
        percent = input.percent,
        hasMedia = input.hasMedia,
        isExclusiveContent = input.isExclusiveContent,
        categories = input.categories?.map { DallatixCategory(it.id, it.title) },
        preaches = input.preaches?.let { preachesMapper.map(it) },
        smallGroups = input.smallGroupsNames?.map { SmallGroup(null, it, null, null) },
    )
}
