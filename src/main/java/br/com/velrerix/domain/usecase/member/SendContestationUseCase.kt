/*
 * Sends the repository a contestation built from the stored user's resource URI and the given
 * field.
 */
package br.com.velrerix.domain.usecase.member

import analytics.PreferencesWrapper
import model.Contestation
import app.api.MemberProfileRepository

class SendContestationUseCase(private val repository: MemberProfileRepository) {
    /**
     * Requires a stored user: with none, the !! throws NullPointerException before any request is
     * made.
     */
    suspend fun updateMemberField(field: String) =
        repository.sendContestation(
            Contestation(
                PreferencesWrapper.getInstance().user!!.memberResourceUri,
                field,
            ),
        )
}
