/*
 * Holds an event's address parts, but only neighborhood and city feed the display text.
 */
package app.event.model

data class EventTicketEventLocation(
    val address: String?,
    val addressComplement: String?,
    val addressNumber: String?,
    val city: String?,
    val country: String?,
    val neighborhood: String?,
    val state: String?,
    val zipCode: String?
) {
    /**
     * Uses whichever of neighborhood and city is non-blank; for example, neighborhood Centro and a
     * null city give "Centro", and both blank give an empty string.
     */
    fun getDisplayLocation(): String {
        return if (!neighborhood.isNullOrBlank()) {
            // Joins the two with " - " only when both are non-blank.
            if (city.isNullOrBlank()) neighborhood else "$neighborhood - $city"
        } else {
            if (city.isNullOrBlank()) "" else city
        }
    }
}
