/*
 * Holds one event image; only id, the two URIs and image are required.
 */
package app.event.model

data class EventImage(
    val id: Int,
    val resourceUri: String,
    val eventUri: String,
    val image: String,
    val appImage: String?,
    val mainColor: String?,
    val thumbnail: String?
)
