package app.usecase2

import app.filter.FilterItem
import app.api.DallatixRepository as PreachRepository
import br.com.velrerix.domain.model.filter.FilterType
import br.com.velrerix.domain.model.dallatix.DallatixCategory
import kotlinx.coroutines.flow.Flow
import app.dallatix.model.DallatixSeries
import app.paging.PagedList
import java.util.Calendar
import java.util.Date

class ListDallatixSeriesUseCase(private val repository: PreachRepository) {
    /**
     * Explicit categories win over CATEGORY filters; the filter list is only read, never changed.
     */
    fun observeWithFilters(
        limit: Int?,
        offset: Int?,
        favorites: Boolean? = null,
        smallGroups: List<Int>? = null,
        recentPlayed: Boolean? = null,
        recentAdded: Boolean? = null,
        mostPopular: Boolean? = null,
        search: String? = null,
        preachesIsNull: Boolean? = null,
        categories: List<Int>? = null,
        filters: List<FilterItem>
    ): Flow<PagedList<DallatixSeries>> {
        // A dallatix series filter forces false; otherwise a dallatix filter gives true, and no filter gives null
        val isAll = if (filters.firstOrNull { it.type == FilterType.DALLATIX_SERIES } == null) {
            filters.firstOrNull { it.type == FilterType.DALLATIX }?.let { true }
        } else {
            false
        }

        // A DATE filter whose value is not a Date yields null, so no date is sent.
        val date = filters.firstOrNull { it.type == FilterType.DATE }?.let { it.value as? Date }

        // LAST_MONTH means one calendar month before now, e.g. a call on 15 March gives 15
        // February.
        val lastDate = filters.firstOrNull { it.type == FilterType.LAST_MONTH }?.let {
            Calendar.getInstance().apply {
                add(Calendar.MONTH, -1)
            }.time
        }

        // No CATEGORY filter gives null rather than an empty list; a value that is not a
        // DallatixCategory maps to id 0.
        val filterCategories = filters.filter { it.type == FilterType.CATEGORY }.let {
            if (it.isEmpty()) null
            else it.map { (it.value as? DallatixCategory)?.id ?: 0 }
        }

        // AUDIO, VIDEO, TEXT, THIS_MONTH and THIS_WEEK are sent as true when present and null when
        // absent, never false.
        return repository.getDallatixSeries(
            limit,
            offset,
            favorites,
            smallGroups,
            recentPlayed,
            recentAdded,
            mostPopular,
            search,
            preachesIsNull,
            categories ?: filterCategories,
            isAll,
            filters.firstOrNull { it.type == FilterType.AUDIO }?.let { true },
            filters.firstOrNull { it.type == FilterType.VIDEO }?.let { true },
            filters.firstOrNull { it.type == FilterType.TEXT }?.let { true },
            lastDate,
            date,
            filters.firstOrNull { it.type == FilterType.THIS_MONTH }?.let { true },
            filters.firstOrNull { it.type == FilterType.THIS_WEEK }?.let { true }
        )
    }
}
