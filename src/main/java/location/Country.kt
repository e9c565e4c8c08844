package location

/**
 * A country the profile forms offer: [nameCode] is its ISO code (e.g. BR), [id] the resource the
 * profile stores.
 */
data class Country(
    val id: String,
    val name: String,
    val nameCode: String,
    val ddi: String?,
    val flagImage: String?,
)
