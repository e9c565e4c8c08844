package br.com.velrerix.presentation.home.model

import android.content.Context
import app.menu.MenuItem2
import menu.isLives

class MenuItemModel(val entity: MenuItem2, private val context: Context) {
    /**
     * Defaults to a no-op so items can be bound before a click handler is assigned.
     */
    var doAction: (MenuItem2) -> Unit = {}
    val title get() = entity.title
    val position get() = entity.image
    /**
     * Falls back to the "ic_arrow_right" icon name when the item defines no alternative arrow
     * icon.
     */
    val icon get() = entity.alternativeArrowIcon ?: "ic_arrow_right"
    val isEnabled get() = isLives(entity)
}
