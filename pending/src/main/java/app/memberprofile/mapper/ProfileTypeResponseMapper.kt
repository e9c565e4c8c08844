package app.memberprofile.mapper

import br.com.velrerix.data.network.model.member_profile.ProfileTypeResponse
import app.mapper.Mapper
import profile.ProfileType

class ProfileTypeResponseMapper : Mapper {
    override fun map(input: Any): Any {
        // Throws ClassCastException for any input other than a ProfileTypeResponse; all six fields
        // are copied unchanged.
        return toProfileType(input as ProfileTypeResponse)
    }

    fun toProfileType(input: ProfileTypeResponse): ProfileType {
        return ProfileType(
            group = input.group,
            id = input.id,
            is_active = input.is_active,
            label = input.label,
            name = input.name,
            resource_uri = input.resource_uri
        )
    }
}
