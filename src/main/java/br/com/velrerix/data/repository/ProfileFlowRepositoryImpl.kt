/*
 * Serves profile flows and member documents from a remote data source, and turns the responses
 * into domain models with the injected mappers. Profile flows come back as a cold Flow that emits
 * one list, after each item has been given its count, position and overall progress. The document
 * calls run inside safeApiCall and wrap the mapped document, or the mapped paged list, in
 * Result.Success.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.profile.ProfileDataSource
import br.com.velrerix.data.network.model.profile.ProfileDocumentResponse
import br.com.velrerix.data.network.model.profile.ProfileFlowResponse
import br.com.velrerix.data.network.model.profile.ProfileMemberDocumentRequest
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.domain.model.profile.ProfileFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.mapper.ListMapper
import app.mapper.Mapper
import networkmappers.PagedListMapper
import app.profile.ProfileMemberDocumentSubmit
import app.profile.model.ProfileDocument
import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.profile.ProfileFlowListResponse
import app.api.ProfileFlowRepository
import kotlin.math.roundToInt

class ProfileFlowRepositoryImpl(
  private val profileFlowRemoteDataSource: ProfileDataSource,
  private val profileFlowResponseToEntityListMapper: ListMapper<ProfileFlowResponse, ProfileFlow>,
  private val profileMemberDocumentSubmitToRequestMapper: Mapper<ProfileMemberDocumentSubmit, ProfileMemberDocumentRequest>,
  private val profileMemberDocumentResponseToEntityMapper: Mapper<ProfileDocumentResponse, ProfileDocument>,
  private val profileMemberDocumentResponseToEntityPagedListMapper: PagedListMapper<ProfileDocumentResponse, ProfileDocument>
) : ProfileFlowRepository {
  /**
   * The fetch runs again on every collection. The response is cast to ProfileFlowListResponse so
   * that its sections can be mapped.
   */
  override fun getProfileFlows(): Flow<List<ProfileFlow>> = flow {
    (profileFlowRemoteDataSource.getFlows() as ProfileFlowListResponse).sections.let { profileFlowResponse ->

      val profileFlowList = profileFlowResponseToEntityListMapper.map(profileFlowResponse)
      // This is the mean progress rounded to two decimals. For example, values of 0.5 and 0.25
      // give 0.375, then 37.5, which rounds to 38, which becomes 0.38. An empty list gives 0 and
      // so avoids dividing by zero.
      val totalProgress =
        if (profileFlowList.isEmpty()) 0f
        else (profileFlowList.map { it.progress }.sum() / profileFlowList.size * 100).roundToInt() / 100f

      // Every item receives the same section count and overall progress, so each item can show
      // where it stands in the whole list.
      profileFlowList.forEach { profile ->
        profile.apply {
          totalSections = profileFlowList.size
          // The position comes from indexOf and counts from 0.
          position = profileFlowList.indexOf(this)
          this.totalProgress = totalProgress
        }
      }

      // Exactly one list is emitted per collection.
      emit(profileFlowList)
    }
  }

  /**
   * Maps the submission to a request, updates the document identified by documentId, and returns
   * the mapped result.
   */
  override suspend fun patchDocumentFile(documentId: Int, memberFileFileSubmit: ProfileMemberDocumentSubmit): Result<Any> = safeApiCall {
    val request = profileMemberDocumentSubmitToRequestMapper.run { map(memberFileFileSubmit) }

    val response = profileFlowRemoteDataSource.updateMemberDocument(documentId, request) as ProfileDocumentResponse

    Result.Success(profileMemberDocumentResponseToEntityMapper.map(response))
  }

  /**
   * Works the same way as patchDocumentFile, but creates a new document without an id.
   */
  override suspend fun postDocumentFile(memberFileFileSubmit: ProfileMemberDocumentSubmit): Result<Any> = safeApiCall {
    val request = profileMemberDocumentSubmitToRequestMapper.run { map(memberFileFileSubmit) }

    val response = profileFlowRemoteDataSource.postMemberDocument(request) as ProfileDocumentResponse

    Result.Success(profileMemberDocumentResponseToEntityMapper.map(response))
  }

  override suspend fun getMemberDocuments(memberProfileId: Int): Result<Any> = safeApiCall {
    // The cast cannot be checked at runtime because the element type is erased, so the suppression
    // is needed.
    @Suppress("UNCHECKED_CAST")
    val response = profileFlowRemoteDataSource.getMemberDocuments(memberProfileId) as PagedListResponse<ProfileDocumentResponse>

    Result.Success(profileMemberDocumentResponseToEntityPagedListMapper.map(response))
  }
}
