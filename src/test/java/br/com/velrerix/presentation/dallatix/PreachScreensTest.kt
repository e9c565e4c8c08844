/*
 * Drives the preach screens end to end under Robolectric against the stub backend: detail tabs,
 * the audio player and its service, text-read reporting, materials, and the series search with its
 * filter screen. Each test first seeds PreachesArea (and DownloadsArea for materials), then builds
 * the activity from an Intent and checks only views that are actually shown. Audio tests share two
 * fields: a local socket server that streams the audio, and a service controller that stands in
 * for the real bound service. The @After method tears both down so the next test starts with
 * neither.
 */
package br.com.velrerix.presentation.dallatix

import app.resources.ProcessState
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding.DallatixDetailAudioFragmentBinding
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.models.player.Media
import br.com.velrerix.models.player.MediaPlayerStatus
import br.com.velrerix.models.player.MusicPlayerImpl
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailActivity
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio.DallatixDetailAudioFragment
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.DallatixHomeActivity
import br.com.velrerix.presentation.dallatix.pages.filter.DallatixSeriesFilterActivity
import br.com.velrerix.presentation.dallatix.pages.search.DallatixSeriesSearchActivity
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailActivity
import br.com.velrerix.presentation.service.MediaPlayerServiceImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import stubs.server.DownloadsArea
import stubs.server.PreachesArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.shownWithText
import testutil.tapText
import java.net.InetAddress
import java.net.ServerSocket
import java.time.LocalDate
import java.util.concurrent.TimeUnit

/**
 * A preach's detail as a series card opens it (its text tab, its audio player's controls, the reading
 * of a text reported, its materials), and the series search and its filter screen from the preaches home.
 */
