package kidsmapping

import app.mapper.Mapper
import br.com.velrerix.data.network.model.kids.CheckInResponse

/** The check-in answer (its QR code and whether the kids are checked in) goes to the screen as sent. */
class ReservationMapper : Mapper<CheckInResponse, CheckInResponse> {
    override fun map(input: CheckInResponse): CheckInResponse = input
}
