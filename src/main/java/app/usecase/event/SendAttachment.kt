/*
 * Uploads a local file as a base64 data URI for an event ticket info field. The path's extension
 * picks the content type, the file is encoded, and the repository call's result is returned. A
 * read failure returns a generic error instead.
 */
package app.usecase.event

import app.event.model.EventTicketInfoFieldFileSubmit
import app.api.EventRepository
import app.ui.ImageFileUtils
import br.com.velrerix.common.model.Result
import br.com.velrerix.models.Message
import br.com.velrerix.models.MessageError
import java.io.File
import java.io.IOException
import org.apache.commons.lang.StringUtils

class SendAttachment(private val repository: EventRepository) {
    suspend fun execute(
        filePath: String,
        eventResourceUri: String
    ): Any {
        // Text after the last dot, so "scan.pdf" gives "pdf".
        val fileExtension = StringUtils.substringAfterLast(filePath, ".")

        // Only an exact lowercase "pdf" maps to application/pdf; every other extension, such as
        // "PNG" or "jpg", becomes image/<ext>.
        val fileType = if (fileExtension == "pdf")
            "application/$fileExtension" else "image/$fileExtension"

        val encodedPicture = try {
            ImageFileUtils.encodeFileToBase64(File(filePath))
        } catch (e: IOException) {
            // An IOException while encoding ends execute early with a Result.Error carrying the
            // exception message, which is why the return type is Any.
            return Result.Error(
                Result.Error.Type.GENERIC,
                null,
                Message(
                    MessageError(e.message)
                )
            )
        }

        // For a png this builds data:image/png;base64, followed by the encoded content.
        val file = "data:$fileType;base64,$encodedPicture"

        // The name is "file" for the pdf type and "image" otherwise, since only the pdf branch
        // lacks "image".
        val fileName = "${if (!fileType.contains("image")) "file" else "image"}"

        return repository.postEventTicketInfoFieldFile(
            EventTicketInfoFieldFileSubmit(
                name = fileName,
                contentType = fileType,
                file = file,
                eventResourceUri = eventResourceUri
            )
        )
    }
}
