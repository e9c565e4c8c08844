package prayer

/**
 * A prayer request: its text, its type and whether the person may be reached on WhatsApp.
 */
data class ActionModel(
    val description: String?,
    val requestType: String?,
    val hasWhatsapp: Boolean?,
)
