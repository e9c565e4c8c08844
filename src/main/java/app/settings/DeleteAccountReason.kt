/*
 * A deletion reason entry; the private visible flag is read only through isVisible.
 */
package app.settings

class DeleteAccountReason(
    val group: String,
    private val visible: Boolean,
    val position: Int,
    val reason: String,
    val resourceUri: String,
) {
    val isVisible: Boolean get() = visible
}
