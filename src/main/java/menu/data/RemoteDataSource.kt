package menu.data

import br.com.velrerix.data.network.model.home.menu.MenuItemResponse
import br.com.velrerix.data.network.model.home.menu.MenusResponse

/**
 * Source of the app menus: the four sections and the items the repository adds to them by the
 * user's state.
 */
interface RemoteDataSource {
    fun loadMenus(): MenusResponse
    fun loginItem(): MenuItemResponse
    fun deleteAccountItem(): MenuItemResponse
    fun journeyItem(): MenuItemResponse
    fun cellsItem(): MenuItemResponse
    fun profileItem(): MenuItemResponse
    fun privacyPolicyItem(): MenuItemResponse
    fun kidsItem(): MenuItemResponse
    fun logoutItem(): MenuItemResponse
}
