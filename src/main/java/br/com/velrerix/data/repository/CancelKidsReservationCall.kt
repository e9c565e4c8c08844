/*
 * Cancels kid reservations by wrapping the given ids in one cancel request, sending it through the
 * repository's remote data source, and emitting Unit once that call returns.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.network.model.kids.CancelKidReservationRequest
import kotlinx.coroutines.flow.FlowCollector

internal class CancelKidsReservationCall(
    private val impl: KidsRepositoryImpl,
    private val idList: List<Int>,
    private val flowCollector: FlowCollector<Unit>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val reserveCancelRequest = CancelKidReservationRequest(
            idList = idList
        )
        impl.kidsRemoteDataSource.cancelKidsReservation(reserveCancelRequest)
        flowCollector.emit(Unit)
    }
}
