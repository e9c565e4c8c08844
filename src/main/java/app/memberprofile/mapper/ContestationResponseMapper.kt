/*
 * Converts a network contestation response into the Contestation model field by field, copying
 * member, observation and source unchanged and taking the date from the response's datetime field.
 */
package app.memberprofile.mapper

import br.com.velrerix.data.network.model.member_profile.ContestationResponse
import app.mapper.Mapper
import model.Contestation

class ContestationResponseMapper : Mapper<ContestationResponse, Contestation> {
    override fun map(input: ContestationResponse): Contestation {
        return toContestation(input)
    }

    fun toContestation(input: ContestationResponse): Contestation {
        return Contestation(
            member = input.member,
            observation = input.observation,
            date = input.datetime,
            source = input.source
        )
    }
}
