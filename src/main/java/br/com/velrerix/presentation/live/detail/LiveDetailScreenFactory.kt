/*
 * Maps a LiveScreen value to a new fragment for the live detail area. Because the when is
 * exhaustive with no else branch, adding a LiveScreen value means adding a branch here.
 */
package br.com.velrerix.presentation.live.detail

import androidx.fragment.app.Fragment
import br.com.velrerix.presentation.live.detail.LiveDetailViewModel.LiveScreen
import br.com.velrerix.presentation.live.detail.lordevia.LiveDetailLordeViaFragment
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerFragment
import br.com.velrerix.presentation.live.detail.donation.LiveDetailDonationFragment

object LiveDetailScreenFactory {
    fun createScreen(screen: LiveScreen, transmissionResourceUri: String): Fragment {
        return when (screen) {
            LiveScreen.HOME -> LiveDetailHomeFragment.newInstance()
            // Only this screen receives the transmission URI, and ASK_FOR_PRAYER is always created
            // with true.
            LiveScreen.ACCEPT_JESUS -> LiveDetailLordeViaFragment.newInstance(transmissionResourceUri)
            LiveScreen.DONATION -> LiveDetailDonationFragment.newInstance()
            LiveScreen.ASK_FOR_PRAYER -> LiveDetailAskForPrayerFragment.newInstance(true)
        }
    }
}
