/*
 * Converts a network observation response into the Observation domain model. ProfilePendencyMapper
 * calls its toObservation directly for the admin observation, while the observation list goes
 * through a separate list mapping.
 */
package app.memberprofile.mapper

import br.com.velrerix.data.network.model.member_profile.ObservationResponse
import br.com.velrerix.domain.model.member_profile.Observation
import app.mapper.Mapper

class ObservationResponseMapper : Mapper<ObservationResponse, Observation> {
    override fun map(input: ObservationResponse): Observation {
        // date, observation and source are copied unchanged.
        return toObservation(input)
    }

    fun toObservation(input: ObservationResponse): Observation {
        return Observation(
            date = input.date,
            observation = input.observation,
            source = input.source
        )
    }
}
