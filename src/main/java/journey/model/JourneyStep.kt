/*
 * A step listed in JourneyStage.journeyStep; all three fields are nullable.
 */
package journey.model

data class JourneyStep(
	val id: Int?,
	val name: String?,
	val isCompleted: Boolean?
)
