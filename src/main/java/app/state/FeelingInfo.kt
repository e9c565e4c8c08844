package app.state

/**
 * A feeling record as the backend lists it: when it was sent, its type and group with their
 * display names.
 */
data class FeelingInfo(
    val id: Int?,
    val datetime: String?,
    val feelingType: String?,
    val feelingTypeDisplay: String?,
    val feelingGroup: String?,
    val feelingGroupDisplay: String?,
    val resourceUri: String?,
)
