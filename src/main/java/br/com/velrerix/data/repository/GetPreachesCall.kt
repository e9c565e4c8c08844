/*
 * Fetches one page of preaches, which can be narrowed to one series, ordered or limited to
 * highlighted items. It maps the response to a paged list of domain dallatix and emits it once.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.dallatix.Dallatix
import kotlinx.coroutines.flow.FlowCollector
import app.paging.PagedList

internal class GetPreachesCall(
    private val repository: DallatixRepositoryImpl,
    private val limit: Int?,
    private val offset: Int?,
    private val dallatixSeriesId: Int?,
    private val orderBy: String?,
    private val isHighlighted: Boolean?,
    private val flow: FlowCollector<PagedList<Dallatix>>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Every argument, nulls included, is passed on positionally without checks.
        repository.remoteDataSource.getPreaches(
            limit,
            offset,
            dallatixSeriesId,
            orderBy,
            isHighlighted,
        ).also {
            flow.emit(repository.dallatixResponseToEntityPagedListMapper.map(it))
        }
    }
}
