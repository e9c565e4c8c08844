/*
 * Exercises the live feature against a stub backend under Robolectric, with repositories, use
 * cases and the home view model built by hand. Each test seeds channels and transmissions in the
 * stub's LiveArea, timed around the current clock, and only then builds the view model; it asks
 * for nothing before its LiveData is polled. Results are read in two ways: view model LiveData is
 * polled through await, which pumps the paused main looper, while repository and use case calls
 * run inside runBlocking. Reaction totals are checked both in the returned summary and in what the
 * LiveArea stored.
 */
package br.com.velrerix.presentation.live.home

import android.os.Looper
import app.live.LiveReaction
import app.mapper.ListMapper
import app.mapper.NullableListMapper
import app.mapper.NullableMapper
import app.resources.ProcessState
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.live.LiveReactionRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.live.LiveRemoteDataSourceImpl
import br.com.velrerix.data.repository.LiveReactionRepositoryImpl
import br.com.velrerix.data.repository.LiveRepositoryImpl
import br.com.velrerix.presentation.live.LiveChannelUI
import live.GetLiveHomeUseCase
import live.LiveHomeDataSource
import live.GetLiveReactionsUseCase
import live.PostLiveReactionsUseCase
import livehome.LiveHomeFormatter
import livehome.ResourceStringProvider
import livemapping.LiveItemMapper
import livemapping.LiveMapper
import livemapping.LiveReactionListMapper
import livemapping.LiveReactionMapper
import livemapping.LiveReactionSummaryMapper
import livemapping.LiveTransmissionMapper
import livemapping.LiveTransmissionsMapper
import kotlinx.coroutines.runBlocking
import networkmappers.MetaMapper
import networkmappers.PagedListMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.LiveArea
import testutil.StubBackendRule
import java.time.LocalDateTime
import java.util.Date
import java.util.concurrent.TimeUnit

/** Live: the channels and next transmissions of the live home, and the reactions sent during a transmission. */
@RunWith(RobolectricTestRunner::class)
class LiveTest {
    /**
     * Gives each test a fresh stub server and application; get() supplies whatever collaborator
     * each constructor below asks for.
     */
    @get:Rule
    val backend = StubBackendRule()

    // Wired as the app's Koin definitions wire them.
    private fun liveRepository() = LiveRepositoryImpl(
        backend.get(),
        LiveRemoteDataSourceImpl(backend.get()),
        LiveTransmissionsMapper(
            NullableListMapper(LiveTransmissionMapper(NullableMapper(LiveItemMapper()))),
            PagedListMapper(MetaMapper(), NullableListMapper(LiveItemMapper())),
        ),
        PagedListMapper(MetaMapper(), NullableListMapper(LiveItemMapper())),
        LiveMapper(),
    )

    /**
     * Posting maps the server's answer through the summary mapper (a list of reactions plus a
     * nullable item), while reading maps a list of reaction lists.
     */
    private fun reactionRepository() = LiveReactionRepositoryImpl(
        LiveReactionRemoteDataSourceImpl(backend.get()),
        LiveReactionSummaryMapper(ListMapper(LiveReactionMapper()), NullableMapper(LiveItemMapper())),
        ListMapper(LiveReactionListMapper()),
    )

    /**
     * One repository serves both the use case and the data source, so both read the same seeded
     * backend; the string provider feeds both the formatter and the second list mapper.
     */
    private fun homeViewModel(): LiveHomeViewModel {
        val repository = liveRepository()
        val strings = ResourceStringProvider(backend.app.resources)
        return LiveHomeViewModel(
            GetLiveHomeUseCase(repository), LiveHomeDataSource(repository),
            ListMapper(LiveHomeFormatter(NullableMapper(strings))), ListMapper(strings), backend.app
        )
    }

