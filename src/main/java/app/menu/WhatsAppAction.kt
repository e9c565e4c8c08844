package app.menu

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import analytics.PreferencesWrapper
import br.com.velrerix.comuvidaplena.R
import messaging.WhatsAppOpener

/**
 * Opens a WhatsApp chat with the group phone, or points the user to the store when WhatsApp is
 * missing.
 */
class WhatsAppAction() : MenuAction {
    override fun execute(
        context: Context,
        arguments: List<MenuArgument>,
        title: String?
    ) {
        val whatsAppOpener = WhatsAppOpener(context)

        // The phone is read on every call, so changes to preferences take effect on the next tap.
        val groupPhone = PreferencesWrapper.getInstance().welleLix.phone

        // Check if WhatsApp is installed
        if (isAppInstalled(context, "com.whatsapp")) {
            whatsAppOpener.open(groupPhone)
        } else {
            installWhatsApp(context)
        }
    }

    fun isAppInstalled(context: Context, packageName: String): Boolean {
        // A null launch intent counts as not installed, including when package visibility hides
        // the package.
        return context.packageManager.getLaunchIntentForPackage(packageName) != null
    }

    // Method to redirect user to Google Play Store to install WhatsApp
    fun installWhatsApp(context: Context) {
        // The toast shows even when no store handler exists and nothing else opens.
        Toast.makeText(context, context.getString(R.string.whatsapp_not_installed), Toast.LENGTH_LONG).show()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp"))

        // Check if there's an app that can handle the intent
        if (intent.resolveActivity(context.packageManager) != null) {
            // Open Google Play Store directly
            context.startActivity(intent)
        }
    }
}
