/*
 * Converts a network journey stage response into the journey stage model. Its step list goes to an
 * injected list mapper, and its responsible person goes to JourneyStageResponsibleMapper.
 */
package journey.mapper

import app.mapper.NullableListMapper
import app.mapper.Mapper
import br.com.velrerix.data.network.model.journey.JourneyStageResponse
import br.com.velrerix.data.network.model.journey.JourneyStepResponse
import br.com.velrerix.domain.model.journey.JourneyStageStatus
import journey.model.JourneyStage
import journey.model.JourneyStep

class JourneyStageMapper(
    private val journeyStepResponseToEntityMapper: NullableListMapper<JourneyStepResponse, JourneyStep>,
    private val journeyStageResponsibleToEntityMapper: JourneyStageResponsibleMapper
) : Mapper<JourneyStageResponse, JourneyStage> {
    override fun map(o: JourneyStageResponse): JourneyStage = toEntity(o)

    /**
     * A null status reaches fromValue as an empty string, and a null responsible stays null; how a
     * null step list is treated is up to the injected NullableListMapper.
     */
    fun toEntity(input: JourneyStageResponse) = JourneyStage(
        id = input.id,
        completionPercentage = input.completionPercentage,
        name = input.name,
        status = JourneyStageStatus.fromValue(input.status.orEmpty()),
        isCompleted = input.isCompleted,
        responsible = input.responsible?.let { journeyStageResponsibleToEntityMapper.toEntity(it) },
        journeyStep = journeyStepResponseToEntityMapper.map(input.journeyStep)
    )
}
