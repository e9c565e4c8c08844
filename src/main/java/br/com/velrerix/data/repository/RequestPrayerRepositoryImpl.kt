/*
 * Sends a prayer request to the remote service and reports only whether it succeeded. The public
 * method runs the private post inside safeApiCall, and the private post maps the domain object to
 * a network request before sending it through GeneralService.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.model.requestprayer.RequestPrayerRequest
import br.com.velrerix.data.network.service.GeneralService
import br.com.velrerix.data.network.util.safeApiCall
import app.mapper.Mapper
import app.api.PrayerRepository
import app.prayer.PrayerRequest as RequestPrayer

class RequestPrayerRepositoryImpl(
    private val service: GeneralService,
    private val requestPrayerMapper: Mapper<RequestPrayer, RequestPrayerRequest>
) :
    PrayerRepository {

    override suspend fun sendRequestPrayer(requestPrayer: RequestPrayer): Result<Boolean> {
        return safeApiCall { postRequestPrayer(requestPrayer) }
    }

    private suspend fun postRequestPrayer(requestPrayer: RequestPrayer): Result<Boolean> {
        val request = requestPrayerMapper.map(requestPrayer)
        // Only the response's isSuccessful flag is read and the body is ignored, so every
        // non-successful status becomes the same GENERIC error with no detail from the server.
        return when (service.sendRequestPrayer(request).isSuccessful) {
            true -> Result.Success(true)
            false -> Result.Error(Result.Error.Type.GENERIC)
        }
    }
}
