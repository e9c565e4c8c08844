/*
 * Implements the Dallatix repository by keeping filter lists in a local source, reading token data
 * from the user source, and fetching series, items, categories and details from the remote source.
 * Each fetch method returns a cold Flow whose body passes this repository and the flow's collector
 * to a call object, which unsafeApiCall runs; that object can then reach the remote source and
 * mappers held here and emit results. Most of these flows move their work onto the injected
 * dispatcher with flowOn. getValidToken chooses between a stored token and a new request, and
 * postDallatixPlay suspends and returns a Result instead of a Flow.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.dallatix.DallatixLocalDataSource
import br.com.velrerix.data.data_sources.dallatix.DallatixRemoteDataSource
import br.com.velrerix.data.data_sources.user.UserLocalDataSource
import br.com.velrerix.data.network.model.dallatix.DallatixCategoryResponse
import br.com.velrerix.data.network.model.dallatix.DallatixPlayRequest
import br.com.velrerix.data.network.model.dallatix.DallatixResponse
import br.com.velrerix.data.network.model.dallatix.DallatixSeriesResponse
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.data.network.util.unsafeApiCall
import app.paging.PagedList
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.domain.model.dallatix.DallatixCategory
import app.dallatix.model.DallatixSeries
import app.mapper.Mapper
import app.dallatix.model.DallatixPlay
import networkmappers.PagedListMapper
import app.api.DallatixRepository as PreachRepository
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The remote source, user source and mappers are internal, so the call objects, which receive this
 * instance, can reach them within the module.
 */
