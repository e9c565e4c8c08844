/*
 * Sends a user's validated flag through the repository's remote data source, then emits Unit to
 * the collector to signal completion.
 */
package br.com.velrerix.data.repository

import kotlinx.coroutines.flow.FlowCollector

internal class PatchWasUserValidatedCall(
    private val repository: UserRepositoryImpl,
    private val userId: Int,
    private val wasUserValidated: Boolean,
    private val collector: FlowCollector<Unit>
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.userRemoteDataSource.updateUserStatus(
            userId,
            wasUserValidated
        )

        collector.emit(Unit)
    }
}
