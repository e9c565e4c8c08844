/*
 * Copies the id and name of a stage responsible response into the model; map and toEntity give the
 * same result, so callers can use either.
 */
package journey.mapper

import app.mapper.Mapper
import br.com.velrerix.data.network.model.journey.JourneyStageResponsibleResponse
import journey.model.JourneyStageResponsible

class JourneyStageResponsibleMapper : Mapper<JourneyStageResponsibleResponse, JourneyStageResponsible> {
    override fun map(o: JourneyStageResponsibleResponse): JourneyStageResponsible = toEntity(o)

    fun toEntity(input: JourneyStageResponsibleResponse) =
        JourneyStageResponsible(
            id = input.id,
            name = input.name
        )
}
