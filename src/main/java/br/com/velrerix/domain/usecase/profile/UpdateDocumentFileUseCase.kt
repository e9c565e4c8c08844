/*
 * Follows the same encoding steps as document creation, but the cold flow sends the submission to
 * patchDocumentFile with the given document id when collected. The extension, MIME type, data URI
 * prefix and member URI are all derived when invoke runs, so a missing user throws before any flow
 * exists.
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

class UpdateDocumentFileUseCase(private val repository: ProfileFlowRepository) {
    suspend operator fun invoke(documentId: Int, name: String, path: String) =
        run {
            val fileName = StringUtils.substringAfterLast(path, ".")
            val fileType = if (fileName == "pdf") {
                "application/$fileName"
            } else {
                "image/$fileName"
            }
            // The prefix plus the encoded bytes form a data URI such as
            // "data:image/png;base64,...".
            val base64 = String.format("data:%s;base64,", fileType) +
                ImageFileUtils.encodeFileToBase64(File(path))
            var type = "image"

            if (!fileType.contains("image")) {
                type = "file"
            }

            // For example, "document_rg" becomes "rg", and a name without the prefix passes
            // through unchanged.
            val qualifiedName = name.removePrefix("document_")
            val member = PreferencesWrapper.getInstance().user?.memberResourceUri
                ?: throw IllegalArgumentException("Required value was null.")

            val document = ProfileMemberDocumentSubmit(
                qualifiedName,
                member,
                ProfileMemberFileSubmit(type = type, name = fileType, content = base64)
            )

            flow {
                emit(repository.patchDocumentFile(documentId, document))
            }
        }
}
