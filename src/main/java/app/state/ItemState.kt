package app.state

import prayer.ActionModel

/**
 * One feeling record: its type, the group the church gives that type (which tells what the app
 * offers next), and the description, testimony or prayer request sent with it; every field may be
 * null.
 */
data class ItemState(
    val id: Int?,
    val feelingType: String?,
    val feelingGroup: String?,
    val description: String?,
    val testimony: FeelingTestimonyRequest?,
    val prayerRequest: ActionModel?,
)
