/*
 * Copies id, name and completion flag from a journey step response into the step model, with map
 * forwarding to toEntity.
 */
package journey.mapper

import app.mapper.Mapper
import br.com.velrerix.data.network.model.journey.JourneyStepResponse
import journey.model.JourneyStep

class JourneyStepMapper : Mapper<JourneyStepResponse, JourneyStep> {
    override fun map(o: JourneyStepResponse): JourneyStep = toEntity(o)

    fun toEntity(input: JourneyStepResponse) =
        JourneyStep(
            id = input.id,
            name = input.name,
            isCompleted = input.isCompleted,
        )
}
