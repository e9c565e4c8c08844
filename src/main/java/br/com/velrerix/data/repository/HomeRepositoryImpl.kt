/*
 * Fetches the home screen content from the general service, in pro or starter form, and turns it
 * into the domain home model. Both public methods run the shared private request inside
 * safeApiCall. Only a successful response body reaches the mapper.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.model.home.HomeResponse
import br.com.velrerix.data.network.model.home.HomeType
import br.com.velrerix.data.network.service.GeneralService
import br.com.velrerix.data.network.util.safeApiCall
import app.mapper.Mapper
import app.api.HomeRepository
import home.HomeData as Home
import java.util.Locale

class HomeRepositoryImpl(
    private val generalService: GeneralService,
    private val homeMapper: Mapper<HomeResponse, Home>
) : HomeRepository {

    /**
     * Only the pro home passes a dallatix count; the starter home sends null for it.
     */
    override suspend fun retrieveHomePro(totalLatestPreaches: Int): Result<Home> {
        return safeApiCall {
            requestHome(HomeType.PRO, totalLatestPreaches)
        }
    }

    override suspend fun retrieveHomeStarter(): Result<Home> {
        return safeApiCall {
            requestHome(HomeType.STARTER)
        }
    }

    private suspend fun requestHome(homeType: HomeType, totalLatestPreaches: Int? = null): Result<Home> {
        // The enum name is lowercased before sending, so HomeType.PRO goes out as "pro"; the
        // starter call leaves the count at its null default.
        val response = generalService.getHome(homeType.name.lowercase(Locale.getDefault()), totalLatestPreaches)

        // A successful status with no body is handled like a failed one and gives a generic error.
        return if (response.isSuccessful && response.body() != null) {
            Result.Success(homeMapper.map(response.body()!!))
        } else {
            Result.Error(Result.Error.Type.GENERIC)
        }
    }
}
