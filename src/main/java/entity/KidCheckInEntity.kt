package entity

/**
 * A check-in request: the printer's code (empty without a printer) and one payload per kid.
 */
data class KidCheckInEntity(
    val code: String,
    val kidCheckInPayload: List<KidCheckInPayload>,
)

/**
 * One kid to check in: the classroom's resource URI and the kid's (child) resource URI.
 */
data class KidCheckInPayload(
    val classRoomResourceUri: String?,
    val kidId: String,
)
