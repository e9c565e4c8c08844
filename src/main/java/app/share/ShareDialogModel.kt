package app.share

import br.com.velrerix.presentation.share.model.ShareOption

/**
 * shareOptions stays private, so callers can only test membership through containsOption.
 */
internal class ShareDialogModel(
    val enabled: Boolean,
    private val shareOptions: List<ShareOption>,
    val listener: ShareListener
) {
    fun containsOption(option: ShareOption) =
        shareOptions.contains(option)
}
