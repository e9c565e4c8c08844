/*
 * Pairs an image path with a display name built once at construction: IMG_, a yyyyMMdd_HHmmss
 * timestamp in the ROOT locale, then .png.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.upload_documents

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImageFileName(
    val path: String
) {
    val fileName: String
    
    init {
        fileName = "IMG_" + createTimestamp() + ".png"
    }

    fun createTimestamp(): String {
        return SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(Date())
    }
}
