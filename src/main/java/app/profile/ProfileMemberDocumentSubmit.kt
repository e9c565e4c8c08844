package app.profile

/**
 * A member document to send (create or replace): its type ("rg", "cpf" ...), the member's resource
 * uri and the file.
 */
data class ProfileMemberDocumentSubmit(
    val documentType: String,
    val member: String,
    val memberFile: ProfileMemberFileSubmit,
)

/**
 * The file of a member document: "image" or "file", its content type and its content as a data uri.
 */
data class ProfileMemberFileSubmit(
    val type: String,
    val name: String,
    val content: String,
)
