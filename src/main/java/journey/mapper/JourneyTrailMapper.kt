/*
 * Builds the domain journey trail from its network response. It copies id, progress, name,
 * completion and the canDelete, canUpdate and readOnly flags unchanged, and converts the nested
 * stage list with the injected list mapper. Null handling for that list belongs to the
 * NullableListMapper.
 */
package journey.mapper

import app.mapper.NullableListMapper
import app.mapper.Mapper
import br.com.velrerix.data.network.model.journey.JourneyStageResponse
import br.com.velrerix.data.network.model.journey.JourneyTrailResponse
import br.com.velrerix.domain.model.journey.JourneyTrail
import journey.model.JourneyStage

class JourneyTrailMapper(
    private val journeyStageToEntityMapper: NullableListMapper<JourneyStageResponse, JourneyStage>
) : Mapper<JourneyTrailResponse, JourneyTrail> {
    override fun map(o: JourneyTrailResponse): JourneyTrail = toEntity(o)

    fun toEntity(input: JourneyTrailResponse) = JourneyTrail(
        id = input.id,
        completionPercentage = input.completionPercentage,
        name = input.name,
        canDelete = input.canDelete,
        canUpdate = input.canUpdate,
        readOnly = input.readOnly,
        isCompleted = input.isCompleted,
        journeyStage = journeyStageToEntityMapper.map(input.journeyStage)
    )
}
