/*
 * Turns a domain Reservation into the network ReservationRequest.
 */
package app.kids.mapper

import app.mapper.Mapper
import br.com.velrerix.data.network.model.kids.ReservationRequest
import br.com.velrerix.domain.model.kids.Reservation

class ReservationRequestMapper : Mapper<Reservation, ReservationRequest> {

    override fun map(input: Reservation): ReservationRequest = with(input) {
        // The arguments are positional, so classroom and child must stay in ReservationRequest's
        // parameter order.
        ReservationRequest(classroom, child)
    }

}
