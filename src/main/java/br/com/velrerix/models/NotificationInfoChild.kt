/*
 * Fills notification info fields from a string map keyed by deep-link argument names.
 */
package br.com.velrerix.models

import br.com.velrerix.presentation.utils.DeepLinkArgs
import java.util.HashMap

class NotificationInfoChild : NotificationInfo() {

    companion object {
        fun fromActivityDataUri(params: HashMap<String, String>):NotificationInfoChild {
            return NotificationInfoChild().apply {
                // A missing id key leaves id null, while a non-numeric value makes toLong throw
                // NumberFormatException.
                id = params[DeepLinkArgs.ID.value]?.toLong()
                // The remaining fields copy the raw strings and stay null when their key is
                // missing.
                title = params[DeepLinkArgs.TITLE.value]
                image = params[DeepLinkArgs.IMAGE.value]
                content = params[DeepLinkArgs.CONTENT.value]
                redirectUrl = params[DeepLinkArgs.REDIRECT_URL.value]
                sendDate = params[DeepLinkArgs.DATE.value]
            }
        }
    }

}