class DallatixRepositoryImpl(
    private val dallatixLocalDataSource: DallatixLocalDataSource,
    internal val remoteDataSource: DallatixRemoteDataSource,
    internal val userLocalDataSource: UserLocalDataSource,
    internal val dallatixSeriesResponseToEntityMapper: Mapper<DallatixSeriesResponse, DallatixSeries>,
    internal val dallatixResponseToEntityMapper: Mapper<DallatixResponse, Dallatix>,
    internal val dallatixSeriesResponseToEntityPagedListMapper: PagedListMapper<DallatixSeriesResponse, DallatixSeries>,
    internal val dallatixResponseToEntityPagedListMapper: PagedListMapper<DallatixResponse, Dallatix>,
    internal val dallatixPlayToRequestMapper: Mapper<DallatixPlay, DallatixPlayRequest>,
    internal val dallatixCategoryResponseToEntityPagedListMapper: PagedListMapper<DallatixCategoryResponse, DallatixCategory>,
    private val dispatcher: CoroutineDispatcher
) : PreachRepository {

    /**
     * Filters are handed to the local source as untyped items, with no checks here.
     */
    override fun saveFilters(filterList: List<Any>) {
        dallatixLocalDataSource.setDallatixList(filterList)
    }

    override fun getFilters(): List<Any> {
        return dallatixLocalDataSource.getDallatixList()
    }

    override fun getDallatixDetail(dallatixId: Int): Flow<Dallatix> = flow {
        // Nothing runs until the flow is collected, and each collection repeats the request;
        // flowOn runs this body on the dispatcher while the collector keeps its own context.
        unsafeApiCall(GetDallatixDetailCall(this@DallatixRepositoryImpl, dallatixId, this))
    }.flowOn(dispatcher)

    override fun getPreaches(
        limit: Int?,
        offset: Int?,
        dallatixSeriesId: Int?,
        orderBy: String?,
        isHighlighted: Boolean?
    ): Flow<PagedList<Dallatix>> = flow {
        unsafeApiCall(
            GetPreachesCall(
                this@DallatixRepositoryImpl,
                limit,
                offset,
                dallatixSeriesId,
                orderBy,
                isHighlighted,
                this
            )
        )
    }.flowOn(dispatcher)

    override fun getRelatedPreaches(
        dallatixId: Int,
        limit: Int,
        offset: Int,
        seriesExclude: Int?
    ): Flow<PagedList<Dallatix>> = flow {
        unsafeApiCall(
            GetRelatedPreachesCall(
                this@DallatixRepositoryImpl,
                dallatixId,
                limit,
                offset,
                seriesExclude,
                this
            )
        )
    }.flowOn(dispatcher)

    override fun getDallatixSeriesDetail(dallatixSeriesId: Int): Flow<DallatixSeries> = flow {
        unsafeApiCall(
            GetDallatixSeriesDetailCall(
                this@DallatixRepositoryImpl,
                dallatixSeriesId,
                this
            )
        )
    }.flowOn(dispatcher)

    override fun getDallatixSeries(
        limit: Int?,
        offset: Int?,
        isHighlighted: Boolean?,
        smallGroups: List<Int>?,
        recentPlayed: Boolean?,
        recentAdded: Boolean?,
        mostPopular: Boolean?,
        search: String?,
        preachesIsNull: Boolean?,
        categories: List<Int>?,
        isAbstract: Boolean?,
        hasAudio: Boolean?,
        hasVideo: Boolean?,
        hasText: Boolean?,
        yearMonth: Date?,
        day: Date?,
        thisMonth: Boolean?,
        thisWeek: Boolean?
    ): Flow<PagedList<DallatixSeries>> = flow {
        // Arguments follow the call object's constructor order, not this method's parameter order;
        // many are Boolean?, so swapping two still compiles and silently sends the wrong filter.
        unsafeApiCall(
            GetDallatixSeriesCall(
                this@DallatixRepositoryImpl,
                smallGroups,
                categories,
                yearMonth,
                day,
                limit,
                offset,
                isHighlighted,
                recentPlayed,
                recentAdded,
                mostPopular,
                search,
                preachesIsNull,
                isAbstract,
                hasAudio,
                hasVideo,
                hasText,
                thisMonth,
                thisWeek,
                this
            )
        )
    }.flowOn(dispatcher)

    // A saved token is reused for one hour after it was stored; after that a new one is requested.
    override fun getValidToken(): Flow<String> {
        // The time check runs when getValidToken is called, not when the returned flow is
        // collected, so a flow held past the hour still emits the saved token.
        val currentDate = Date()
        // The value read through getUserId serves as the moment the token was saved.
        val savedDate = Date(userLocalDataSource.getUserId())

        // A zero time means nothing was stored, so a new token is requested without any
        // comparison.
        if (savedDate.time == 0L)
            return getNewToken()

        val compareCalendar = Calendar.getInstance()
        compareCalendar.time = savedDate
        // Example: saved at 10:00 gives a limit of 11:00; a call at 10:59 reuses the saved token
        // and one at 11:01 requests a new one.
        compareCalendar.add(Calendar.HOUR_OF_DAY, 1)

        // after is strict, so a call at exactly the limit still gets the saved token.
        return if (currentDate.after(compareCalendar.time))
            getNewToken()
        else
            getSavedToken()
    }

    override suspend fun postDallatixPlay(dallatixId: Int, dallatixPlay: DallatixPlay): Result<Unit> =
        safeApiCall {
            // Success is built only after the remote call returns without throwing; what a thrown
            // error becomes is left to safeApiCall.
            remoteDataSource.postDallatixPlay(dallatixId, dallatixPlayToRequestMapper.map(dallatixPlay))
            Result.Success(Unit)
        }

    override fun getDallatixCategories(
        limit: Int,
        offset: Int,
        dallatixSeriesIsNull: Boolean?,
        dallatixSeriesPreachesIsNull: Boolean?
    ): Flow<PagedList<DallatixCategory>> = flow {
        // This flow has no flowOn, so the request runs in the collector's context.
        unsafeApiCall(
            GetDallatixCategoriesCall(
                this@DallatixRepositoryImpl,
                limit,
                offset,
                dallatixSeriesIsNull,
                dallatixSeriesPreachesIsNull,
                this
            )
        )
    }

    private fun getNewToken(): Flow<String> = flow {
        // Also without flowOn, so the token request runs where the flow is collected.
        unsafeApiCall(GetNewTokenCall(this@DallatixRepositoryImpl, this))
    }

    private fun getSavedToken() = flow {
        // Reads the stored token when collected, not when getValidToken decided to use it.
        emit(userLocalDataSource.getUserToken())
    }
}
