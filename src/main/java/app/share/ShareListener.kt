package app.share

import br.com.velrerix.presentation.share.model.ShareOption

/** Told which share option the user picked in the share bar. */
interface ShareListener {
    fun onShareOptionSelected(option: ShareOption)
}
