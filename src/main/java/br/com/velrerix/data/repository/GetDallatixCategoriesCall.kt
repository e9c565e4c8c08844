/*
 * Wraps one remote category request as a suspend function object: calling it passes the paging and
 * null filters through unchanged, maps the response with the repository's category paged-list
 * mapper and emits that page once to the collector.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.dallatix.DallatixCategory
import kotlinx.coroutines.flow.FlowCollector
import app.paging.PagedList

/**
 * Fetches one page of dallatix categories and emits it as a single mapped paged list.
 */
internal class GetDallatixCategoriesCall(
    private val repository: DallatixRepositoryImpl,
    private val limit: Int,
    private val offset: Int,
    private val dallatixSeriesIsNull: Boolean?,
    private val dallatixSeriesPreachesIsNull: Boolean?,
    private val flow: FlowCollector<PagedList<DallatixCategory>>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        repository.remoteDataSource.getDallatixCategories(
            limit,
            offset,
            dallatixSeriesIsNull,
            dallatixSeriesPreachesIsNull,
        ).also {
            // The emit runs inside invoke, so the call returns only after the collector takes the
            // page, and a failed request throws before anything is emitted.
            flow.emit(repository.dallatixCategoryResponseToEntityPagedListMapper.map(it))
        }
    }
}
