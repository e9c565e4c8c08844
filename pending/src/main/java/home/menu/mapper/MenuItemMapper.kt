package home.menu.mapper

import android.content.Context
import app.mapper.ListMapper2
import app.mapper.Mapper
import app.menu.MenuArgument
import app.menu.MenuItem2
import br.com.velrerix.data.network.model.home.menu.MenuItemResponse
import br.com.velrerix.domain.model.home.menu.MenuActionType
import resources.MenuResources
import java.util.Locale

internal class MenuItemMapper(
    private val menuItemArgResponseToEntityMapper: ListMapper2,
    private val context: Context,
) : Mapper {
    /**
     * Unchecked cast: any input other than a MenuItemResponse throws ClassCastException.
     */
    override fun map(o: Any): MenuItem2 = toMenuItem(o as MenuItemResponse)

    fun toMenuItem(input: MenuItemResponse): MenuItem2 {
        return MenuItem2(
            action = MenuActionType.valueOf(input.action.uppercase(Locale.getDefault())),
            title = context.getString(MenuResources.getTitleResource(context, input.title)),
            imageResId = MenuResources.getImageResource(context, input.image),
            alternativeArrowIcon = input.alternativeArrowIcon,
            args = menuItemArgResponseToEntityMapper.map(input.args) as List<MenuArgument>,
        )
    }
}
