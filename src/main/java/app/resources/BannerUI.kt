/*
 * Carries one banner's name, image, a video flag and an optional url for display.
 */
package app.resources

data class BannerUI(
    val name: String,
    val image: String,
    val isVideo: Boolean,
    val url: String?
)
