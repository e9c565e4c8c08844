/*
 * Declares suspending calls for preaches, their series and categories, the user's SoundCloud
 * access token, and recording a play. List calls return PagedListResponse wrappers and detail
 * calls return single responses. DallatixRepositoryDefinition hands an implementation of this to
 * DallatixRepositoryImpl along with paged list mappers for these response types.
 */
package br.com.velrerix.data.data_sources.dallatix

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.dallatix.DallatixCategoryResponse
import br.com.velrerix.data.network.model.dallatix.DallatixPlayRequest
import br.com.velrerix.data.network.model.dallatix.DallatixResponse
import br.com.velrerix.data.network.model.dallatix.DallatixSeriesResponse
import br.com.velrerix.data.network.model.user.SoundcloudAccessTokenResponse

/**
 * Remote source of preaches (dallatix), their series and categories.
 */
interface DallatixRemoteDataSource {
    /**
     * All eighteen parameters are nullable, paging included, so callers set only the filters they
     * need; the order here is the positional order callers must keep.
     */
    suspend fun getDallatixSeries(
        page: Int?, pageSize: Int?, isFeatured: Boolean?, title: String?, isRecentlyPlayed: Boolean?, isRecentlyAdded: Boolean?, isMostPopular: Boolean?, speaker: String?, isPublic: Boolean?,
        tag: String?, hasAudio: Boolean?, hasVideo: Boolean?, isSeries: Boolean?, isFree: Boolean?, sortOrder: String?, language: String?, isOnline: Boolean?, isDownloadable: Boolean?,
    ): PagedListResponse<DallatixSeriesResponse>

    /**
     * Page and pageSize are required here, unlike the series and preach lists; only the two flags
     * may be null.
     */
    suspend fun getDallatixCategories(page: Int, pageSize: Int, isActive: Boolean?, isFeatured: Boolean?): PagedListResponse<DallatixCategoryResponse>

    suspend fun getDallatixDetail(dallatixId: Int): DallatixResponse

    suspend fun getDallatixSeriesDetail(seriesId: Int): DallatixSeriesResponse

    suspend fun getPreaches(page: Int?, pageSize: Int?, categoryId: Int?, search: String?, isPublished: Boolean?): PagedListResponse<DallatixResponse>

    suspend fun getRelatedPreaches(dallatixId: Int, page: Int, pageSize: Int, categoryId: Int?): PagedListResponse<DallatixResponse>

    suspend fun getUserSoundcloudAccessToken(): SoundcloudAccessTokenResponse

    /**
     * Both play calls take the same id and DallatixPlayRequest and return Unit, so a caller learns
     * of success only by the call finishing without an exception.
     */
    suspend fun patchDallatixPlay(dallatixId: Int, request: DallatixPlayRequest): Unit

    suspend fun postDallatixPlay(dallatixId: Int, request: DallatixPlayRequest): Unit
}
