package event

import app.mapper.Mapper
import app.payment.model.ThreeDSecure
import br.com.velrerix.data.network.model.payment.ThreeDSecureResponse

/** Maps the card's 3-D Secure challenge of a transaction; a transaction without one maps to null. */
class ThreeDSecureMapper : Mapper<ThreeDSecureResponse, ThreeDSecure> {
    override fun map(input: ThreeDSecureResponse?): ThreeDSecure? =
        input?.let { ThreeDSecure(it.publishableKey, it.intentClientSecret) }
}
