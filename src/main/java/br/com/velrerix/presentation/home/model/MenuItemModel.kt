package br.com.velrerix.presentation.home.model

import android.content.Context
import app.menu.MenuItem
import app.menu.isLives

class MenuItemModel(val entity: MenuItem, private val context: Context) {
    /**
     * Defaults to a no-op so items can be bound before a click handler is assigned.
     */
    var doAction: (MenuItem) -> Unit = {}

    /** The click action under the name the menu rows' bindings read. */
    var action: (MenuItem) -> Unit
        get() = doAction
        set(value) { doAction = value }
    val title get() = entity.title
    val image get() = entity.image
    /**
     * Falls back to the "ic_arrow_right" icon name when the item defines no alternative arrow
     * icon.
     */
    val arrowIcon get() = entity.alternativeArrowIcon ?: "ic_arrow_right"
    val isLives get() = entity.isLives()
}
