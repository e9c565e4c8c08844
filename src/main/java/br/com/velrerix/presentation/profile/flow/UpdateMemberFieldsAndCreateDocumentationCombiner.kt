/*
 * Combines the member-fields and documentation results and throws when either is a Result.Error,
 * so the failure propagates as an exception; when neither failed, it returns Unit.
 */
package br.com.velrerix.presentation.profile.flow

import br.com.velrerix.common.model.Result

internal class UpdateMemberFieldsAndCreateDocumentationCombiner :
    suspend (Result<*>, Result<*>) -> Unit {
    override suspend fun invoke(memberFieldsResult: Result<*>, documentationResult: Result<*>) {
        if (memberFieldsResult is Result.Error || documentationResult is Result.Error) {
            throw Exception("An error has occurred while updating member profile.")
        }
    }
}
