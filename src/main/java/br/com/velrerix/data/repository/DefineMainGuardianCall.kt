/*
 * Sets the main guardian of the kid with kidId using the same mapping chain as guardian creation,
 * except that the second step uses the mapper named for deletion.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.Guardian
import kotlinx.coroutines.flow.FlowCollector

internal class DefineMainGuardianCall(
    private val impl: KidsRepositoryImpl,
    private val guardian: Guardian,
    private val kidId: Int,
    private val flowCollector: FlowCollector<Guardian>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val relativeDto = impl.guardianEntityToRequestMapper.map(guardian)
        val relativesChangeRequest = impl.relativesEntityToRequestDeleteMapper.map(relativeDto)
        val response = impl.kidsRemoteDataSource.defineMainGuardian(kidId, relativesChangeRequest)
        val result = impl.guardianResponseToEntityMapper.map(response)
        // A null mapped result throws here before anything is emitted.
        flowCollector.emit(result!!)
    }
}
