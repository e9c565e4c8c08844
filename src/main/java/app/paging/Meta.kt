/*
 * Paging metadata; the empty companion allows extension functions on Meta.Companion.
 */
package app.paging

data class Meta(
    val limit: Long,
    val next: String?,
    val offset: Long,
    val total: Long,
) {
    companion object
}
