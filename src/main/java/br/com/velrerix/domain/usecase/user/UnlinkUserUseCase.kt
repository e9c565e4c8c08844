/*
 * Unlinks the stored user through the repository, sending id 0 when no user is stored. Each
 * emitted value is written into the stored user's memberResourceUri, but only while the returned
 * flow is collected.
 */
package br.com.velrerix.domain.usecase.user

import analytics.PreferencesWrapper
import kotlinx.coroutines.flow.map
import app.api.UserRepository

class UnlinkUserUseCase(private val repository: UserRepository) {
    suspend operator fun invoke() = repository
        .unlinkUser(
            PreferencesWrapper.instance.getUser()?.id?.toInt() ?: 0,
        ).map { setMemberResourceUri(it) }

    fun setMemberResourceUri(memberResourceUri: String?) {
        with(PreferencesWrapper.instance) {
            this.user = this.user?.also { it.memberResourceUri = memberResourceUri }
        }
    }
}
