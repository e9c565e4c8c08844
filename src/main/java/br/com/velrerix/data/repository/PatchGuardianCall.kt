/*
 * Converts a domain Guardian to a request, patches it through the data source held by
 * KidsRepositoryImpl, maps the response back and emits it to the collector. Nothing runs until
 * invoke is called.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.Guardian
import kotlinx.coroutines.flow.FlowCollector

/** Sends the guardian update and emits the guardian returned by the server. */
internal class PatchGuardianCall(
    private val repository: KidsRepositoryImpl,
    private val guardian: Guardian,
    private val flow: FlowCollector<Guardian>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The mapped result is force-unwrapped before emitting, so a null from the response mapper
        // throws and nothing is emitted.
        repository.guardianEntityToRequestMapper.map(guardian).let { guardianRequest ->
            repository.kidsRemoteDataSource.patchGuardian(guardianRequest)
        }.let { guardianResponse ->
            repository.guardianResponseToEntityMapper.map(
                guardianResponse
            )
        }.also { flow.emit(it!!) }
    }
}
