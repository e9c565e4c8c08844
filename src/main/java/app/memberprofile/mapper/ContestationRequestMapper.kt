package app.memberprofile.mapper

import br.com.velrerix.data.network.model.member_profile.ContestationRequest
import app.mapper.Mapper
import model.Contestation

class ContestationRequestMapper : Mapper<Contestation, ContestationRequest> {
    override fun map(input: Contestation): ContestationRequest {
        // Only member and observation are sent; date and source from the Contestation are
        // dropped from the request.
        return toContestationRequest(input)
    }

    fun toContestationRequest(input: Contestation): ContestationRequest {
        return ContestationRequest(
            member = input.member,
            observation = input.observation
        )
    }
}
