package br.com.velrerix.data.data_sources.smallgroup

import br.com.velrerix.data.network.service.SmallGroupService
import retrofit2.HttpException

/**
 * Remote data source that provides small group content from the backend service.
 *
 * This implementation handles the actual network communication with the small groups API
 * and throws an [HttpException] when the request is not successful.
 */
class SmallGroupRemoteDataSourceImpl(
    private val service: SmallGroupService,
) : SmallGroupDataSource {
    /**
     * Fetches paginated small groups contents from the remote API.
     *
     * @return The requested page of small group content.
     * @throws HttpException if the request was not successful.
     */
    override suspend fun getSmallGroups(page: Int, pageSize: Int, search: String?) = service.getSmallGroups(
        page,
        pageSize,
        search,
    ).let { response ->
        if (response.isSuccessful) {
            // A 2xx reply without a body fails here with NullPointerException rather than being
            // returned as an empty page.
            response.body()!!
        } else {
            // Non-2xx replies become HttpException; page, pageSize and search are passed through
            // unchanged, and a null search is handed to the service as is.
            throw HttpException(response)
        }
    }
}
