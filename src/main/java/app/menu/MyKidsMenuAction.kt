package app.menu

import android.content.Context
import br.com.velrerix.presentation.kids.KidsHomeActivity

/**
 * Opens the signed-in user's kids: the kids screens, behind the login prompt.
 */
internal class MyKidsMenuAction : MenuAction {
    private val navigate = NavigateAction(KidsHomeActivity::class.java, requiresLogin = true)

    override fun execute(context: Context, arguments: List<MenuArgument>, title: String?) =
        navigate.execute(context, arguments, title)
}
