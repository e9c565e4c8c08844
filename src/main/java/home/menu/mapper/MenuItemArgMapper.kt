/*
 * Turns an untyped menu-argument response into a MenuArgument by casting it to MenuItemArgResponse
 * and copying its type and value.
 */
package home.menu.mapper

import app.mapper.Mapper
import app.menu.MenuArgument
import br.com.velrerix.data.network.model.home.menu.MenuItemArgResponse

internal class MenuItemArgMapper : Mapper<Any, MenuArgument> {
    /**
     * The cast throws ClassCastException when o is anything else.
     */
    override fun map(o: Any): MenuArgument = toMenuItemArg(o as MenuItemArgResponse)

    fun toMenuItemArg(input: MenuItemArgResponse): MenuArgument {
        return MenuArgument(
            type = input.type,
            value = input.value,
        )
    }
}
