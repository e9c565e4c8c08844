/*
 * Identifies who is responsible for a stage; both fields may be null.
 */
package journey.model

data class JourneyStageResponsible(
	val id: Int?,
	val name: String?
)
