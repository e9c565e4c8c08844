package app.prayer

/**
 * A prayer request as the app sends it: the user's resource uri, the text, the category key and
 * whether the answer may come by WhatsApp.
 */
data class PrayerRequest(
    val basicUser: String,
    val description: String,
    val requestType: String,
    val hasWhatsapp: Boolean?
)
