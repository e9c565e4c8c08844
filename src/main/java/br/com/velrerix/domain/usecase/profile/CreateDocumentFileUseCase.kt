/*
 * Builds a document submission from a local file and returns a cold flow that posts it through the
 * repository when collected. The file is read and Base64-encoded, and the member URI is read from
 * preferences, when invoke runs, before any collection.
 */
package br.com.velrerix.domain.usecase.profile

import analytics.PreferencesWrapper
import app.ui.ImageFileUtils
import app.api.ProfileFlowRepository
import app.profile.ProfileMemberDocumentSubmit
import app.profile.ProfileMemberFileSubmit
import kotlinx.coroutines.flow.flow
import org.apache.commons.lang.StringUtils
import java.io.File

class CreateDocumentFileUseCase(private val repository: ProfileFlowRepository) {
    suspend operator fun invoke(name: String, path: String) =
        run {
            val fileName = StringUtils.substringAfterLast(path, ".")
            // The comparison is case-sensitive: "scan.pdf" gives "application/pdf" and type
            // "file", "photo.jpg" gives "image/jpg", and "x.PDF" gives "image/PDF".
            val fileType = if (fileName == "pdf") {
                "application/$fileName"
            } else {
                "image/$fileName"
            }
            val base64 = String.format("data:%s;base64,", fileType) +
                ImageFileUtils.encodeFileToBase64(File(path))
            var type = "image"

            if (!fileType.contains("image")) {
                type = "file"
            }

            val qualifiedName = name.removePrefix("document_")
            // Throws when no user or member URI is stored.
            val member = PreferencesWrapper.getInstance().user?.memberResourceUri
                ?: throw IllegalArgumentException("Required value was null.")

            val document = ProfileMemberDocumentSubmit(
                qualifiedName,
                member,
                ProfileMemberFileSubmit(type = type, name = fileType, content = base64)
            )

            flow {
                emit(repository.postDocumentFile(document))
            }
        }
}
