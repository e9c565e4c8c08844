/*
 * Builds a base64 data URI from a local file's contents and sends it to the repository as a user
 * photo patch, returning the repository's result.
 */
package br.com.velrerix.domain.usecase.user

import app.model2.UserPhoto
import app.ui.ImageFileUtils
import java.io.File
import org.apache.commons.lang.StringUtils
import app.api.UserRepository
import br.com.velrerix.common.model.Result
import br.com.velrerix.models.BasicUserPerson

class UploadUserPhoto (private val repository: UserRepository){
    suspend fun uploadPhoto (userId:Int, photoPah:String): Result<BasicUserPerson> {
        // Takes the text after the last dot, so a path with no dot gives an empty extension.
        val extension = StringUtils.substringAfterLast(photoPah, ".")
        // Only "pdf" maps to application/pdf; any other extension, such as "png", becomes
        // image/png.
        val mimeType = if (extension == "pdf") "application/$extension" else "image/$extension"
        val photoPrefix = String.format("data:%s;base64,", mimeType)
        val encodedFile = ImageFileUtils.encodeFileToBase64(File(photoPah))
        val uri = photoPrefix.plus(encodedFile)
        val userPhoto = UserPhoto(mimeType, uri, "photo")

        return repository.patchUser(userId, userPhoto)
    }
}
