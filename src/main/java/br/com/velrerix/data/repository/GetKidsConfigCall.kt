/*
 * Fetches the kids configuration from the remote source and emits it once per invocation,
 * converted by the repository's printerStatusEntityToRequestMapper.
 */
package br.com.velrerix.data.repository

import config.KidsConfig
import kotlinx.coroutines.flow.FlowCollector

internal class GetKidsConfigCall(
    private val repository: KidsRepositoryImpl,
    private val flowCollector: FlowCollector<KidsConfig>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        flowCollector.emit(
            repository.kidsRemoteDataSource.getKidsConfig()
                .let { repository.printerStatusEntityToRequestMapper.map(it) },
        )
    }
}
