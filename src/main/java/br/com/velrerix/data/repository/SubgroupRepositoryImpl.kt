/*
 * Looks up a subgroup by code through the group service and turns the HTTP response into a Result
 * holding the mapped first match.
 */
package br.com.velrerix.data.repository

import app.api.SubgroupRepository
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.service.GroupService
import br.com.velrerix.data.network.util.safeApiCall
import app.mapper.Mapper
import app.group.Subgroup
import br.com.velrerix.data.network.model.subgroup.SubgroupResponse

class SubgroupRepositoryImpl(
    private val service: GroupService,
    private val mapperPagedSubgroup: Mapper<SubgroupResponse, Subgroup>,
) : SubgroupRepository {
    override suspend fun retrieveSubgroupsByCode(code: String): Result<Subgroup?> {
        return safeApiCall {
            val response = service.getSubgroupByCode(code)
            val body = response.body()
            val groupList = body?.objects

            // All three checks must pass. A non-success status, a missing body or an empty objects
            // list each yield the same generic error, so callers cannot tell them apart.
            if (response.isSuccessful && body != null && !groupList.isNullOrEmpty()) {
                // Only the first entry is mapped, so if three objects come back, the other two are
                // dropped.
                Result.Success(mapperPagedSubgroup.apply(groupList.first()))
            } else {
                Result.Error(Result.Error.Type.GENERIC)
            }
        }
    }
}
