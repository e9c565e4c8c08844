/*
 * Turns a FeelingResponse read from the network back into an ItemState, the opposite direction of
 * FeelingRequestMapper. The nested testimony and prayer request are converted by injected mappers,
 * and apply and toEntity return the same result.
 */
package app.feeling.mapper

import app.mapper.Mapper
import br.com.velrerix.data.network.model.feeling.TestimonyRequest
import br.com.velrerix.data.network.model.prayer_request.PrayerRequestResponse
import app.state.FeelingTestimonyRequest
import app.state.ItemState
import br.com.velrerix.data.network.model.feeling.FeelingResponse
import prayer.ActionModel

class FeelingResponseMapper(
    private val prayerRequestResponseToEntityMapper: Mapper<PrayerRequestResponse, ActionModel>,
    private val testimonyResponseToEntityMapper: Mapper<TestimonyRequest, FeelingTestimonyRequest>,
) : Mapper<FeelingResponse, ItemState> {

    override fun apply(input: FeelingResponse): ItemState {
        return toEntity(input)
    }

    fun toEntity(input: FeelingResponse): ItemState {
        // Fields are copied unchanged, so a null feelingType stays null. Nested objects are mapped
        // only when present and are otherwise left null.
        return ItemState(
            id = input.id,
            feelingType = input.feelingType,
            feelingGroup = input.feelingGroup,
            description = input.description,
            testimony = input.testimony?.let { testimonyResponseToEntityMapper.apply(it) as FeelingTestimonyRequest },
            prayerRequest = input.prayerRequest?.let { prayerRequestResponseToEntityMapper.apply(it) as ActionModel }
        )
    }
}
