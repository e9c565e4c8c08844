/*
 * Builds the FeelingRequest payload sent over the network from an ItemState. The nested testimony
 * and prayer request are converted by the two injected mappers rather than here. apply forwards to
 * toRequest, so both entry points give the same result.
 */
package app.feeling.mapper

import app.mapper.Mapper
import app.state.FeelingTestimonyRequest
import app.state.ItemState
import prayer.ActionModel
import br.com.velrerix.data.network.model.feeling.FeelingRequest
import br.com.velrerix.data.network.model.feeling.TestimonyRequest
import br.com.velrerix.data.network.model.prayer_request.PrayerRequestRequest

class FeelingRequestMapper(
    private val prayerRequestToRequestMapper: Mapper<ActionModel, PrayerRequestRequest>,
    private val testimonyToRequestMapper: Mapper<FeelingTestimonyRequest, TestimonyRequest>
) : Mapper<ItemState, FeelingRequest> {

    override fun apply(input: ItemState): FeelingRequest {
        return toRequest(input)
    }

    fun toRequest(input: ItemState): FeelingRequest {
        // A null feelingType is sent as an empty string, while a null testimony or prayer request
        // stays null and its nested mapper is never called.
        return FeelingRequest(
            id = input.id,
            feelingType = input.feelingType ?: "",
            feelingGroup = input.feelingGroup,
            description = input.description,
            testimony = input.testimony?.let { testimonyToRequestMapper.apply(it) as TestimonyRequest },
            prayerRequest = input.prayerRequest?.let { prayerRequestToRequestMapper.apply(it) as PrayerRequestRequest }
        )
    }
}
