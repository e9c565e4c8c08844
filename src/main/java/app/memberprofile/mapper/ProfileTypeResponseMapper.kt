/*
 * Converts a profile type response into the ProfileType model.
 */
package app.memberprofile.mapper

import br.com.velrerix.data.network.model.member_profile.ProfileTypeResponse
import app.mapper.Mapper
import model.ProfileType

class ProfileTypeResponseMapper : Mapper<ProfileTypeResponse, ProfileType> {
    override fun map(input: ProfileTypeResponse): ProfileType {
        // All six fields are copied unchanged.
        return toProfileType(input)
    }

    fun toProfileType(input: ProfileTypeResponse): ProfileType {
        // Two fields change name: order takes the response's id and selected takes is_active,
        // while group, label, name and resource_uri keep their names.
        return ProfileType(
            group = input.group,
            order = input.id,
            selected = input.is_active,
            label = input.label,
            name = input.name,
            resource_uri = input.resource_uri
        )
    }
}
