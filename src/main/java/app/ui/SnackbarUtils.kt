/*
 * Shows Snackbars tinted with the app's secondary colour and on-secondary text. Each public
 * companion function fixes a duration. It passes either a string resource id or plain text to one
 * of two private builders. Each builder makes, colours and shows the Snackbar in one chain.
 */
package app.ui

import android.content.Context
import android.view.View
import br.com.velrerix.comuvidaplena.R
import com.google.android.material.snackbar.Snackbar
import androidx.core.content.ContextCompat

abstract class SnackbarUtils {

    abstract class Callback2

    companion object {
        /**
         * message is a string resource id, not a number to display.
         */
        fun showShortMessage(context: Context, view: View, message: Int) {
            SnackbarUtils.showMessageWithDuration(context, view, message, Snackbar.LENGTH_LONG)
        }

        fun showShortText(context: Context, view: View, text: String) {
            SnackbarUtils.showTextWithDuration(context, view, text, Snackbar.LENGTH_LONG)
        }

        fun showIndefiniteMessage(
            context: Context,
            view: View,
            message: Int,
            callback: Callback2? = null
        ) {
            SnackbarUtils.showMessageWithDuration(context, view, message, Snackbar.LENGTH_SHORT, callback)
        }

        fun showIndefiniteText(context: Context, view: View, text: String) {
            SnackbarUtils.showTextWithDuration(context, view, text, Snackbar.LENGTH_SHORT)
        }

        private fun showMessageWithDuration(
            context: Context,
            view: View,
            message: Int,
            duration: Int,
            callback: Callback2? = null
        ) {
            // Snackbar.make searches upward from view for a parent to attach to, so view must be
            // in the displayed hierarchy.
            val snackBar = Snackbar.make(view, message, duration)

            // Secondary and on-secondary colours keep text readable against the tint, read through
            // ContextCompat.
            snackBar
                .setBackgroundTint(ContextCompat.getColor(context, R.color.secondary))
                .setTextColor(ContextCompat.getColor(context, R.color.on_secondary))
                .show()
        }

        private fun showTextWithDuration(
            context: Context,
            view: View,
            text: String,
            duration: Int,
            callback: Callback2? = null
        ) {
            // Same chain as showMessageWithDuration but for plain text, so the same secondary and
            // on-secondary colours apply.
            val snackBar = Snackbar.make(view, text, duration)

            snackBar
                .setBackgroundTint(ContextCompat.getColor(context, R.color.secondary))
                .setTextColor(ContextCompat.getColor(context, R.color.on_secondary))
                .show()
        }
    }
}
