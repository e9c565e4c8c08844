/*
 * Carries a file upload request for one event, with its name and content type.
 */
package app.event.model

data class EventTicketInfoFieldFileSubmit(
    val name: String,
    val contentType: String,
    val file: String,
    val eventResourceUri: String
) {
    /**
     * An empty companion still lets extension functions be called on the type name.
     */
    companion object
}
