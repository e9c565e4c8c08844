/*
 * Runs as a suspend lambda given a flow collector. The emit happens only after unlinkUser returns,
 * so a call that throws emits nothing.
 */
package br.com.velrerix.data.repository

import kotlinx.coroutines.flow.FlowCollector

/**
 * Unlinks the user and emits the member resource URI.
 */
internal class UnlinkUserCall(
    private val repository: UserRepositoryImpl,
    private val userId: Int,
    private val collector: FlowCollector<String>
) : suspend () -> Unit {
    override suspend fun invoke() {
        val response = repository.userRemoteDataSource.unlinkUser(userId)
        collector.emit(response.memberResourceUri)
    }
}
