/*
 * Holds one journey stage with its progress, status, responsible person and steps; only id is
 * non-nullable.
 */
package journey.model

import br.com.velrerix.domain.model.journey.JourneyStageStatus

data class JourneyStage(
	val id: Int,
	val completionPercentage: Int?,
	val name: String?,
	val status: JourneyStageStatus?,
	val isCompleted: Boolean?,
	val responsible: JourneyStageResponsible?,
	val journeyStep: List<JourneyStep>?
)
