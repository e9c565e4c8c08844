/*
 * Wraps a single GuardianRequest, unchanged, into a RelativesRequest.
 */
package app.kids.mapper

import app.mapper.Mapper
import br.com.velrerix.data.network.model.kids.GuardianRequest
import br.com.velrerix.data.network.model.kids.RelativesRequest

class RelativesRequestMapper : Mapper<GuardianRequest, RelativesRequest> {
    override fun map(input: GuardianRequest): RelativesRequest = with(input) {
        // Here this is the GuardianRequest itself, so relatives always has exactly one element.
        RelativesRequest(
            relatives = listOf(this)
        )
    }
}
