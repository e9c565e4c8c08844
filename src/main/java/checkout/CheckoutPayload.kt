package checkout

/**
 * One kid to check out: the classroom's and the kid's resource URIs.
 */
data class CheckoutPayload(
    val classroomResourceUri: String,
    val userResourceUri: String,
)
