package app.profile.model

/**
 * A document the member already sent (rg, cpf ...): its id, resource uri, name, type and file url.
 */
data class ProfileDocument(
    val id: Int,
    val resourceUri: String,
    val name: String,
    val documentType: String,
    val file: String?,
)
