/*
 * Turns DallatixService calls into plain results: each method calls the service, checks the
 * Retrofit response in an also block and returns body()!!. A non-2xx response becomes an
 * HttpException wrapping that response, so callers can read its status code and error body. A
 * successful response with a null body throws NullPointerException from the !! operator. The only
 * state is the injected service, so the methods are independent and can be called in any order.
 * getDallatixSeries alone routes between several endpoints before the same check.
 */
package br.com.velrerix.data.data_sources.dallatix

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.dallatix.DallatixPlayRequest
import br.com.velrerix.data.network.model.dallatix.DallatixSeriesResponse
import br.com.velrerix.data.network.service.DallatixService
import retrofit2.HttpException

class DallatixRemoteDataSourceImpl(private val dallatixService: DallatixService) : DallatixRemoteDataSource {
    // The recently played / recently added / most popular flags pick a dedicated endpoint; otherwise the filtered listing is used.
    override suspend fun getDallatixSeries(
        page: Int?, pageSize: Int?, isFeatured: Boolean?, title: String?, isRecentlyPlayed: Boolean?, isRecentlyAdded: Boolean?, isMostPopular: Boolean?, speaker: String?, isPublic: Boolean?,
        tag: String?, hasAudio: Boolean?, hasVideo: Boolean?, isSeries: Boolean?, isFree: Boolean?, sortOrder: String?, language: String?, isOnline: Boolean?, isDownloadable: Boolean?,
    ) : PagedListResponse<DallatixSeriesResponse> = (if (isRecentlyPlayed == true) {
        // The flags are tested in order with == true, so null counts as false, and recently played
        // wins over recently added and most popular when several are set. These dedicated
        // endpoints receive only page and pageSize, so title, speaker, tag and the other filters
        // are dropped.
        dallatixService.getDallatixSeriesRecentlyPlayed(page, pageSize)
    } else if (isRecentlyAdded == true) {
        dallatixService.getDallatixSeriesRecentlyAdded(page, pageSize)
    } else if (isMostPopular == true) {
        dallatixService.getDallatixSeriesMostPopular(page, pageSize)
    } else {
        // Fifteen arguments are passed by position, in a different order than this method declares
        // them. Reordering here or in the service signature would silently swap same-typed values
        // such as the Boolean flags.
        dallatixService.getDallatixSeries(
            page, pageSize, isFeatured, title, speaker, isPublic, tag, hasAudio, hasVideo, isSeries, isFree, sortOrder, language, isOnline, isDownloadable,
        )
    }).also { if (!it.isSuccessful) throw HttpException(it) }.body()!!

    override suspend fun getDallatixCategories(page: Int, pageSize: Int, isActive: Boolean?, isFeatured: Boolean?) = dallatixService.getDallatixCategories(page, pageSize, isActive, isFeatured).also {
        if (!it.isSuccessful) {
            throw HttpException(it)
        }
    }.body()!!

    override suspend fun getDallatixDetail(dallatixId: Int) = dallatixService.getDallatixDetail(dallatixId).also {
        if (!it.isSuccessful) {
            throw HttpException(it)
        }
    }.body()!!

    override suspend fun getDallatixSeriesDetail(seriesId: Int) = dallatixService.getDallatixSeriesDetail(seriesId).also {
        if (!it.isSuccessful) {
            throw HttpException(it)
        }
    }.body()!!

    override suspend fun getPreaches(page: Int?, pageSize: Int?, categoryId: Int?, search: String?, isPublished: Boolean?) = dallatixService.getPreaches(page, pageSize, categoryId, search, isPublished).also {
        if (!it.isSuccessful) {
            throw HttpException(it)
        }
    }.body()!!

    override suspend fun getRelatedPreaches(dallatixId: Int, page: Int, pageSize: Int, categoryId: Int?) = dallatixService.getRelatedPreaches(dallatixId, page, pageSize, categoryId).also {
        if (!it.isSuccessful) {
            throw HttpException(it)
        }
    }.body()!!

    override suspend fun getUserSoundcloudAccessToken() = dallatixService.getUserSoundcloudAccessToken().also {
        if (!it.isSuccessful) {
            throw HttpException(it)
        }
    }.body()!!

    /**
     * Patch and post share the same request shape.
     */
    override suspend fun patchDallatixPlay(dallatixId: Int, request: DallatixPlayRequest) =
        dallatixService.patchDallatixPlay(dallatixId, request).also { if (!it.isSuccessful) throw HttpException(it) }.body()!!

    /**
     * Same check-then-unwrap as patchDallatixPlay, calling the service's post variant with
     * identical arguments.
     */
    override suspend fun postDallatixPlay(dallatixId: Int, request: DallatixPlayRequest) =
        dallatixService.postDallatixPlay(dallatixId, request).also { if (!it.isSuccessful) throw HttpException(it) }.body()!!
}
