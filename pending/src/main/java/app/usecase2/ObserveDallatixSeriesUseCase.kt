package app.usecase2

import app.filter.FilterItem
import app.api.DallatixRepository as PreachRepository
import br.com.velrerix.domain.model.filter.FilterType
import br.com.velrerix.domain.model.dallatix.DallatixCategory
import kotlinx.coroutines.flow.Flow
import java.util.Calendar
import java.util.Date

class ObserveDallatixSeriesUseCase(private val repository: PreachRepository) {
    /**
     * Explicit categoryIds win over CATEGORY filters; the filter list is only read, never changed.
     */
    fun observeWithFilters(
        page: Int?,
        pageSize: Int?,
        isFavorite: Boolean? = null,
        tags: List<String>? = null,
        isNew: Boolean? = null,
        isRead: Boolean? = null,
        isDownloaded: Boolean? = null,
        query: String? = null,
        isLive: Boolean? = null,
        categoryIds: List<Int>? = null,
        dallatixSeriesFilterModelList: List<FilterItem>
    ): Flow<*> {
        // A dallatix series filter forces false; otherwise a dallatix filter gives true, and no filter gives null
        val isAll = if (dallatixSeriesFilterModelList.firstOrNull { it.type == FilterType.DALLATIX_SERIES } == null) {
            dallatixSeriesFilterModelList.firstOrNull { it.type == FilterType.DALLATIX }?.let { true }
        } else {
            false
        }

        // A DATE filter whose value is not a Date yields null, so no date is sent.
        val date = dallatixSeriesFilterModelList.firstOrNull { it.type == FilterType.DATE }?.let { it.value as? Date }

        // LAST_MONTH means one calendar month before now, e.g. a call on 15 March gives 15
        // February.
        val lastDate = dallatixSeriesFilterModelList.firstOrNull { it.type == FilterType.LAST_MONTH }?.let {
            Calendar.getInstance().apply {
                add(Calendar.MONTH, -1)
            }.time
        }

        // No CATEGORY filter gives null rather than an empty list; a value that is not a
        // DallatixCategory maps to id 0.
        val categories = dallatixSeriesFilterModelList.filter { it.type == FilterType.CATEGORY }.let {
            if (it.isEmpty()) null
            else it.map { (it.value as? DallatixCategory)?.id ?: 0 }
        }

        // AUDIO, VIDEO, TEXT, THIS_MONTH and THIS_WEEK are sent as true when present and null when
        // absent, never false.
        return repository.observeDallatixSeries(
            page,
            pageSize,
            isFavorite,
            tags,
            isNew,
            isRead,
            isDownloaded,
            query,
            isLive,
            categoryIds ?: categories,
            isAll,
            dallatixSeriesFilterModelList.firstOrNull { it.type == FilterType.AUDIO }?.let { true },
            dallatixSeriesFilterModelList.firstOrNull { it.type == FilterType.VIDEO }?.let { true },
            dallatixSeriesFilterModelList.firstOrNull { it.type == FilterType.TEXT }?.let { true },
            lastDate,
            date,
            dallatixSeriesFilterModelList.firstOrNull { it.type == FilterType.THIS_MONTH }?.let { true },
            dallatixSeriesFilterModelList.firstOrNull { it.type == FilterType.THIS_WEEK }?.let { true }
        )
    }
}
