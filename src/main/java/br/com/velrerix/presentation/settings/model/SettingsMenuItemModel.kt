package br.com.velrerix.presentation.settings.model

import android.content.Context
import androidx.annotation.ColorRes
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.settings.SettingsMenuIconColorEnum
import app.settings.SettingsMenuItem

class SettingsMenuItemModel(val entity: SettingsMenuItem, private val context: Context) {

    val title get() = entity.args
    val subtitle get() = entity.icon

    @get:ColorRes
    val iconColor get() = when (entity.iconColor) {
        SettingsMenuIconColorEnum.SECONDARY -> R.color.secondary
        SettingsMenuIconColorEnum.ERROR -> R.color.error
    }

    val showBadge get() = entity.isArgsFromBasicUser
    val description get() = entity.title

    /**
     * Defaults to a no-op, so an item with no action set does nothing when invoked.
     */
    var action: (SettingsMenuItem) -> Unit = {}
}
