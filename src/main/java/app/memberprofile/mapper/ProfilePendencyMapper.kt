/*
 * Converts a profile pendency response into the ProfilePendency model. The result combines an
 * optional admin observation, the observation list, the refused fields as given and a status enum
 * resolved from the raw status value.
 */
package app.memberprofile.mapper

import br.com.velrerix.data.network.model.member_profile.ProfilePendencyResponse
import br.com.velrerix.domain.model.member_profile.Observation
import br.com.velrerix.domain.model.member_profile.ProfilePendency
import app.mapper.Mapper
import app.mapper.NullableListMapping
import br.com.velrerix.data.network.model.member_profile.ObservationResponse

class ProfilePendencyMapper(
    private val observationResponseToEntityMapper: ObservationResponseMapper,
    private val observationsListReponseToEntityMapper: NullableListMapping<ObservationResponse, Observation>,
) : Mapper<ProfilePendencyResponse, ProfilePendency> {
    override fun map(input: ProfilePendencyResponse): ProfilePendency {
        return toProfilePendency(input)
    }

    fun toProfilePendency(input: ProfilePendencyResponse): ProfilePendency {
        return ProfilePendency(
            adminObservation = if (input.admin_observation != null) {
                // Only a non-null admin observation is passed to toObservation; a missing one
                // yields null.
                observationResponseToEntityMapper.toObservation(input.admin_observation)
            } else {
                null
            },
            observations = observationsListReponseToEntityMapper.map(input.observations),
            refusedFields = input.refused_fields,
            status = when (input.status) {
                // The raw value is compared with PENDING, REFUSED and PARTIALLY_APPROVED in turn.
                // Any other value, such as an unrecognised string, falls through to APPROVED, so
                // an unknown status reads as approved.
                ProfilePendency.Status.PENDING.value -> ProfilePendency.Status.PENDING
                ProfilePendency.Status.REFUSED.value -> ProfilePendency.Status.REFUSED
                ProfilePendency.Status.PARTIALLY_APPROVED.value ->
                    ProfilePendency.Status.PARTIALLY_APPROVED

                else -> ProfilePendency.Status.APPROVED
            }
        )
    }
}
