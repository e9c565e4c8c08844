/*
 * Fetches one WelleLix by id through the repository's groupService and converts the response body
 * with the repository's welleLixMapper; the repository runs this function object through
 * safeApiCall.
 */
package br.com.velrerix.data.repository

import app.wellelix.WelleLix
import br.com.velrerix.common.model.Result

internal class RetrieveWelleLixByCall(
    private val repository: WelleLixRepositoryImpl,
    private val id: Long
) : suspend () -> Result<WelleLix?> {
    override suspend fun invoke(): Result<WelleLix?> {
        val response = repository.groupService.getWelleLixBy(id)

        return if (response.isSuccessful && response.body() != null) {
            Result.Success(
                repository.welleLixMapper.map(response.body()!!)
            )
        } else {
            Result.Error(Result.Error.Type.GENERIC)
        }
    }
}
