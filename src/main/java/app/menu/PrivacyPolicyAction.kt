/*
 * Opens the privacy policy URL in a viewing app. The URL comes from the stored sub-group settings,
 * and a built-in address is used when that value is null.
 */
package app.menu

import android.content.Context
import android.content.Intent
import android.net.Uri
import analytics.PreferencesWrapper

class PrivacyPolicyAction : MenuAction {
    override fun execute(
        context: Context,
        arguments: List<MenuArgument>,
        title: String?
    ) {
        val privacyPolicyUrl = PreferencesWrapper
            .getInstance()
            .subGroup
            .privacyPolicyUrl

        (privacyPolicyUrl ?: DEFAULT_PRIVACY_POLICY_URL).let { url ->
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    companion object {
        private const val DEFAULT_PRIVACY_POLICY_URL = "https://privacy.example/pp/"
    }
}
