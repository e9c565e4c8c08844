/*
 * Implements GroupRepository by calling GroupService and turning each network response into a
 * Result, mapping bodies with the injected mappers. Every public method runs inside safeApiCall.
 * Three of them delegate to separate suspend function objects that receive this repository and
 * read its service and mappers, so the constructor properties are internal and those classes can
 * reach them.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.service.GroupService
import br.com.velrerix.data.network.util.safeApiCall
import app.mapper.Mapper
import app.paging.PagedList
import app.api.GroupRepository
import app.wellelix.Plan
import app.wellelix.WelleLix
import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.wellelix.PlanResponse
import br.com.velrerix.data.network.model.wellelix.WelleLixResponse
import br.com.velrerix.data.network.model.wellelix.WelleLixSearchResponse
import br.com.velrerix.models.Group
import br.com.velrerix.models.WelleLix as OldWelleLixResponse

class WelleLixRepositoryImpl(
    internal val groupService: GroupService,
    internal val welleLixSearchPagedMapper: Mapper<PagedListResponse<WelleLixSearchResponse>, PagedList<Group>>,
    internal val welleLixMapper: Mapper<WelleLixResponse, WelleLix>,
    internal val planMapper: Mapper<PlanResponse, Plan>
) : GroupRepository {
    /**
     * Searches tertiary groups in a subgroup from the given offset, passing a null query through
     * unchanged; a failed call or a null body gives GENERIC, otherwise the page is mapped to
     * PagedList<Group>.
     */
    override suspend fun retrieveTertiaryGroupsBy(
        query: String?, subgroupId: Int, offset: Long
    ): Result<PagedList<Group>?> = safeApiCall {

        val response = groupService.getTertiaryGroupsSearch(query, subgroupId, offset)

        if (response.isSuccessful && response.body() != null) {
            Result.Success(welleLixSearchPagedMapper.map(response.body()!!))
        } else {
            Result.Error(Result.Error.Type.GENERIC)
        }

    }

    /**
     * Returns the legacy model as received, unlike retrieveWelleLixBy, which maps the newer
     * response.
     */
    override suspend fun retrieveOldWelleLixBy(id: Long): Result<OldWelleLixResponse?> =
        safeApiCall(RetrieveOldWelleLixByCall(this, id))

    override suspend fun retrieveWelleLixBy(id: Long): Result<WelleLix?> =
        safeApiCall(RetrieveWelleLixByCall(this, id))

    override suspend fun retrieveWelleLixPlanStatus(welleLixId: Long): Result<Plan?> =
        safeApiCall(WelleLixRepositoryImplRetrieveWelleLixPlanStatusClosure2(this, welleLixId))
}
