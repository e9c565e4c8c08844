/*
 * Fetches the classrooms available on a date and emits them as one paged list of kids per
 * invocation.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.Kid
import kotlinx.coroutines.flow.FlowCollector
import app.paging.PagedList

internal class GetKidAvailableClassroomsCall(
    private val repository: KidsRepositoryImpl,
    private val date: String,
    private val flowCollector: FlowCollector<PagedList<Kid>>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The date goes to the remote source unchanged; an exception from the call or the mapper
        // leaves invoke with nothing emitted.
        flowCollector.emit(
            repository.kidsRemoteDataSource.getKidAvailableClassrooms(
                date = date,
            )
                .let { response ->
                    repository.kidResponseListToEntityListMapper.map(response)
                },
        )
    }
}
