package app.model2

/**
 * A photo sent to the user's profile: its mime type, the file as a base64 data URI and the field
 * name it goes under.
 */
data class UserPhoto(
    val contentType: String,
    val file: String,
    val name: String,
)
