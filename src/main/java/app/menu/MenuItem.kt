/*
 * Describes one menu entry: its action kind, title, image resource, optional arrow icon and
 * optional arguments.
 */
package app.menu

import br.com.velrerix.domain.model.home.menu.MenuActionType

data class MenuItem(
    val action: MenuActionType,
    val title: String,
    val image: Int,
    val alternativeArrowIcon: String?,
    val args: List<MenuArgument>?,
)
