package settings

import app.mapper.Mapper
import app.settings.SettingsGroupEntry
import br.com.velrerix.data.network.model.settings.DeleteAccountReasonResponse

/**
 * Maps a reason offered for deleting the account; a reason that takes free text is the visible one.
 */
class SettingsItemMapper : Mapper<DeleteAccountReasonResponse, SettingsGroupEntry> {
    override fun map(input: DeleteAccountReasonResponse) = SettingsGroupEntry(
        group = input.group,
        visible = input.hasUserInput,
        position = input.id,
        reason = input.reason,
        resourceUri = input.resourceUri,
    )
}
