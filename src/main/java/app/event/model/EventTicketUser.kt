/*
 * Holds a ticket user's id, resource URI and optional name.
 */
package app.event.model

data class EventTicketUser(
    val id: Int,
    val name: String?,
    val resourceUri: String,
)
