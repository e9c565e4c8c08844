/*
 * Fetches one page of kids by limit and offset and emits it as a paged list, once per invocation.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.Kid
import kotlinx.coroutines.flow.FlowCollector
import app.paging.PagedList

internal class GetKidsListCall(
    private val repository: KidsRepositoryImpl,
    private val limit: Int,
    private val offset: Int,
    private val flowCollector: FlowCollector<PagedList<Kid>>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Uses the same list mapper as the available-classrooms call, so both emit the same paged
        // Kid shape.
        flowCollector.emit(
            repository.kidsRemoteDataSource.getKidsList(
                limit = limit,
                offset = offset,
            )
                .let { response ->
                    repository.kidResponseListToEntityListMapper.map(response)
                },
        )
    }
}
