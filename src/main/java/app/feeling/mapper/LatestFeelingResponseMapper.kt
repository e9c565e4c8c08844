/*
 * Maps the latest-feeling response into a FlagState. The state says whether a feeling can be
 * answered now and, when the response carries one, holds the last feeling sent, converted by the
 * injected record mapper.
 */
package app.feeling.mapper

import app.mapper.Mapper
import br.com.velrerix.data.network.model.feeling.FeelingRecordResponse
import app.state.FeelingInfo
import app.state.FlagState
import br.com.velrerix.data.network.model.feeling.LatestFeelingResponse

class LatestFeelingResponseMapper(
    private val lastFeelingSentResponseToEntityMapper: Mapper<FeelingRecordResponse, FeelingInfo>,
) : Mapper<LatestFeelingResponse, FlagState> {

    override fun apply(input: LatestFeelingResponse): FlagState {
        return toEntity(input)
    }

    fun toEntity(input: LatestFeelingResponse): FlagState {
        // A missing last record leaves lastFeelingSent null.
        return FlagState(
            canAnswerNow = input.canAnswerNow,
            lastFeelingSent = input.lastFeelingSentResponse?.let { lastFeelingSentResponseToEntityMapper.apply(it) as FeelingInfo }
        )
    }
}
