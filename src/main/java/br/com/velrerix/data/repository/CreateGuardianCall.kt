/*
 * Creates a guardian for the kid with kidId by mapping the guardian twice, first to a relative
 * object and then to a relatives request, before the remote create call.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.Guardian
import kotlinx.coroutines.flow.FlowCollector

internal class CreateGuardianCall(
    private val impl: KidsRepositoryImpl,
    private val guardian: Guardian,
    private val kidId: Int,
    private val flowCollector: FlowCollector<Guardian>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val relativeDto = impl.guardianEntityToRequestMapper.map(guardian)
        val relativesRequest = impl.relativesEntityToRequestMapper.map(relativeDto)
        val response = impl.kidsRemoteDataSource.createGuardian(kidId, relativesRequest)
        val result = impl.guardianResponseToEntityMapper.map(response)
        // A null mapped result throws here, so nothing is emitted.
        flowCollector.emit(result!!)
    }
}
