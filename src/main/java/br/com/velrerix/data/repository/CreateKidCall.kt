/*
 * Creates a kid by mapping the domain Kid to a request, sending it through the repository's remote
 * data source and emitting the Kid mapped back from the response.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.Kid
import kotlinx.coroutines.flow.FlowCollector

internal class CreateKidCall(
    private val impl: KidsRepositoryImpl,
    private val kid: Kid,
    private val flowCollector: FlowCollector<Kid>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val request = impl.kidEntityToRequestMapper.map(kid)
        val response = impl.kidsRemoteDataSource.createKid(request)
        val result = impl.kidResponseToEntityMapper.map(response)
        flowCollector.emit(result)
    }
}
