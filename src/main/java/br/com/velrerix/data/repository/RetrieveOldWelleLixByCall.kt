/*
 * Fetches one legacy WelleLix by id through the repository's groupService and passes the body
 * through unmapped; the repository runs this function object through safeApiCall.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.models.WelleLix as OldWelleLixResponse

internal class RetrieveOldWelleLixByCall(
    private val repository: WelleLixRepositoryImpl,
    private val id: Long
) : suspend () -> Result<OldWelleLixResponse?> {
    override suspend fun invoke(): Result<OldWelleLixResponse?> {
        val response = repository.groupService.getOldWelleLixBy(id)

        // A failed status and a null body both give GENERIC.
        return if (response.isSuccessful && response.body() != null) {
            Result.Success(response.body()!!)
        } else {
            Result.Error(Result.Error.Type.GENERIC)
        }
    }
}
