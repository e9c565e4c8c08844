/*
 * Maps a domain Kid to a request, patches it through the repository's remote data source, maps the
 * response back to a Kid and emits it to the collector.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.Kid
import kotlinx.coroutines.flow.FlowCollector

/** Sends the kid update and emits the kid returned by the server. */
internal class PatchKidCall(
    private val repository: KidsRepositoryImpl,
    private val kid: Kid,
    private val flow: FlowCollector<Kid>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Emission happens only after both the patch call and the mapping return, so if either
        // throws, the collector receives nothing.
        repository.kidsRemoteDataSource.patchKid(repository.kidEntityToRequestMapper.map(kid))
            .let { kidResponse ->

                repository.kidResponseToEntityMapper.map(
                    kidResponse
                )
            }.also { flow.emit(it) }
    }
}
