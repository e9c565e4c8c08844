package br.com.velrerix.presentation.feeling.custom_view

import android.content.Intent
import br.com.velrerix.presentation.feeling.pages.IgnoreFeelingSent

/**
 * A screen that opens the feeling dialogs for an intent flagged with [FeelingButtonListener.EXTRA_FEELING]
 * (a feeling notification or the feeling button), then runs [afterFeelingSent].
 */
interface FeelingButtonListener {
    fun showFeelingDialog(intent: Intent?, afterFeelingSent: () -> Unit = IgnoreFeelingSent)

    companion object {
        const val EXTRA_FEELING = "br.com.velrerix.presentation.feeling.bundle_feeling_notification"
    }
}
