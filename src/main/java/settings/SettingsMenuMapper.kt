package settings

import android.content.Context
import app.mapper.Mapper
import app.settings.SettingsMenuItem
import br.com.velrerix.data.network.model.settings.SettingsMenuItemResponse
import br.com.velrerix.domain.model.settings.SettingsMenuIconColorEnum
import java.util.Locale

/**
 * Maps an entry of the settings menu: the title names a string resource (an unknown name is shown
 * as it is) and the icon colour names a [SettingsMenuIconColorEnum] constant.
 */
class SettingsMenuMapper(private val context: Context) : Mapper<SettingsMenuItemResponse, SettingsMenuItem> {
    override fun map(input: SettingsMenuItemResponse): SettingsMenuItem {
        val titleId = context.resources.getIdentifier(input.title, "string", context.packageName)
        return SettingsMenuItem(
            title = if (titleId != 0) context.getString(titleId) else input.title,
            icon = input.icon,
            iconColor = SettingsMenuIconColorEnum.valueOf(input.iconColor.uppercase(Locale.ROOT)),
            action = input.action,
            args = input.args,
            isArgsFromBasicUser = input.isArgsFromBasicUser,
        )
    }
}
