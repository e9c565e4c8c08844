/*
 * Immutable record for a subgroup: nullable fields hold optional settings, and the app id is
 * reachable only through getAppId.
 */
package app.group

data class Subgroup (
    val id: Long,
    val name: String,
    private val appId: String,
    val group: String,
    val bonusUrl: String?,
    val visitorsGroup: String?,
    val masterChurchGroup: String?,
    val totalTertiaryGroups: Int,
    val resourceUri: String,
    val onesignalAppId: String?
) {
    fun getAppId(): String {
        return appId
    }
}
