/*
 * Puts one guardian's resourceUri and main-guardian flag into a change request.
 */
package app.kids.mapper

import app.mapper.Mapper
import br.com.velrerix.data.network.model.kids.GuardianRequest
import br.com.velrerix.data.network.model.kids.RelativesChangeRequest

class RelativesChangeRequestMapper : Mapper<GuardianRequest, RelativesChangeRequest> {
    override fun map(input: GuardianRequest): RelativesChangeRequest = with(input) {
        // Because of listOfNotNull, a null resourceUri gives an empty relatives list, and any
        // other value gives a one-element list.
        RelativesChangeRequest(
            relatives = listOfNotNull(resourceUri),
            isMain = isMainGuardian
        )
    }
}
