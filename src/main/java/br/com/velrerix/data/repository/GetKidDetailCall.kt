/*
 * Loads one kid's detail by id and emits the mapped Kid once per invocation.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.Kid
import kotlinx.coroutines.flow.FlowCollector

internal class GetKidDetailCall(
    private val repository: KidsRepositoryImpl,
    private val id: Int?,
    private val flowCollector: FlowCollector<Kid>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The id may be null and is forwarded without a check.
        flowCollector.emit(
            repository.kidsRemoteDataSource.getKidDetail(
                id = id,
            ).let { repository.kidResponseToEntityMapper.map(it) },
        )
    }
}
