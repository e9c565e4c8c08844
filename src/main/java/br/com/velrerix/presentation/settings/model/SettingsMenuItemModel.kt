/*
 * Wraps a settings menu entity for the presentation layer, reading args, icon, title and the
 * basic-user flag from the entity on each access and translating its icon color enum into a color
 * resource.
 */
package br.com.velrerix.presentation.settings.model

import android.content.Context
import androidx.annotation.ColorRes
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.settings.SettingsMenuIconColorEnum
import app.settings.SettingsMenuItem

class SettingsMenuItemModel(val entity: SettingsMenuItem, private val context: Context) {

    val args get() = entity.args
    val icon get() = entity.icon

    @get:ColorRes
    val iconColor get() = when (entity.iconColor) {
        SettingsMenuIconColorEnum.SECONDARY -> R.color.secondary
        SettingsMenuIconColorEnum.ERROR -> R.color.error
    }

    val isArgsFromBasicUser get() = entity.isArgsFromBasicUser
    val title get() = entity.title

    /**
     * Defaults to a no-op, so invoking it before a handler is assigned does nothing.
     */
    var action: (SettingsMenuItem) -> Unit = {}
}
