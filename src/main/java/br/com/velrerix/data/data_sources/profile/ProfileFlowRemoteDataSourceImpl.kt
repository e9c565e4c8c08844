/*
 * Each method turns a MemberDocumentService call into its decoded response body. It awaits the
 * call and returns the body when the HTTP status is 2xx. Otherwise it throws retrofit's
 * HttpException built from the response, so callers see failures as exceptions and never as
 * Response objects.
 */
package br.com.velrerix.data.data_sources.profile

import br.com.velrerix.data.network.model.profile.ProfileMemberDocumentRequest
import br.com.velrerix.data.network.service.MemberDocumentService
import retrofit2.HttpException

class ProfileFlowRemoteDataSourceImpl(
    private val service: MemberDocumentService
) : ProfileDataSource {

    override suspend fun postMemberDocument(request: ProfileMemberDocumentRequest) =
        service.postMemberDocument(request).let {
            if (it.isSuccessful)
                // A 2xx response with no body, such as a 204, makes !! throw NullPointerException
                // instead of HttpException.
                it.body()!!
            else
                throw HttpException(it)
        }

    override suspend fun updateMemberDocument(documentId: Int, request: ProfileMemberDocumentRequest) =
        service.patchMemberDocument(documentId, request).let {
            if (it.isSuccessful)
                it.body()!!
            else
                throw HttpException(it)
        }

    override suspend fun getFlows() =
        service.getFlows().let {
            if (it.isSuccessful)
                it.body()!!
            else
                throw HttpException(it)
        }

    override suspend fun getMemberDocuments(memberId: Int) =
        service.getMemberDocuments(memberId).let {
            if (it.isSuccessful)
                it.body()!!
            else
                throw HttpException(it)
        }
}
