/*
 * Fetches a page of small groups from the remote data source and exposes it as a cold Flow. Each
 * collection sends one request on the injected dispatcher, maps the paged response to domain
 * objects and emits a single PagedList.
 */
package br.com.velrerix.data.repository

import app.api.SmallGroupRepository
import br.com.velrerix.data.data_sources.smallgroup.SmallGroupDataSource
import br.com.velrerix.data.network.util.unsafeApiCall
import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.smallgroup.SmallGroupResponse
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.domain.model.smallgroup.SmallGroupContentOf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import networkmappers.PagedListMapper
import app.paging.PagedList

/**
 * Implementation of [SmallGroupRepository] to handle all Logic to get Small Groups from API.
 */
class SmallGroupRepositoryImpl(
    private val smallGroupRemoteDataSource: SmallGroupDataSource,
    private val smallGroupResponseToEntityPagedListMapper: PagedListMapper<SmallGroupResponse, SmallGroup>,
    private val dispatcher: CoroutineDispatcher,
) : SmallGroupRepository {

    /**
     * Limit and offset are forwarded unchanged. A null hasContentOf sends a null title to the data
     * source.
     */
    override fun getSmallGroups(
        limit: Int,
        offset: Int,
        hasContentOf: SmallGroupContentOf?,
    ): Flow<PagedList<SmallGroup>> =
        flow {
            unsafeApiCall {
                // Because the flow is cold, this request runs anew on every collection and never
                // when getSmallGroups is called.
                val response = smallGroupRemoteDataSource.getSmallGroups(
                    limit,
                    offset,
                    hasContentOf?.title,
                )
                // Generic type arguments are erased at runtime, so this cast only checks for
                // PagedListResponse. A wrong element type would surface later, inside the mapper.
                @Suppress("UNCHECKED_CAST")
                emit(smallGroupResponseToEntityPagedListMapper.map(response as PagedListResponse<SmallGroupResponse>))
            }
        }.flowOn(dispatcher)
}
