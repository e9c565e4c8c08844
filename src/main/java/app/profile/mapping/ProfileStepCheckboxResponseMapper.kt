/*
 * Converts a ProfileStepCheckboxResponse into the ProfileStepCheckbox model.
 */
package app.profile.mapping

import app.mapper.Mapper
import br.com.velrerix.data.network.model.profile.ProfileStepCheckboxResponse
import br.com.velrerix.domain.model.profile.ProfileStepCheckbox

class ProfileStepCheckboxResponseMapper : Mapper<ProfileStepCheckboxResponse, ProfileStepCheckbox> {
    /**
     * run makes the response the receiver, so each same-named argument reads from it. All seven
     * fields, both disableField and disabled included, are copied without change.
     */
    override fun map(input: ProfileStepCheckboxResponse): ProfileStepCheckbox = input.run {
        ProfileStepCheckbox(
            text = text,
            name = name,
            value = value,
            deepLinkAction = deepLinkAction,
            disableField = disableField,
            disabled = disabled,
            defaultValue = defaultValue
        )
    }
}
