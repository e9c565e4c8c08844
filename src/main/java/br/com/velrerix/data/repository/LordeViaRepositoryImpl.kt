/*
 * Submits a form through GeneralService and reports the outcome as a Result<Boolean>.
 */
package br.com.velrerix.data.repository

import lordevia.LordeVia as LordeViaForm
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.model.lordevia.LordeViaRequest
import br.com.velrerix.data.network.service.GeneralService
import br.com.velrerix.data.network.util.safeApiCall
import app.api.ConfigRepository

class LordeViaRepositoryImpl(private val serviceService: GeneralService) : ConfigRepository {

    /**
     * safeApiCall runs the request on the IO dispatcher and turns a thrown IOException or
     * HttpException into a NETWORK or HTTP error.
     */
    override suspend fun sendLordeVia(lordeVia: LordeViaForm): Result<Boolean> =
        safeApiCall { postLordeVia(lordeVia) }

    private suspend fun postLordeVia(lordeVia: LordeViaForm): Result<Boolean> {
        // The birthday is sent in the API date format (yyyy-MM-dd).
        val response = serviceService.sendLordeVia(
            LordeViaRequest(
                name = lordeVia.name,
                birthday = lordeVia.birthday.getIsoDate(),
                cellphone = lordeVia.cellphone,
                hasWhatsapp = lordeVia.hasWhatsapp,
                email = lordeVia.email,
                transmission = lordeVia.transmission
            )
        )

        // A non-successful status arrives here as a response rather than an exception, so it
        // becomes a GENERIC error without the status code or body, and success is only ever
        // reported as true.
        return if (response.isSuccessful) {
            Result.Success(true)
        } else {
            Result.Error(Result.Error.Type.GENERIC)
        }
    }
}
