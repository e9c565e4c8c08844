package app.dallatix.model

import app.paging.PagedList
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.domain.model.dallatix.DallatixCategory
import br.com.velrerix.domain.model.smallgroup.SmallGroup

data class DallatixSeries(
    val id: Int?,
    val title: String?,
    val image: String?,
    val author: String?,
    val firstDallatixId: Int?,
    val canShare: Boolean?,
    val description: String?,
    val audio: String?,
    val text: String?,
    val video: String?,
    val streamUrl: String?,
    val slug: String?,
    val totalPreaches: Int?,
    val isAbstract: Boolean?,
    var percent: Double?,
    val hasMedia: Boolean?,
    val isExclusiveContent: Boolean?,
    val categories: List<DallatixCategory>?,
    val preaches: PagedList<Dallatix>?,
    val smallGroups: List<SmallGroup>?,
) {
    /**
     * Computed on each read. Abstract series play their first dallatix, and all other series play
     * the series itself.
     */
    val playTarget: DallatixPlayTarget
        get() = if (isAbstract == true) {
            DallatixPlayTarget.FirstDallatixTarget(firstDallatixId)
        } else {
            DallatixPlayTarget.SeriesTarget(id)
        }

    /**
     * Both targets carry an id that may be null. A null firstDallatixId or id passes through
     * unchanged, so callers must handle it.
     */
    sealed class DallatixPlayTarget(val id: Int?) {
        class SeriesTarget(id: Int?) : DallatixPlayTarget(id)
        class FirstDallatixTarget(id: Int?) : DallatixPlayTarget(id)
    }
}
