package app.memberprofile.mapper

import br.com.velrerix.data.network.model.member_profile.ContestationRequest
import app.mapper.Mapper
import profile.Contestation

class ContestationRequestMapper : Mapper {
    override fun map(input: Any): Any {
        // Only observation and datetime are sent; member and source from the Contestation are
        // dropped from the request.
        return toContestationRequest(input as Contestation)
    }

    fun toContestationRequest(input: Contestation): ContestationRequest {
        return ContestationRequest(
            observation = input.observation,
            datetime = input.datetime
        )
    }
}
