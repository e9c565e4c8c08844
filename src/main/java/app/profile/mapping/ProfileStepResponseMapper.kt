/*
 * Converts one ProfileStepResponse into the ProfileStep model. Plain fields such as titles, deep
 * link values, optional, viewable and editable are copied as they are. The nested relationship,
 * checkbox, warning and args values are each handed to their own injected mapper, so this class
 * only wires the results together.
 */
package app.profile.mapping

import app.mapper.Mapper
import app.mapper.NullableListMapping
import app.mapper.NullableMapping
import br.com.velrerix.data.network.model.profile.ProfileStepCheckboxResponse
import br.com.velrerix.data.network.model.profile.ProfileStepArgResponse
import br.com.velrerix.data.network.model.profile.ProfileStepRelationshipResponse
import br.com.velrerix.data.network.model.profile.ProfileStepResponse
import br.com.velrerix.data.network.model.profile.ProfileStepWarningResponse
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.domain.model.profile.ProfileStepArg
import br.com.velrerix.domain.model.profile.ProfileStepCheckbox
import br.com.velrerix.domain.model.profile.ProfileStepRelationship
import br.com.velrerix.domain.model.profile.ProfileStepWarning

/**
 * Each dependency covers one nested part of a step: relationship, checkbox and warning use
 * nullable mappings, and args uses a nullable list mapping to match the list it receives.
 */
class ProfileStepResponseMapper(
    private val profileStepCheckboxResponseToEntityMapper: NullableMapping<ProfileStepCheckboxResponse, ProfileStepCheckbox>,
    private val profileStepWarningResponseToEntityMapper: NullableMapping<ProfileStepWarningResponse, ProfileStepWarning>,
    private val profileStepArgsResponseToEntityMapper: NullableListMapping<ProfileStepArgResponse, ProfileStepArg>,
    private val profileStepRelationshipResponseToEntityMapper: NullableMapping<ProfileStepRelationshipResponse, ProfileStepRelationship>
) : Mapper<ProfileStepResponse, ProfileStep> {
    override fun map(input: ProfileStepResponse): ProfileStep = with(input) {
        // completeInformation is the only field given a default here. A null in the response
        // becomes true, while an explicit false stays false. The last argument is always passed
        // positionally as null and is not taken from the response.
        ProfileStep(
            field = field,
            type = type,
            title = title,
            secondTitle = secondTitle,
            description = description,
            subtitle = subtitle,
            name = name,
            optional = optional,
            relationship = profileStepRelationshipResponseToEntityMapper.map(relationship),
            deepLinkKey = deepLinkKey,
            deepLinkAction = deepLinkAction,
            deepLinkJump = deepLinkJump,
            checkbox = profileStepCheckboxResponseToEntityMapper.map(checkbox),
            warning = profileStepWarningResponseToEntityMapper.map(warning),
            completeInformation = completeInformation ?: true,
            args = profileStepArgsResponseToEntityMapper.map(args),
            viewable = viewable,
            editable = editable,
            null
        )
    }
}
