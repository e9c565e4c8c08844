/*
 * Describes one shared item; section is the only required field, and every other field may be
 * null.
 */
package app.share2

data class ShareContent(val contentId: Int?, val shareUrl: String?, val section: String, val subgroup: String?, val contentName: String?)
