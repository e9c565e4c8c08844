package br.com.velrerix.presentation.profile.flow.custom_views.upload_documents

import br.com.velrerix.presentation.profile.flow.ProfileStepHost

/** The document step's host: picks the image and keeps the document to send with the flow. */
interface UploadDocumentsListener : ProfileStepHost {
    fun onDocumentUploaded(data: ProfileStepUploadDocumentsViewModel.DocumentPayload)
}
