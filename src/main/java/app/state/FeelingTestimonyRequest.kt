package app.state

/**
 * A testimony sent with a feeling.
 */
data class FeelingTestimonyRequest(
    val id: Int?,
    val description: String?,
    val hasWhatsapp: Boolean?,
)
