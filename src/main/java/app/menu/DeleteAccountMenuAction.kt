/*
 * Shows the delete account dialog fragment under the tag delete_account.
 */
package app.menu

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.account.DeleteAccountDialogFragment

class DeleteAccountMenuAction : MenuAction {
    override fun execute(context: Context, arguments: List<MenuArgument>, title: String?) {
        // Any other kind of context is silently ignored, because only a FragmentActivity has a
        // support fragment manager.
        if (context is FragmentActivity) {
            DeleteAccountDialogFragment.newInstance().show(context.supportFragmentManager, "delete_account")
        }
    }
}
