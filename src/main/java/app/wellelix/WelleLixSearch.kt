/*
 * Shorter WelleLix entry with id, name, address, active flag and resource URI.
 */
package app.wellelix

data class WelleLixSearch(
    val id: Long,
    val name: String,
    val address: String,
    val isActive: Boolean,
    val resourceURI: String,
)
