package kidsmapping

import app.mapper.Mapper
import br.com.velrerix.data.network.model.kids.CheckoutResponse

/** The check-out answer (the code the guardian shows) goes to the screen as sent. */
class RelativesMapper : Mapper<CheckoutResponse, CheckoutResponse> {
    override fun map(input: CheckoutResponse): CheckoutResponse = input
}
