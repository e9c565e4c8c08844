/*
 * Maps a ProfileStepRelationshipResponse onto the ProfileStepRelationship model by copying its two
 * fields directly.
 */
package app.profile.mapping

import app.mapper.Mapper
import br.com.velrerix.data.network.model.profile.ProfileStepRelationshipResponse
import br.com.velrerix.domain.model.profile.ProfileStepRelationship

/**
 * relatedKey and relatedValue keep their names.
 */
class ProfileStepRelationshipResponseMapper: Mapper<ProfileStepRelationshipResponse, ProfileStepRelationship> {
    /**
     * Values pass through unchecked, and no defaults are applied.
     */
    override fun map(input: ProfileStepRelationshipResponse): ProfileStepRelationship = ProfileStepRelationship(
        relatedKey = input.relatedKey,
        relatedValue = input.relatedValue
    )
}