@RunWith(RobolectricTestRunner::class)
class PreachScreensTest {
    /**
     * Wires the app's real data, domain and presentation modules to the stub server, so screens
     * load through their normal repositories.
     */
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    /**
     * Android's findViewsWithText matches any view whose text contains the given string, ignoring
     * case, so a result can include longer labels; the isShown filter drops views in hidden tabs
     * or pages.
     */
    private fun shown(screen: View, text: String) =
        ArrayList<View>().also { screen.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.filter { it.isShown }

    /**
     * Seeds two series, only the first in the "Fé" category and the newer of the two, and puts one
     * preach with audio and text into the first; returns that preach's id.
     */
    private fun addPreaches(): Int {
        val area = backend.area(PreachesArea::class.java)
        val faith = area.addSeries("Vida de oração", "Pr. João", false, false, LocalDate.of(2024, 3, 1), area.addCategory("Fé"))
        area.addSeries("Lar", "Pra. Ana", false, false, LocalDate.of(2024, 2, 1))
        return area.addPreach(faith, "Orar sempre", "Pr. João", "http://127.0.0.1:9/a.mp3", null, "Orai sem cessar.", false)
    }

    @Test
    fun thePreachShowsItsTextTab() {
        val id = addPreaches()
        val intent = Intent(ApplicationProvider.getApplicationContext(), DallatixDetailActivity::class.java)
            .putExtra(DallatixDetailActivity.DALLATIX_ID, id)
        val screen = Robolectric.buildActivity(DallatixDetailActivity::class.java, intent).setup().visible().get().window.decorView
        // Waits for both the title and the "Texto" tab label, so the click below lands on a
        // laid-out tab.
        awaitUntil { shown(screen, "Orar sempre").isNotEmpty() && shown(screen, "Texto").isNotEmpty() }

        var tab = shown(screen, "Texto").first()
        // The matched view is the tab's label; climbing parents reaches the clickable tab that
        // owns it.
        while (!tab.isClickable) tab = tab.parent as View
        tab.performClick()
        awaitUntil { shown(screen, "Orai sem cessar.").isNotEmpty() }
    }

    private var audioService: ServiceController<MediaPlayerServiceImpl>? = null
    private var audioHost: ServerSocket? = null

    @After
    fun stopTheAudio() {
        // The service's running flag is the process's: the next test finds none running.
        audioService?.destroy()
        // Closing the socket makes the server thread's pending accept fail, which ends its loop.
        audioHost?.close()
    }

    /**
     * Returns the controller rather than the activity, so callers can drive lifecycle steps such
     * as pause.
     */
    private fun openPreach(id: Int) = Robolectric.buildActivity(DallatixDetailActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), DallatixDetailActivity::class.java).putExtra(DallatixDetailActivity.DALLATIX_ID, id))
        .setup().visible()

    /** A preach's audio on this machine: 31 s of silent MP3 frames (MPEG-1 layer III, 128 kbit/s, 44.1 kHz, zeroed side info). */
    private fun audioOnThisMachine(): String {
        // Port 0 lets the OS choose a free port, with a backlog of 50, bound to loopback only; the
        // socket is kept in audioHost so @After closes it.
        val host = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1")).also { audioHost = it }
        Thread {
            while (true) {
                // accept throws once the socket is closed; runCatching turns that into null and
                // the loop breaks.
                val socket = runCatching { host.accept() }.getOrNull() ?: break
                val frame = ByteArray(417).also { it[0] = 0xFF.toByte(); it[1] = 0xFB.toByte(); it[2] = 0x90.toByte() }
                // Every connection gets the same complete response: Content-Length is 1200 × 417 =
                // 500400 bytes, matching the 1200 frame writes, and write errors from a client
                // that hangs up are swallowed.
                runCatching { socket.getOutputStream().apply { write("HTTP/1.1 200 OK\r\nContent-Type: audio/mpeg\r\nContent-Length: ${1200 * 417}\r\n\r\n".toByteArray()); repeat(1200) { write(frame) }; flush() } }
            }
        }.apply { isDaemon = true }.start()
        // The port in the URL is the one the OS picked.
        return "http://127.0.0.1:${host.localPort}/sermao.mp3"
    }

    /** Opens a preach with audio and returns its player once play is accepted: play waits for the user's audio token. */
    private fun openAudioPreach(): DallatixDetailAudioFragment {
        val area = backend.area(PreachesArea::class.java)
        // The preach has audio only, with no video or text, so the detail shows the audio
        // fragment.
        val screen = openPreach(area.addPreach(0, "Orar sempre", "Pr. João", audioOnThisMachine(), null, null, false)).get()
        // Waits until the audio fragment is visible and its view model reports Processed, so the
        // player binding exists.
        awaitUntil { screen.supportFragmentManager.fragments.any { it is DallatixDetailAudioFragment && it.view?.isShown == true && it.viewModel.state.value is ProcessState.Processed } }
        // Runs anything the fragment posted to the main thread before the service is wired.
        shadowOf(Looper.getMainLooper()).idle()
        // No service runs yet, as for a new user; Android creates the one play starts and hands its binder to the screen.
        audioService = Robolectric.buildService(MediaPlayerServiceImpl::class.java).create()
        // Makes Robolectric answer a bindService for this component with the created service's
        // binder, since Robolectric does not start or bind services by itself.
        shadowOf(backend.app).setComponentNameAndServiceForBindService(
            ComponentName(backend.app, MediaPlayerServiceImpl::class.java), audioService!!.get().onBind(null))
        // single() fails the test unless exactly one audio fragment is attached.
        return screen.supportFragmentManager.fragments.filterIsInstance<DallatixDetailAudioFragment>().single()
    }

    /**
     * The fragment's view is inflated with data binding, so its binding is found from the view.
     */
    private fun playerOf(audio: DallatixDetailAudioFragment) = DataBindingUtil.getBinding<DallatixDetailAudioFragmentBinding>(audio.requireView())!!

    @Test
    fun thePreachAudioPlaysFromTocarAndPausesFromPausar() {
        val player = playerOf(openAudioPreach())
        // Before play, play, rewind and forward are shown and pause is hidden.
        assertTrue(player.dallatixDetailAudioPlayIv.isShown && player.dallatixDetailAudioRewindIv.isShown && player.dallatixDetailAudioForwardIv.isShown)
        assertFalse(player.dallatixDetailAudioPauseIv.isShown)

        player.dallatixDetailAudioPlayIv.performClick()
        // The player runs on its own clock: the main looper moves it on.
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS); player.dallatixDetailAudioPauseIv.isShown }
        assertFalse(player.dallatixDetailAudioPlayIv.isShown)
        player.dallatixDetailAudioPauseIv.performClick()
        // Pausing swaps the controls back: play shown and pause hidden.
        awaitUntil { player.dallatixDetailAudioPlayIv.isShown && !player.dallatixDetailAudioPauseIv.isShown }
    }

    @Test
    fun theSkipButtonsMoveTheAudioTenSeconds() {
        val audio = openAudioPreach()
        val player = playerOf(audio)
        player.dallatixDetailAudioPlayIv.performClick()
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS); player.dallatixDetailAudioPauseIv.isShown }
        player.dallatixDetailAudioPauseIv.performClick()
        // Progress is read after pausing so it cannot move between this read and the skips.
        val at = audio.getMusicPlayer()!!.progress
        player.dallatixDetailAudioForwardIv.performClick()
        // Forward adds 10_000 ms: a pause at 1200 should read 11200, and rewind brings it back to
        // 1200.
        assertEquals(at + 10_000, audio.getMusicPlayer()!!.progress)
        player.dallatixDetailAudioRewindIv.performClick()
        assertEquals(at, audio.getMusicPlayer()!!.progress)
    }

    @Test
    fun mediaPreparedRightAfterAStopKeepsThePlayer() {
        val url = audioOnThisMachine()
        // A bare Media pointing at the local stream, used without any screen or service.
        val media = object : Media { override fun getResource() = url; override fun getTitle() = "Orar sempre"; override fun getToken() = "" }
        val player = MusicPlayerImpl(backend.app)
        player.prepare(media, true)
        // The looper is stepped 200 ms at a time until the player reports PLAYING.
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS); player.playerStatus == MediaPlayerStatus.PLAYING }
        player.stop()
        player.prepare(media, true)
        // Past the 500 ms after which a stop alone releases the player: the new media still holds it.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        // Any status other than FREE shows the second prepare kept the player.
        assertNotEquals(MediaPlayerStatus.FREE, player.playerStatus)
        // Releases the player directly, since no service or screen owns this one.
        player.releasePlayer()
    }

    @Test
    fun aTextPreachReadIsReportedWhenItsScreenIsLeft() {
        val area = backend.area(PreachesArea::class.java)
        // A text-only preach, with no audio or video URL.
        val screen = openPreach(area.addPreach(0, "Palavra", "Pr. João", null, null, "Orai sem cessar.", false))
        awaitUntil { screen.get().shownWithText("Orai sem cessar.").isNotEmpty() }
        // Pausing the screen is what sends the read report; the stub area records each report it
        // receives.
        screen.pause()
        awaitUntil { area.plays().isNotEmpty() }
        // single() also checks that only one report was sent.
        assertEquals("text", area.plays().single().get("media_type").asString)
    }

    @Test
    fun theMaterialsTabListsThePreachsMaterialsAndOpensThem() {
        val area = backend.area(PreachesArea::class.java)
        val id = area.addPreach(0, "Palavra", "Pr. João", null, null, "Orai sem cessar.", false)
        // The material points at a download seeded in DownloadsArea, whose title is what the tab
        // lists.
        area.addMaterial(id, backend.area(DownloadsArea::class.java).addDownload(0, "Roteiro da célula", "roteiro.pdf"))
        val screen = openPreach(id).get()
        awaitUntil { screen.shownWithText("Materiais").isNotEmpty() }
        var tab = screen.shownWithText("Materiais").first()
        while (!tab.isClickable) tab = tab.parent as View
        tab.performClick()
        awaitUntil { screen.shownWithText("Roteiro da célula").isNotEmpty() }
        screen.tapText("Roteiro da célula")

        // Robolectric records the Intent the screen tried to start instead of launching it, so the
        // download detail is built from that Intent by hand.
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(DownloadDetailActivity::class.java.name, opened.component!!.className)
        val detail = Robolectric.buildActivity(DownloadDetailActivity::class.java, opened).setup().visible().get()
        awaitUntil { detail.shownWithText("Roteiro da célula").isNotEmpty() }
    }

    @Test
    fun theSearchListsTheSeriesThatMatchOrSaysItFoundNone() {
        addPreaches()
        // Started without an Intent, so the search begins with no text and no filter.
        val screen = Robolectric.buildActivity(DallatixSeriesSearchActivity::class.java).setup().visible().get().window.decorView
        screen.findViewById<EditText>(R.id.dallatix_search_input)!!.setText("oração")
        awaitUntil { shown(screen, "Vida de oração").isNotEmpty() }
        // Contains-matching would also catch longer labels, so only a view whose exact text is
        // "Lar" would mean that series was listed.
        check(shown(screen, "Lar").none { (it as android.widget.TextView).text.toString() == "Lar" })
        // A search that finds nothing says so.
        screen.findViewById<EditText>(R.id.dallatix_search_input)!!.setText("zzz")
        awaitUntil { shown(screen, "Nenhuma pregação encontrada.").isNotEmpty() && shown(screen, "Vida de oração").isEmpty() }
    }

    @Test
    fun aCategoryChosenInTheFilterScreenNarrowsTheSearch() {
        addPreaches()
        val home = Robolectric.buildActivity(DallatixHomeActivity::class.java).setup().visible().get()
        shadowOf(home).clickMenuItem(R.id.dallatix_series_search)
        // The search activity is built from the Intent the home's menu item produced, just as the
        // system would have received it.
        val search = Robolectric.buildActivity(DallatixSeriesSearchActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible()
        search.get().findViewById<View>(R.id.dallatix_series_floating_filter)!!.performClick()
        val filter = Robolectric.buildActivity(DallatixSeriesFilterActivity::class.java, shadowOf(search.get()).nextStartedActivity)
        // Pausing and stopping the search mimics it being covered by the filter screen, so
        // resuming it later follows the real return path.
        search.pause().stop()
        val filters = filter.setup().visible().get()
        // "Fé" is the only category seeded, and it holds "Vida de oração" alone.
        awaitUntil { filters.shownWithText("Fé").isNotEmpty() }
        filters.tapText("Fé")
        filters.findViewById<View>(R.id.dallatix_series_filter_filter_button)!!.performClick()
        // Applying the filter finishes the filter screen.
        assertTrue(filters.isFinishing)

        filter.pause().stop()
        // Restarting and resuming the search should apply the saved "Fé" filter: "Vida de oração"
        // is listed and "Lar", which has no category, is not.
        search.restart().resume()
        val screen = search.get().window.decorView
        awaitUntil { shown(screen, "Vida de oração").isNotEmpty() }
        check(shown(screen, "Lar").none { (it as android.widget.TextView).text.toString() == "Lar" })
    }
}
