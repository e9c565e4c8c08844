/*
 * Builds a MenuItem from an untyped MenuItemResponse. The action text becomes a MenuActionType,
 * the title and image names are resolved through MenuResources with the Context, and the arguments
 * go to the injected nullable list mapper.
 */
package home.menu.mapper

import android.content.Context
import app.mapper.NullableListMapping
import app.mapper.Mapper
import app.menu.MenuArgument
import app.menu.MenuItem
import br.com.velrerix.data.network.model.home.menu.MenuItemResponse
import br.com.velrerix.domain.model.home.menu.MenuActionType
import resources.MenuResources
import java.util.Locale

internal class MenuItemMapper(
    private val menuItemArgResponseToEntityMapper: NullableListMapping<Any, MenuArgument>,
    private val context: Context,
) : Mapper<Any, MenuItem> {
    override fun map(o: Any): MenuItem = toMenuItem(o as MenuItemResponse)

    fun toMenuItem(input: MenuItemResponse): MenuItem {
        // valueOf throws IllegalArgumentException for an unknown action. Locale.ROOT keeps the
        // upper-casing the same in every device language, so "open" becomes OPEN.
        return MenuItem(
            action = MenuActionType.valueOf(input.action.uppercase(Locale.ROOT)),
            title = context.getString(MenuResources.getTitleResource(context, input.title)),
            image = MenuResources.getImageResource(context, input.image),
            alternativeArrowIcon = input.alternativeArrowIcon,
            args = menuItemArgResponseToEntityMapper.map(input.args),
        )
    }
}
