/*
 * Fetches one page of related preaches for a dallatix and emits the mapped page into a collector.
 * Unlike a flow block, it takes no argument when invoked, because the constructor fixes the
 * collector, the limit and offset window, and the optional series exclusion.
 */
package br.com.velrerix.data.repository

import kotlinx.coroutines.flow.FlowCollector
import app.paging.PagedList
import br.com.velrerix.domain.model.dallatix.Dallatix

// Loads the related preaches page and emits it, mapped, to the enclosing flow.
internal class GetRelatedPreachesCall(
    private val dallatixRepositoryImpl: DallatixRepositoryImpl,
    private val dallatixId: Int,
    private val limit: Int,
    private val offset: Int,
    private val seriesExclude: Int?,
    private val flowCollector: FlowCollector<PagedList<Dallatix>>
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The response is mapped to a PagedList of Dallatix before emitting, so each call emits
        // exactly one value. seriesExclude is passed on unchanged, including when it is null.
        flowCollector.emit(
            dallatixRepositoryImpl.remoteDataSource.getRelatedPreaches(dallatixId, limit, offset, seriesExclude).let { dallatixResponse ->
                dallatixRepositoryImpl.dallatixResponseToEntityPagedListMapper.map(dallatixResponse)
            }
        )
    }
}
