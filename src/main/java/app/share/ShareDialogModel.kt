/*
 * Bundles a copy flag, the share options on offer and a listener for a share dialog.
 */
package app.share

import br.com.velrerix.presentation.share.model.ShareOption

class ShareDialogModel(
    allowCopy: Boolean,
    listOptions: List<ShareOption>,
    shareListener: ShareListener
) {
    val enabled = allowCopy
    private val shareOptions = listOptions
    val listener = shareListener

    /**
     * The option list stays private, so callers can only ask whether it holds an option.
     */
    fun containsOption(option: ShareOption) =
        shareOptions.contains(option)
}
