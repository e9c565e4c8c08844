/*
 * Combines the member-fields and document results and throws when either is a Result.Error, so the
 * failure propagates; otherwise it returns Unit.
 */
package br.com.velrerix.presentation.profile.flow

import br.com.velrerix.common.model.Result

internal class UpdateMemberFieldsAndDocumentCombiner :
    suspend (Result<*>, Result<*>) -> Unit {
    override suspend fun invoke(memberFieldsResult: Result<*>, documentResult: Result<*>) {
        if (memberFieldsResult is Result.Error || documentResult is Result.Error) {
            throw Exception("An error has occurred while updating member profile.")
        }
    }
}
