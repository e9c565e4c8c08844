/*
 * Converts a state response into the domain State, copying its fields with id renamed to stateId.
 */
package location

import app.location.State
import app.mapper.Mapper
import br.com.velrerix.data.network.model.cell.location.StateResponse

class StateResponseMapper : Mapper<StateResponse, State> {
    override fun map(input: StateResponse) = State(
        stateId = input.id,
        name = input.name,
        resourceUri = input.resourceUri,
        slug = input.slug,
    )
}
