/*
 * Menu data whose free-form type string resolves to a layout enum.
 */
package br.com.velrerix.domain.model.home.menu

import java.util.Locale

data class Menu(
    val type: String?,
    var items: List<Any>
) {
    enum class Type { VERTICAL, GRID }

    // Missing or unknown types fall back to VERTICAL
    fun resolveType(): Type {
        // Case-insensitive match: "grid" becomes GRID through the default-locale uppercase.
        return when (type?.uppercase(Locale.getDefault())) {
            "VERTICAL" -> Type.VERTICAL
            "GRID" -> Type.GRID
            else -> Type.VERTICAL
        }
    }
}
