package app.memberprofile.mapper

import br.com.velrerix.data.network.model.member_profile.ObservationResponse
import br.com.velrerix.domain.model.member_profile.Observation
import app.mapper.Mapper

class ObservationResponseMapper : Mapper {
    override fun map(input: Any): Any {
        // Throws ClassCastException for any input other than an ObservationResponse; date,
        // observation and source are copied unchanged.
        return toObservation(input as ObservationResponse)
    }

    fun toObservation(input: ObservationResponse): Observation {
        return Observation(
            date = input.date,
            observation = input.observation,
            source = input.source
        )
    }
}
