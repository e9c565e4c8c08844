/*
 * Sends a play update for one dallatix as a flow block. When invoked with a collector, it maps the
 * play to a request, patches it remotely under the given id, and then emits Unit.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.network.util.unsafeApiCall
import kotlinx.coroutines.flow.FlowCollector
import app.dallatix.model.DallatixPlay

// Flow block that sends the dallatix play and emits Unit once the request is done.
internal class DallatixRepositoryImplPatchDallatixPlayClosure(
    private val dallatixRepositoryImpl: DallatixRepositoryImpl,
    private val dallatixPlay: DallatixPlay,
    private val dallatixId: Int
) : suspend (FlowCollector<Unit>) -> Unit {
    /**
     * The block runs each time it is invoked, so every collection sends the request again.
     */
    override suspend fun invoke(flowCollector: FlowCollector<Unit>) {
        unsafeApiCall {
            val dallatixPlayRequest = dallatixRepositoryImpl.dallatixPlayToRequestMapper.map(dallatixPlay)

            dallatixRepositoryImpl.remoteDataSource.patchDallatixPlay(dallatixId, dallatixPlayRequest)

            // Unit is emitted after patchDallatixPlay returns, so the collector gets it only once
            // the request has finished.
            flowCollector.emit(Unit)
        }
    }
}
