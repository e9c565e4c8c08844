/*
 * Tracks a local feeling counter and the time a feeling was last sent, and sends feelings to a
 * remote source. Each remote call is wrapped in a cold flow that runs on the IO dispatcher and
 * only starts when collected. Each response is cast to its expected type, then mapped to ItemState
 * or FlagState and emitted. A successful post resets the counter and stores the current time as
 * text, which getLastUpdate parses back with the same pattern; clear empties both values.
 */
package br.com.velrerix.data.repository

import app.mapper.Mapper
import app.state.FlagState
import app.state.ItemState
import br.com.velrerix.data.data_sources.feeling.FeelingLocalDataSource
import br.com.velrerix.data.data_sources.feeling.FeelingRemoteDataSource
import br.com.velrerix.data.network.model.feeling.FeelingRequest
import br.com.velrerix.data.network.model.feeling.FeelingResponse
import br.com.velrerix.data.network.model.feeling.LatestFeelingResponse
import br.com.velrerix.data.network.util.unsafeApiCall
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.api.FeelingRepository

class FeelingRepositoryImpl(
    private val remoteDataSource: FeelingRemoteDataSource,
    private val localDataSource: FeelingLocalDataSource,
    private val feelingResponseToEntityMapper: Mapper<FeelingResponse, ItemState>,
    private val feelingToRequestMapper: Mapper<ItemState, FeelingRequest>,
    private val latestFeelingResponseToEntityMapper: Mapper<LatestFeelingResponse, FlagState>
) : FeelingRepository {

    override fun getLastUpdate(): LocalDateTime? {
            val text = localDataSource.feelingText
            // Blank text, which is what clear stores, yields null instead of a parse failure;
            // otherwise the text must match the pattern that saveLastUpdate writes.
            return if (text.isBlank()) null else LocalDateTime.parse(text,
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        }

    override fun getFeeling(): Flow<FlagState?> =
        flow {
            unsafeApiCall(
                {
                    // If the source returns any other type, this cast throws inside the block
                    // handed to unsafeApiCall, and nothing is emitted.
                    val response = remoteDataSource.getFeeling() as LatestFeelingResponse
                    emit(latestFeelingResponseToEntityMapper.map(response))
                }
            )
        }.flowOn(Dispatchers.IO)


    override fun incrementFeelingCount() {
        // Stores one more than the current count, so a count of 2 becomes 3.
        localDataSource.feelingIndex = feelingCount + 1
    }

    override fun patchFeeling(feeling: ItemState): Flow<ItemState?> {
        // The request is mapped immediately when patchFeeling is called, not later when the flow
        // is collected.
        val request = feelingToRequestMapper.map(feeling)
        return flow {
            unsafeApiCall(
                {
                    val response = remoteDataSource.updateFeeling(request) as FeelingResponse
                    emit(feelingResponseToEntityMapper.map(response))
                },
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Returns 0 after a successful post or after clear.
     */
    override fun getFeelingCount(): Int = localDataSource.feelingIndex

    /** Forgets the counter and when the last feeling was sent. */
    override fun clear() {
        localDataSource.feelingIndex = 0
        localDataSource.feelingText = ""
    }

    override fun postFeeling(feeling: ItemState): Flow<ItemState?> {
        val request = feelingToRequestMapper.map(feeling)
        return flow {
            unsafeApiCall(
                {
                    val response = remoteDataSource.postFeeling(request) as FeelingResponse
                    emit(feelingResponseToEntityMapper.map(response))
                    // Reset the counter and remember when the feeling was last sent
                    localDataSource.feelingIndex = 0
                    // These writes come after the cast and map, so a failure in either leaves the
                    // counter and timestamp unchanged.
                    saveLastUpdate(LocalDateTime.now())
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Drops fractional seconds, so getLastUpdate returns the time truncated to the second.
     */
    private fun saveLastUpdate(time: LocalDateTime) {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val formattedDateTime = time.format(formatter)
        localDataSource.feelingText = formattedDateTime
    }
}
