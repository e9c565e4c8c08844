/*
 * Holds one event category, and none of its fields may be null.
 */
package app.event.model

data class EventCategory(
    val id: Int,
    val resourceUri: String,
    val title: String,
    val image: String,
    val mainColor: String,
    val onBlacklist: Boolean
)
