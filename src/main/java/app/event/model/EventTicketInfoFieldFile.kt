/*
 * Holds a stored upload's file or image reference and its token.
 */
package app.event.model

data class EventTicketInfoFieldFile(
    val resourceUri: String,
    val file: String?,
    val image: String?,
    val token: String
)
