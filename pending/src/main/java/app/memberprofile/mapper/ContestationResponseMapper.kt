package app.memberprofile.mapper

import br.com.velrerix.data.network.model.member_profile.ContestationResponse
import app.mapper.Mapper
import profile.Contestation

class ContestationResponseMapper : Mapper {
    override fun map(input: Any): Any {
        // Throws ClassCastException if given anything other than a ContestationResponse; only
        // member, observation, datetime and source are carried over.
        return toContestation(input as ContestationResponse)
    }

    fun toContestation(input: ContestationResponse): Contestation {
        return Contestation(
            member = input.member,
            observation = input.observation,
            datetime = input.datetime,
            source = input.source
        )
    }
}
