/*
 * Runs one check-in as a suspending function object: the entity is mapped to a request, sent
 * through the repository's remote data source, and the mapped response is emitted to the
 * collector.
 */
package br.com.velrerix.data.repository

import entity.KidCheckInEntity
import br.com.velrerix.data.network.model.kids.CheckInResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CreateCheckInCall(
    private val impl: KidsRepositoryImpl,
    private val checkInList: KidCheckInEntity,
    private val flowCollector: FlowCollector<CheckInResponse>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val request = impl.checkInEntityToRequestMapper.map(checkInList)
        val response = impl.kidsRemoteDataSource.createCheckIn(request)
        val result = impl.checkInResponseToEntityMapper.map(response)
        flowCollector.emit(result)
    }
}
