package settings

import app.mapper.Mapper
import app.settings.DeleteAccountReason
import br.com.velrerix.data.network.model.settings.DeleteAccountReasonResponse

/**
 * Maps a reason offered for deleting the account; a reason that takes free text is the visible one.
 */
class SettingsItemMapper : Mapper<DeleteAccountReasonResponse, DeleteAccountReason> {
    override fun map(input: DeleteAccountReasonResponse) = DeleteAccountReason(
        group = input.group,
        visible = input.hasUserInput,
        position = input.id,
        reason = input.reason,
        resourceUri = input.resourceUri,
    )
}
