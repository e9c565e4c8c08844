/*
 * Immutable nomenclature record in which only description may be null.
 */
package nomenclature

data class NomenclatureEntity(
    val id: Int,
    val resourceUri: String,
    val field: String,
    val description: String?,
    val gender: String,
    val singular: String,
    val plural: String
)
