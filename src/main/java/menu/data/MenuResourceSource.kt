/*
 * Serves menu data from app resources instead of the network. loadMenus parses the raw menu
 * resource with Gson, and the item methods each return one fixed entry built in code.
 */
package menu.data

import android.content.res.Resources
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.network.model.home.menu.MenuItemResponse
import br.com.velrerix.data.network.model.home.menu.MenusResponse
import com.google.gson.Gson
import java.io.IOException
import java.io.InputStream

class MenuResourceSource(
    private val resources: Resources,
) : RemoteDataSource {

    override fun loadMenus(): MenusResponse {
        // The stream is read in full by readStream before Gson parses the text into MenusResponse.
        val stream: InputStream = resources.openRawResource(R.raw.menu)
        return Gson().fromJson(stream.readStream(), MenusResponse::class.java)
    }

    /**
     * These entries are built in code rather than read from the raw menu file.
     */
    override fun loginItem(): MenuItemResponse =
        MenuItemResponse("login", "option_login", "ic_nav_login")

    override fun deleteAccountItem(): MenuItemResponse =
        MenuItemResponse("delete_account", "option_delete_account", "ic_trash_can")

    override fun journeyItem(): MenuItemResponse =
        MenuItemResponse("journey", "option_journey", "ic_menu_journey")

    override fun cellsItem(): MenuItemResponse =
        MenuItemResponse("cells", "option_cell", "ic_menu_cells")

    override fun profileItem(): MenuItemResponse =
        MenuItemResponse("profile", "navigation_drawer_profile_label", "ic_nav_profile")

    override fun privacyPolicyItem(): MenuItemResponse =
        MenuItemResponse(
            "privacy_policy",
            "option_privacy_policy",
            "ic_menu_privacy_policy"
        )

    override fun kidsItem(): MenuItemResponse =
        MenuItemResponse("kids", "option_kids", "ic_menu_kids")

    override fun logoutItem(): MenuItemResponse =
        MenuItemResponse("logout", "option_logout", "ic_nav_logout")

    /**
     * The buffer is sized from available() and filled by one read. The bytes are decoded with the
     * platform default charset. An IOException returns null instead of being thrown.
     */
    private fun InputStream.readStream(): String? = try {
        val size: Int = this.available()
        val buffer = ByteArray(size)

        this.read(buffer, 0, size)
        String(buffer)
    } catch (e: IOException) {
        null
    }
}
