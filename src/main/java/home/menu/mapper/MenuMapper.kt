/*
 * Turns an untyped MenuResponse into a Menu. It copies the type and hands the items to the
 * injected ListMapping, so each item is converted by the item mapper.
 */
package home.menu.mapper

import app.mapper.ListMapping
import app.mapper.Mapper
import app.menu.MenuItem
import br.com.velrerix.data.network.model.home.menu.MenuResponse
import br.com.velrerix.domain.model.home.menu.Menu

internal class MenuMapper(
    private val menuItemResponseToEntityListMapper: ListMapping<Any, MenuItem>,
) : Mapper<Any, Menu> {
    /**
     * Throws ClassCastException for any input that is not a MenuResponse.
     */
    override fun map(o: Any): Menu = toMenu(o as MenuResponse)

    fun toMenu(input: MenuResponse): Menu {
        return Menu(
            type = input.type,
            items = menuItemResponseToEntityListMapper.map(input.items),
        )
    }
}
