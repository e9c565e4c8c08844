package br.com.velrerix.presentation.settings.model

import android.content.Context
import androidx.annotation.ColorRes
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.settings.SettingsMenuIconColorEnum
import app.settings.SettingsMenuItem

class SettingsMenuItemModel(val entity: SettingsMenuItem, private val context: Context) {

    fun getTitle() = entity.args
    fun getSubtitle() = entity.icon

    @ColorRes
    fun getIconColor() = when (entity.iconColor) {
        SettingsMenuIconColorEnum.SECONDARY -> R.color.secondary
        SettingsMenuIconColorEnum.ERROR -> R.color.error
    }

    fun getShowBadge() = entity.isArgsFromBasicUser
    fun getDescription() = entity.title

    /**
     * Defaults to a no-op, so an item with no action set does nothing when invoked.
     */
    var doAction: (SettingsMenuItem) -> Unit = {}
}
