/*
 * Asks the remote data source to unblock the user identified by the token, then emits Unit. If
 * unblockUser throws, nothing is emitted.
 */
package br.com.velrerix.data.repository

import kotlinx.coroutines.flow.FlowCollector

internal class UnlockUserCall(
    private val repository: UserRepositoryImpl,
    private val token: String,
    private val collector: FlowCollector<Unit>
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.userRemoteDataSource.unblockUser(token)
        collector.emit(Unit)
    }
}
