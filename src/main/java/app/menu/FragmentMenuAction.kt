package app.menu

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.extensions.fragmentActivity

/**
 * [MenuAction] implementation to open a fragment.
 *
 * @param fragment the fragment to be shown.
 * @param containerId the id of the container that will hold the fragment.
 */
internal class FragmentMenuAction(
    private val fragment: Fragment,
    private val containerId: Int
) : MenuAction {

    /**
     * Each argument type becomes a bundle key holding its value, so a duplicate type keeps only
     * its last value. The title goes under "EXTRA_TITLE" when it is present.
     */
    override fun execute(context: Context, arguments: List<MenuArgument>, title: String?) {
        val arg = Bundle()

        arguments.forEach {
            arg.putString(it.type, it.value)
        }

        title?.let { arg.putString("EXTRA_TITLE", it) }

        // The same fragment instance is reused on every call, and its arguments are replaced each
        // time.
        fragment.arguments = arg

        context.fragmentActivity.supportFragmentManager.beginTransaction()
            .replace(containerId, fragment).commit()
    }
}
