/*
 * Fetches the plan status for one WelleLix id through the repository's groupService and maps the
 * body with planMapper; retrieveWelleLixPlanStatus passes this function object to safeApiCall.
 */
package br.com.velrerix.data.repository

import app.wellelix.Plan
import br.com.velrerix.common.model.Result

internal class WelleLixRepositoryImplRetrieveWelleLixPlanStatusClosure2(
    private val repository: WelleLixRepositoryImpl,
    private val welleLixId: Long
) : suspend () -> Result<Plan?> {
    override suspend fun invoke(): Result<Plan?> {
        val response = repository.groupService.getWelleLixPlanStatus(welleLixId)

        return if (response.isSuccessful && response.body() != null) {
            Result.Success(repository.planMapper.map(response.body()!!))
        } else {
            Result.Error(Result.Error.Type.GENERIC)
        }
    }
}
