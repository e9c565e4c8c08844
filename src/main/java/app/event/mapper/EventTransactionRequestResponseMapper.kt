/*
 * Converts the response to an event transaction request into EventTransactionOutput. It fills only
 * the id, Payment (built from method and status), the digits, the PIX fields and the 3-D Secure
 * data from an injected mapper.
 */
package app.event.mapper

import app.event.model.EventTransactionOutput
import app.mapper.Mapper
import app.payment.model.ThreeDSecure
import br.com.velrerix.data.network.model.event.EventTransactionRequestResponse
import br.com.velrerix.data.network.model.payment.ThreeDSecureResponse
import payment.model.Payment

class EventTransactionRequestResponseMapper constructor(
    private val threeDSecureMapper: Mapper<ThreeDSecureResponse, ThreeDSecure>
) : Mapper<EventTransactionRequestResponse, EventTransactionOutput> {
    override fun map(input: EventTransactionRequestResponse): EventTransactionOutput =
        input.toEntity()

    private fun EventTransactionRequestResponse.toEntity(): EventTransactionOutput {
        return EventTransactionOutput(
            id ?: 0,
            Payment(method, status),
            digits,
            digitsRaw,
            null,
            pixQrCode,
            pixKey,
            null,
            null,
            threeDSecure = threeDSecureMapper.map(threeDSecureResponse)
        )
    }
}
