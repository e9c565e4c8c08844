/*
 * Deletes a kid's guardian remotely and emits the mapped reply once per invocation.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.Guardian
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteGuardianCall(
    private val repository: KidsRepositoryImpl,
    private val guardian: Guardian,
    private val kidId: Int,
    private val flowCollector: FlowCollector<Guardian>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The guardian goes through two mappers to build the delete request; a null mapped reply
        // makes !! throw, so nothing is emitted.
        flowCollector.emit(
            repository.kidsRemoteDataSource.deleteGuardian(
                kidId = kidId,
                request = repository.relativesEntityToRequestDeleteMapper.map(
                    repository.guardianEntityToRequestMapper.map(guardian),
                ),
            )
                .let { repository.guardianResponseToEntityMapper.map(it)!! },
        )
    }
}