    /**
     * Polls for up to 5 seconds: each round runs 10 ms of main looper work so posted LiveData
     * updates land, then returns the first non-null read. If every read is null, it throws
     * IllegalStateException with "nothing arrived".
     */
    private fun <T> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            // The main looper is paused under Robolectric; without idleFor, main-thread posts
            // would never run and every read would stay null.
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            read()?.let { return it }
            // Gives background coroutines time to progress between rounds.
            Thread.sleep(10)
        }
        error("nothing arrived")
    }

    @Test
    fun homeShowsTheLiveChannelAndTheNextTransmissions() {
        val live = backend.area(LiveArea::class.java)
        // The first transmission started 30 minutes ago and ends in 60, so the channel counts as
        // live; the second begins 8 hours from now.
        val now = LocalDateTime.now()
        val channel = live.addChannel("Culto", "youtube", "https://www.youtube.com/watch?v=abc123")
        live.addTransmission(channel, "Culto da manhã", now.minusMinutes(30), now.plusMinutes(60))
        live.addTransmission(channel, "Culto da noite", now.plusHours(8), now.plusHours(10))

        val viewModel = homeViewModel()

        val channels: List<LiveChannelUI> = await { viewModel.channels.value }
        assertEquals("Culto", channels.single().title)
        assertTrue(channels.single().isLive)
        // While the state is not Processed, or its data is not a list, the read is null and
        // polling continues.
        val transmissions = await { (viewModel.transmissions.value as? ProcessState.Processed)?.data as? List<*> }
        // Expects the seeded order, with the earlier transmission first.
        assertEquals(listOf("Culto da manhã", "Culto da noite"), transmissions.map { (it as LiveTransmissionUI).title })
        // A separate repository on the same backend reports Success(true) while a transmission is
        // in progress.
        assertEquals(true, runBlocking { (liveRepository().getCheckLiveEvent() as Result.Success).data })
    }

    @Test
    fun reactionsSentDuringATransmissionAreTotalledAndUnknownOnesRefused() {
        val live = backend.area(LiveArea::class.java)
        val now = LocalDateTime.now()
        // The transmission window runs from 5 minutes ago to 55 minutes ahead, so reactions fall
        // inside it.
        val transmission = live.addTransmission(live.addChannel("Culto", "multiplier", "https://stream.example/live.m3u8"),
            "Culto", now.minusMinutes(5), now.plusMinutes(55))
        val reactions = reactionRepository()

        // One batch of three reactions: "amen" twice and "loved" once.
        val sent = runBlocking {
            PostLiveReactionsUseCase(reactions).execute(transmission, listOf(
                LiveReaction("amen", Date(), transmission), LiveReaction("amen", Date(), transmission), LiveReaction("loved", Date(), transmission)))
        }
        val totals = (sent as Result.Success).data.objects.associate { it.name to it.total }
        assertEquals(2, totals["amen"])
        assertEquals(1, totals["loved"])
        // Dropping zero totals leaves only the names sent, so the stored map must be exactly amen
        // 2, loved 1.
        assertEquals(mapOf("amen" to 2, "loved" to 1), live.reactionTotals(transmission).filterValues { it > 0 })
        val read = runBlocking { GetLiveReactionsUseCase(reactions).getLiveReactions(transmission) }
        assertEquals(2, (read as Result.Success).data.objects.first { it.name == "amen" }.total)

        // An unknown reaction name fails the whole post as Result.Error, and the stored "amen"
        // total stays 2, so a refused batch adds nothing.
        val refused = runBlocking { PostLiveReactionsUseCase(reactions).execute(transmission, listOf(LiveReaction("boo", Date(), transmission))) }
        assertTrue(refused is Result.Error)
        assertEquals(2, live.reactionTotals(transmission)["amen"])
    }

    @Test
    fun anOfflineChannelIsNotOpenedAndAnUnreachableServerShowsAnError() {
        val live = backend.area(LiveArea::class.java)
        val now = LocalDateTime.now()
        val channel = live.addChannel("Culto", "youtube", "https://www.youtube.com/watch?v=abc123")
        // The only transmission starts 8 hours from now, so the channel is offline.
        live.addTransmission(channel, "Culto da noite", now.plusHours(8), now.plusHours(10))
        val viewModel = homeViewModel()

        val offline = await { viewModel.channels.value }.single()
        assertFalse(offline.isLive)
        viewModel.selectChannel(offline)
        // Selecting an offline channel leaves channelSelection empty, so no player is opened.
        assertNull(viewModel.channelSelection.value)

        // With the server closed, the reload that retry starts must fail; the error is read
        // through get() and must carry a non-blank message.
        backend.server.close()
        viewModel.retry()
        val error = await { viewModel.homeState.value?.get() as? ProcessState.Error }
        assertTrue(error.message.isNotBlank())
    }
}
