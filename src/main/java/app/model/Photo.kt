package app.model

import android.util.Base64
import java.io.File

/**
 * A picture sent with a new cell member: the form's file path, read and base64-encoded when sent.
 */
data class Photo(
    val name: String,
    val fileName: String,
    val contentType: String
) {
    val base64: String
        get() = Base64.encodeToString(File(fileName).readBytes(), Base64.NO_WRAP)
}
