package br.com.velrerix.domain.usecase.profile

import analytics.PreferencesWrapper
import app.api.ProfileFlowRepository

class GetMemberDocumentsUseCase(private val repository: ProfileFlowRepository) {
    /**
     * For a URI like ".../member/42/", the member id is 42. A non-numeric segment throws
     * NumberFormatException.
     */
    suspend fun getDocuments() = run {
        // The member id is the last path segment of the resource URI (which ends with "/")
        val memberId = PreferencesWrapper.getInstance().user?.memberResourceUri
            ?.substringBeforeLast("/")
            ?.substringAfterLast("/")?.toInt()
            ?: throw IllegalArgumentException("Required value was null.")

        repository.getMemberDocuments(memberId)
    }
}
