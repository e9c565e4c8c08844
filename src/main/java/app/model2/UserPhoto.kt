package app.model2

/**
 * A photo to upload for the user: its MIME type, the file as a base64 data URI, and its field name.
 */
data class UserPhoto(
    val contentType: String,
    val file: String,
    val name: String,
)
