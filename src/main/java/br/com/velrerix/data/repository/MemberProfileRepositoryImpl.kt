/*
 * Turns member-profile operations on a data source into Result values. Each of the three methods
 * builds a request, calls the data source and maps any response to a domain model inside
 * safeApiCall, which supplies the Result that is returned. The injected mappers work in both
 * directions: contestations go out as requests and come back as entities, while profiles only come
 * back.
 */
package br.com.velrerix.data.repository

import app.mapper.Mapper
import model.Contestation
import br.com.velrerix.domain.model.member_profile.MemberProfile
import app.api.MemberProfileRepository
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.member_profile.MemberProfileDataSource
import br.com.velrerix.data.network.model.member_profile.ContestationRequest
import br.com.velrerix.data.network.model.member_profile.ContestationResponse
import br.com.velrerix.data.network.model.member_profile.MemberProfileRequest
import br.com.velrerix.data.network.model.member_profile.MemberProfileResponse
import br.com.velrerix.data.network.util.safeApiCall

internal class MemberProfileRepositoryImpl(
    private val dataSource: MemberProfileDataSource,
    private val memberProfileResponseToEntityMapper: Mapper<MemberProfileResponse, MemberProfile>,
    private val contestationToRequestMapper: Mapper<Contestation, ContestationRequest>,
    private val contestationResponseToEntityMapper: Mapper<ContestationResponse, Contestation>
) : MemberProfileRepository {

    override suspend fun patchMemberProfile(
        memberResourceUri: String,
        args: HashMap<String, Any>
    ): Result<Unit> =
        safeApiCall {
            // The caller's field map goes into the request as given, and no keys or value types
            // are checked here.
            val request = MemberProfileRequest(args)
            dataSource.updateMemberProfile(memberResourceUri, request)
            // Whatever the update call returns is ignored, so success carries no data and is
            // reached only when the call finishes without throwing.
            Result.Success(Unit)
        }

    override suspend fun sendContestation(contestation: Contestation): Result<Contestation> =
        safeApiCall {
            val request = contestationToRequestMapper.map(contestation)
            val response = dataSource.sendContestation(request)
            // The cast narrows the data source's result to the response type this mapper takes.
            Result.Success(contestationResponseToEntityMapper.map(response as ContestationResponse))
        }

    override suspend fun getMemberProfile(memberResourceUri: String): Result<MemberProfile> =
        safeApiCall {
            val response = dataSource.getMemberProfile(memberResourceUri)
            Result.Success(memberProfileResponseToEntityMapper.map(response as MemberProfileResponse))
        }
}
