package app.profile.mapping

import app.mapper.EntityMapper
import app.mapper.ListMapper2
import app.mapper.Mapper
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
 * Assembles a profile step by delegating checkbox, warning, argument list and relationship
 * conversion to injected mappers.
 */
class ProfileStepResponseMapper(
    private val profileStepCheckboxResponseToEntityMapper: EntityMapper<ProfileStepCheckboxResponse, ProfileStepCheckbox>,
    private val profileStepWarningResponseToEntityMapper: EntityMapper<ProfileStepWarningResponse, ProfileStepWarning>,
    private val profileStepArgsResponseToEntityMapper: ListMapper2<ProfileStepArgResponse, ProfileStepArg>,
    private val profileStepRelationshipResponseToEntityMapper: EntityMapper<ProfileStepRelationshipResponse?, ProfileStepRelationship>
) : Mapper<ProfileStepResponse, ProfileStep> {
    override fun map(input: ProfileStepResponse): ProfileStep = with(input) {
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
            deepLink = deepLinkKey,
            deepLinkAction = deepLinkAction,
            deepLinkJump = deepLinkJump,
            checkbox = profileStepCheckboxResponseToEntityMapper.map(checkbox),
            warning = profileStepWarningResponseToEntityMapper.map(warning),
            getCompleteInformation = completeInformation ?: true,
            args = profileStepArgsResponseToEntityMapper.map(args),
            isViewable = viewable,
            isEditable = editable,
            null
        )
    }
}
