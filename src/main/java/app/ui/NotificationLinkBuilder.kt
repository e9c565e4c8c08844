package app.ui

import br.com.velrerix.presentation.utils.DeepLinkArgs
import android.net.Uri
import com.onesignal.OSNotification

/**
 * Build a link based on a notification payload.
 *
 * @property defaultSection Default path section.
 * @property sectionKey Notification data key containing the desired path.
 * @property linkTemplate Notification path template.
 */
class NotificationLinkBuilder {

    private val defaultSection = "home"

    private val sectionKey = "section"

    private val linkTemplate = "app://app.example.%s"

    /**
     * Build link based on notification payload.
     * Generates a path with the content of the key "section" of the notification data
     * and appends the rest of the parameters as query strings.
     */
    fun buildLink(payload: OSNotification): String {
        val builder = StringBuilder()
        val payloadData = extractPayloadData(payload)

        return appendQueryParams(
            builder.append(resolveSection(payloadData[sectionKey])),
            payloadData
        ).toString()
    }

    /**
     * Extract notification payload data.
     * @return HashMap with custom data and payload title and body.
     */
    private fun extractPayloadData(payload: OSNotification): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        // Without custom data the result is empty, so title and body are not added either.
        val data = payload.additionalData ?: return params

        data.keys().forEach {
            params[it] = data.get(it)
        }

        // Title and body are written after the custom data, so they overwrite custom keys of the
        // same name.
        params[DeepLinkArgs.TITLE.value] = payload.title
        params[DeepLinkArgs.CONTENT.value] = payload.body

        return params
    }

    /**
     * Get section path. If not found, returns default.
     */
    private fun resolveSection(section: Any?) =
        formatLink(section as? String ?: defaultSection)

    /**
     * Generates section path using the right link format.
     */
    private fun formatLink(section: String) = String.format(linkTemplate, section)

    /**
     * Append custom data as query strings.
     */
    private fun appendQueryParams(builder: StringBuilder, params: HashMap<String, Any>) = builder.apply {
        // Expects a non-empty builder; on an empty one this index is -1 and throws.
        if (this[this.length - 1] != '?')
            this.append("?")
        // Values are appended as their URL-encoded toString, and the section key is
        // skipped since it is already in the path.
        params.keys.forEach { key ->
            if (key != sectionKey) this.append("$key=${Uri.encode("${params[key]}")}&")
        }

        // Drops the trailing "&", so "...home?a=1&b=2&" becomes "...home?a=1&b=2"; with no params
        // the link ends in "?".
        if (this[this.length - 1] == '&')
            this.deleteCharAt(this.length - 1)
    }
}
