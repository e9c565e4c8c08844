/*
 * Suspend lambda that wraps the raw token in a ValidateTokenRequest and sends it through the
 * repository's remote data source. The collector receives the user only after validateToken
 * returns, so a failed validation emits nothing.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.network.model.change_email.ValidateTokenRequest
import br.com.velrerix.models.BasicUserPerson
import kotlinx.coroutines.flow.FlowCollector

/**
 * Valida o token e emite o usuario retornado.
 */
internal class ValidateTokenCall(
    private val repository: UserRepositoryImpl,
    private val token: String,
    private val collector: FlowCollector<BasicUserPerson>
) : suspend () -> Unit {
    override suspend fun invoke() {
        val request = ValidateTokenRequest(token)
        val user = repository.userRemoteDataSource.validateToken(request)
        collector.emit(user)
    }
}
