package br.com.velrerix.presentation.home.pro

import android.os.Looper
import androidx.lifecycle.LiveData
import br.com.velrerix.models.player.MediaPlayerStatus
import home.HomeRadio
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The radio tab: the church's radios as the home gives them, switched in order, and the player's state on its buttons. */
@RunWith(RobolectricTestRunner::class)
class HomeProRadioTest {
    private fun <T> LiveData<T>.now(): T? {
        observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        return value
    }

    private fun radioTab(vararg titles: String) = HomeProRadioViewModel().apply {
        // As the tab does with the home's radios, then re-emits the position.
        radios.value = titles.mapIndexed { i, title -> RadioEntityAdapter(HomeRadio(i + 1, title, null, "http://127.0.0.1:9/$i")) }
        currentPosition.value = 0
    }

    @Test
    fun radiosSwitchInOrderOnlyWithinTheList() {
        val tab = radioTab("Rádio Louvor", "Rádio Palavra")
        assertEquals("Rádio Louvor", tab.selectedRadio.now()!!.title)
        // The tab observes both, as its buttons follow them.
        assertEquals(false, tab.hasPrevious.now())
        assertEquals(true, tab.hasNext.now())

        tab.previousRadio()
        assertEquals(HomeProRadioFragmentActions.NONE, tab.actionsLiveData.now())
        tab.nextRadio()
        assertEquals(HomeProRadioFragmentActions.NEXT_RADIO, tab.actionsLiveData.now())

        // Without a player yet, the tab moves its own position.
        tab.currentPosition.value = 1
        assertEquals("Rádio Palavra", tab.selectedRadio.now()!!.title)
        assertEquals(false, tab.hasNext.now())
        assertEquals(true, tab.hasPrevious.now())
    }

    @Test
    fun aLoadingStreamHidesPlayAndTheSwitchButtons() {
        val tab = radioTab("Rádio Louvor", "Rádio Palavra")
        tab.playerStatus.value = MediaPlayerStatus.LOADING
        assertEquals(true, tab.showLoading.now())
        assertEquals(false, tab.hasChangeRadioButtons.now())
        assertEquals(false, tab.showPlayButton.now())

        tab.playerStatus.value = MediaPlayerStatus.PLAYING
        assertTrue(tab.showPauseButton.now()!!)
        assertTrue(tab.hasChangeRadioButtons.now()!!)
        assertFalse(tab.showLoading.now()!!)
    }
}
