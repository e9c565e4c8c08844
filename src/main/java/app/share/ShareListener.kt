package app.share

import br.com.velrerix.presentation.share.model.ShareOption

/** Told which share option the user picked in the share bar, or that the link is to be copied. */
interface ShareListener {
    fun onShareOptionSelected(option: ShareOption)

    /** Copies the shared link to the clipboard. */
    fun copyShareText()
}
