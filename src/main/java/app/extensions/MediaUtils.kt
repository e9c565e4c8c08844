/*
 * Image helpers. One rejects null, empty or literal "null" URIs. The other loads the URI's bitmap,
 * compresses it to JPEG at quality 100, Base64-encodes the bytes and wraps them in a Photo. Any
 * exception along that path returns null instead.
 */
package app.extensions

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import br.com.velrerix.models.Photo
import java.io.ByteArrayOutputStream

fun isValidUri(uri: Uri?): Boolean {
    return uri != null && uri != Uri.EMPTY && uri.toString() != "null"
}

fun Uri?.toPhotoPayload(context: Context): Photo? {
    return try {
        val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, this)
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val imageBytes = baos.toByteArray()
        val imageString = Base64.encodeToString(imageBytes, Base64.DEFAULT)
        val type = "photo"
        val extension = "png"
        Photo(type, "image/$extension", "data:image/jpeg;base64,$imageString")
    } catch (e: Exception) {
        null
    }
}
