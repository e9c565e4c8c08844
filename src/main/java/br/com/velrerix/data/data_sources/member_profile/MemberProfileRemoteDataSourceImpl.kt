/*
 * Reads and updates member profiles, and sends contestations, through MemberProfileService. Each
 * call either returns the reply body or throws HttpException for a non-2xx status. Results are
 * typed as Any, so callers must cast them to whatever the service decoded.
 */
package br.com.velrerix.data.data_sources.member_profile

import br.com.velrerix.data.network.model.member_profile.ContestationRequest
import br.com.velrerix.data.network.model.member_profile.MemberProfileRequest
import br.com.velrerix.data.network.service.MemberProfileService
import retrofit2.HttpException

class MemberProfileRemoteDataSourceImpl(
    private val memberProfileService: MemberProfileService
) : MemberProfileDataSource {

    /**
     * The member's resource uri is the path itself, e.g. "/api/v1/member_profiles/42/".
     */
    override suspend fun updateMemberProfile(url: String, memberProfileRequest: MemberProfileRequest): Any {
        // Only memberProfileRequest.hashMap is sent, so the payload is whatever that map holds at
        // call time.
        val response = memberProfileService.updateMemberProfile(
            url,
            memberProfileRequest.hashMap
        )
        if (response.isSuccessful) {
            return response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun getMemberProfile(url: String): Any {
        val response = memberProfileService.getMemberProfile(
            url
        )
         if (response.isSuccessful) {
            // As in the other methods, a successful reply with an empty body fails on !! rather
            // than returning null.
            return response.body()!!
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun sendContestation(body: ContestationRequest): Any {
        val response = memberProfileService.sendContestation(body)
        if (response.isSuccessful) {
            return response.body()!!
        } else {
            throw HttpException(response)
        }
    }

}
