/*
 * Wraps the repository's member-profile fetch in a flow, keyed by the stored user's resource URI.
 */
package br.com.velrerix.domain.usecase.member

import analytics.PreferencesWrapper
import kotlinx.coroutines.flow.flow
import app.api.MemberProfileRepository

class GetMemberProfileUseCase(
    private val repository: MemberProfileRepository,
) {
    /**
     * The user is read when this is called, but the repository request runs only when the flow is
     * collected; with no stored user, the URI is empty.
     */
    fun fetchProfile() =
        PreferencesWrapper.getInstance().user.let { member ->
            flow {
                emit(repository.getMemberProfile(member?.memberResourceUri.orEmpty()))
            }
        }
}
