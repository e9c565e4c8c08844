package settings

import app.mapper.Mapper
import app.settings.DeleteAccountPayload
import br.com.velrerix.data.network.model.settings.DeleteAccountPayloadRequest

/**
 * Maps the user's answers on deleting the account to the request body.
 */
class SettingsMapper : Mapper<DeleteAccountPayload, DeleteAccountPayloadRequest> {
    override fun map(input: DeleteAccountPayload) = DeleteAccountPayloadRequest(
        keepMemberProfile = input.keepMemberProfile,
        reason = input.reason,
        userInput = input.userInput,
    )
}
