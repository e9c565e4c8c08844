package br.com.velrerix.data.data_sources.termsofuse

import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseBody
import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseResponse
import br.com.velrerix.data.network.service.TermsOfUseService
import retrofit2.HttpException

/**
 * Implementation of [TermsOfUseDataSource] that interacts with the real API service.
 *
 * @property service The Retrofit service interface for terms of use operations.
 */
class TermsOfUseDataSourceImpl(
    private val service: TermsOfUseService,
) : TermsOfUseDataSource {
    /**
     * Fetches the list of terms of use.
     *
     * @return The terms of use list from the response body.
     * @throws HttpException if the request was not successful.
     */
    override suspend fun getTermsOfUse() = service.getTermsOfUse().let { response ->
        if (response.isSuccessful) {
            // Only the list is returned, and the rest of the body is dropped; a missing body
            // throws NullPointerException before the list is read.
            response.body()!!.termsOfUseList
        } else {
            throw HttpException(response)
        }
    }

    /**
     * Accepts every term in one request and returns the whole response body to the caller.
     */
    override suspend fun acceptAllTermsOfUse(body: AcceptTermsOfUseBody): AcceptTermsOfUseResponse {
        val response = service.acceptAllTermsOfUse(body)

        return if (response.isSuccessful) {
            // A 2xx reply without a body throws NullPointerException, which an HttpException
            // handler does not catch.
            response.body()!!
        } else {
            throw HttpException(response)
        }
    }
}
