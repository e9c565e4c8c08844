/*
 * Sends every reservation in the list as one mapped request and emits only the response's code
 * rather than a mapped entity.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.Reservation
import kotlinx.coroutines.flow.FlowCollector

internal class CreateReservationCall(
    private val impl: KidsRepositoryImpl,
    private val reservationList: List<Reservation>,
    private val flowCollector: FlowCollector<String>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val request = impl.reservationEntityToRequestMapper.map(reservationList)
        val response = impl.kidsRemoteDataSource.createReservation(request)
        // A null code is emitted as an empty string.
        flowCollector.emit(response.code ?: "")
    }
}
