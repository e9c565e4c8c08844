/*
 * Describes one attraction of an event, linked to it through eventUri.
 */
package app.event.model

data class EventAttraction(
    val id: Int,
    val resourceUri: String,
    val name: String,
    val title: String?,
    val description: String?,
    val photo: String?,
    val url: String?,
    val eventUri: String
)
