package br.com.velrerix.data.data_sources.termsofuse

import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseBody
import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseResponse
import br.com.velrerix.data.network.model.termsofuse.TermsOfUseResponse

/**
 * Remote source of the terms of use the user has to accept.
 */
interface TermsOfUseDataSource {
    suspend fun getTermsOfUse(): List<TermsOfUseResponse>

    suspend fun acceptAllTermsOfUse(body: AcceptTermsOfUseBody): AcceptTermsOfUseResponse
}
