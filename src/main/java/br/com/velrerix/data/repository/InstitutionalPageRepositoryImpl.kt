/*
 * Loads the grouped institutional menu pages from the general service and returns them as a
 * Result. The public method runs the private request inside safeApiCall, and the request returns
 * the objects list of a successful response body.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.service.GeneralService
import br.com.velrerix.data.network.util.safeApiCall
import app.api.InstitutionalPageRepository
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu

class InstitutionalPageRepositoryImpl(private val generalService: GeneralService): InstitutionalPageRepository {

    override suspend fun retrieveMenuPages(): Result<List<InstitutionalPageGroupMenu>> {
        return safeApiCall {
            requestMenuPages()
        }
    }

    private suspend fun requestMenuPages(): Result<List<InstitutionalPageGroupMenu>> {
        val response = generalService.getMenuPages()

        // A failure status or a missing body becomes a generic error.
        return if (response.isSuccessful && response.body() != null) {
            Result.Success(response.body()!!.objects)
        } else {
            Result.Error(Result.Error.Type.GENERIC)
        }
    }
}
