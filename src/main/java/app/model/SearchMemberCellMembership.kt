/*
 * Holds a member search result, where only name and resourceUri are non-null.
 */
package app.model

data class SearchMemberCellMembership(
    val name: String,
    val email: String?,
    val cellphone: String?,
    val photo: String?,
    val resourceUri: String,
)
