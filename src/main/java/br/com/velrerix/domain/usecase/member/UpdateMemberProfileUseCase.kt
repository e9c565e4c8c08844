/*
 * Patches the stored member's profile with a map of field values and returns a flow that emits one
 * result.
 */
package br.com.velrerix.domain.usecase.member

import analytics.PreferencesWrapper
import br.com.velrerix.common.model.Result
import kotlinx.coroutines.flow.flow
import app.api.MemberProfileRepository

class UpdateMemberProfileUseCase(private val repository: MemberProfileRepository) {
    suspend fun updateProfile(memberFieldsMap: HashMap<String, Any?>) =
        PreferencesWrapper.getInstance().user.let { member ->
            flow {
                // An empty map emits Success(Unit) without calling the repository. Otherwise the
                // patch runs when the flow is collected, and it uses an empty URI if no user is
                // stored.
                if (memberFieldsMap.isEmpty()) {
                    emit(Result.Success(Unit))
                } else {
                    emit(repository.patchMemberProfile(member?.memberResourceUri.orEmpty(), memberFieldsMap))
                }
            }
        }
}
