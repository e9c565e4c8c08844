/*
 * Turns series filters into the form the remote request takes, fetches one page of series and
 * emits it once as a mapped paged list. Unset filters stay null, and only the id lists and the two
 * dates are reformatted first.
 */
package br.com.velrerix.data.repository

import kotlinx.coroutines.flow.FlowCollector
import app.paging.PagedList
import app.dallatix.model.DallatixSeries
import analytics.DateUtils
import java.util.Date

/**
 * Many filters share the type Boolean?, so swapping two of them in the positional call in invoke
 * would still compile.
 */
internal class GetDallatixSeriesCall(
    private val repository: DallatixRepositoryImpl,
    private val smallGroups: List<Int>?,
    private val categories: List<Int>?,
    private val yearMonth: Date?,
    private val day: Date?,
    private val limit: Int?,
    private val offset: Int?,
    private val isHighlighted: Boolean?,
    private val recentPlayed: Boolean?,
    private val recentAdded: Boolean?,
    private val mostPopular: Boolean?,
    private val search: String?,
    private val preachesIsNull: Boolean?,
    private val isAbstract: Boolean?,
    private val hasAudio: Boolean?,
    private val hasVideo: Boolean?,
    private val hasText: Boolean?,
    private val thisMonth: Boolean?,
    private val thisWeek: Boolean?,
    private val flow: FlowCollector<PagedList<DallatixSeries>>,
) : suspend () -> Unit {

    /**
     * Building the id string: listOf(4, 7).toString() gives "[4, 7]", dropping spaces gives
     * "[4,7]", and removing the brackets gives "4,7". An empty list becomes an empty string rather
     * than null.
     */
    override suspend fun invoke() {
        // Id lists are sent as comma separated values, e.g. "1,2,3"
        repository.remoteDataSource.getDallatixSeries(
            limit,
            offset,
            isHighlighted,
            smallGroups?.toString()?.replace(" ", "")?.removeSurrounding("[", "]"),
            recentPlayed,
            recentAdded,
            mostPopular,
            search,
            preachesIsNull,
            categories?.toString()?.replace(" ", "")?.removeSurrounding("[", "]"),
            isAbstract,
            hasAudio,
            hasVideo,
            hasText,
            yearMonth?.let { DateUtils.formatDate(it, "yyyy-MM") },
            day?.let { DateUtils.formatDate(it, "yyyy-MM-dd") },
            thisMonth,
            thisWeek,
        ).also {
            flow.emit(repository.dallatixSeriesResponseToEntityPagedListMapper.map(it))
        }
    }
}
