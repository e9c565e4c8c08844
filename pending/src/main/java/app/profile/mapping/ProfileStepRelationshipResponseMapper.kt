package app.profile.mapping

import app.mapper.Mapper
import br.com.velrerix.data.network.model.profile.ProfileStepRelationshipResponse
import br.com.velrerix.domain.model.profile.ProfileStepRelationship

/**
 * The response field relatedKey becomes relatedField in the domain model; relatedValue keeps its
 * name.
 */
class ProfileStepRelationshipResponseMapper: Mapper<ProfileStepRelationshipResponse, ProfileStepRelationship> {
    override fun map(input: ProfileStepRelationshipResponse): ProfileStepRelationship = ProfileStepRelationship(
        relatedField = input.relatedKey,
        relatedValue = input.relatedValue
    )
}
