/*
 * Opens the live home as an activity with the app's Koin modules against the stub backend and
 * checks what it lists and opens. Transmissions are seeded on the live area before the activity
 * starts. The tests then wait for their titles to be visible, click the nearest clickable ancestor
 * of the channel's text, and read the intent the activity started. They also cover a channel with
 * no current transmission, a closed server, and paging kept across a recreation.
 */
package br.com.velrerix.presentation.live.home

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.LiveHomeFragmentBinding
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.live.LiveChannelUI
import br.com.velrerix.presentation.live.detail.LiveDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.LiveArea
import testutil.StubBackendRule
import testutil.awaitUntil
import java.time.LocalDateTime

/** The live home as the menu opens it: the live channel and the next transmissions; the channel opens the live; the pages loaded stay after a recreation. */
@RunWith(RobolectricTestRunner::class)
class LiveHomeScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    @Test
    fun theChannelAndTheNextTransmissionsShowAndTheChannelOpensTheLive() {
        val live = backend.area(LiveArea::class.java)
        val now = LocalDateTime.now()
        val channel = live.addChannel("Canal da Sede", "youtube", "https://www.youtube.com/watch?v=abc123")
        // One transmission runs now and one starts in eight hours, so the channel is live and a
        // later transmission is listed as well.
        live.addTransmission(channel, "Culto da manhã", now.minusMinutes(30), now.plusMinutes(60))
        live.addTransmission(channel, "Culto da noite", now.plusHours(8), now.plusHours(10))

        val activity = Robolectric.buildActivity(LiveHomeActivity::class.java).setup().visible().get()
        val screen = activity.window.decorView
        // Collects the views whose text matches and keeps only those on screen, so hidden copies
        // do not count.
        fun shown(text: String) = ArrayList<View>().also { screen.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.filter { it.isShown }
        awaitUntil { shown("Canal da Sede").isNotEmpty() && shown("Culto da noite").isNotEmpty() }

        var card = shown("Canal da Sede").first()
        // The text view itself has no click listener; walking up the parents finds the card that
        // holds it.
        while (!card.hasOnClickListeners()) card = card.parent as View
        card.performClick()
        awaitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LiveDetailActivity::class.java.name, started.component!!.className)
        // The live opens with the channel passed as a parcelable extra under PARAM_CHANNEL.
        assertEquals("Canal da Sede", started.getParcelableExtra<LiveChannelUI>("PARAM_CHANNEL")!!.title)
    }

    @Test
    fun anOfflineChannelIsNotOpenedAndAnUnreachableServerShowsTheErrorWithRetry() {
        val now = LocalDateTime.now()
        val live = backend.area(LiveArea::class.java)
        // The only transmission starts in eight hours, so the channel has nothing running now.
        live.addTransmission(live.addChannel("Canal da Sede", "youtube", "https://www.youtube.com/watch?v=abc123"), "Culto da noite", now.plusHours(8), now.plusHours(10))

        val activity = Robolectric.buildActivity(LiveHomeActivity::class.java).setup().visible().get()
        val screen = activity.window.decorView
        fun shown(text: String) = ArrayList<View>().also { screen.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.filter { it.isShown }
        awaitUntil { shown("Canal da Sede").isNotEmpty() && shown("Culto da noite").isNotEmpty() }
        var card = shown("Canal da Sede").first()
        while (!card.hasOnClickListeners()) card = card.parent as View
        card.performClick()
        // Idling runs any posted work, so a start queued by the tap would be seen by the next
        // check.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).peekNextStartedActivity())

        // Closing the stub server makes the next home's load fail, which must show the error view
        // with a label and a retry button.
        backend.server.close()
        val offline = Robolectric.buildActivity(LiveHomeActivity::class.java).setup().visible().get()
        // The binding is read from the view of the single LiveHomeFragment.
        val fragment = offline.supportFragmentManager.fragments.single { it is LiveHomeFragment }
        val binding = DataBindingUtil.getBinding<LiveHomeFragmentBinding>(fragment.requireView())!!
        awaitUntil { binding.viewError.container.isShown }
        assertTrue(binding.viewError.label.text.isNotBlank())
        assertTrue(binding.viewError.button.isShown)
    }

    @Test
    fun everyLoadedPageStillShowsAfterTheScreenIsRecreated() {
        val live = backend.area(LiveArea::class.java)
        val channel = live.addChannel("Canal da Sede", "youtube", "https://www.youtube.com/watch?v=abc123")
        val now = LocalDateTime.now()
        // Twenty hour-long transmissions, starting an hour apart from an hour ahead, so all are
        // upcoming and span two pages.
        repeat(20) { live.addTransmission(channel, "Culto $it", now.plusHours(it + 1L), now.plusHours(it + 2L)) }

        val controller = Robolectric.buildActivity(LiveHomeActivity::class.java).setup().visible()
        fun binding() = DataBindingUtil.getBinding<LiveHomeFragmentBinding>(
            controller.get().supportFragmentManager.fragments.single { it is LiveHomeFragment }.requireView())!!
        // binding() is looked up on every call because recreation replaces the fragment and its
        // views; dataCount is the adapter's number of loaded transmissions.
        fun shownCount() = (binding().rcvTransmissions.adapter as LiveTransmissionAdapter).dataCount()
        // The first page holds 15 of the 20.
        awaitUntil { shownCount() == 15 }
        // Scrolling to the bottom loads the second page, the last 5.
        binding().viewContent.apply { scrollTo(0, getChildAt(0).measuredHeight) }
        awaitUntil { shownCount() == 20 }

        // After recreation both pages, 20 transmissions in all, must still be in the adapter
        // without scrolling again.
        controller.recreate()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(20, shownCount())
    }
}
