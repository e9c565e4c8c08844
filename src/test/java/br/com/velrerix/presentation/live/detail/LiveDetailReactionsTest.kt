/*
 * Checks how a live's reaction counts combine the server's totals with the member's own taps, and
 * that the send worker delivers a batch of reactions or asks for a retry. Each test adds a channel
 * and a transmission running now on the stub backend. The detail view model is built directly
 * through screen(), and batches are delivered by running the worker synchronously through send().
 * Server counts are read back through the live area. The tests that build a view model cancel its
 * coroutines at the end so they do not keep running after the test.
 */
package br.com.velrerix.presentation.live.detail

import android.os.Looper
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.api.ShareRepository
import app.live.LiveReaction
import app.mapper.ListMapper
import app.mapper.NullableMapper
import app.sharing.ShareUseCase
import br.com.velrerix.data.data_sources.live.LiveReactionRemoteDataSourceImpl
import br.com.velrerix.data.network.service.GeneralService
import br.com.velrerix.data.repository.LiveReactionRepositoryImpl
import br.com.velrerix.presentation.live.ChannelType
import br.com.velrerix.presentation.live.LiveChannelUI
import br.com.velrerix.presentation.live.home.LiveTransmissionUI
import java.time.LocalDateTime
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.runBlocking
import live.GetLiveReactionsUseCase
import live.PostLiveReactionsUseCase
import livehome.ResourceStringProvider
import livemapping.LiveItemMapper
import livemapping.LiveReactionListMapper
import livemapping.LiveReactionMapper
import livemapping.LiveReactionSummaryMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.LiveArea
import testutil.StubBackendRule
import testutil.awaitUntil

/** A live's reactions: the server's totals with the member's own taps on top, and the batch the send worker delivers. */
@RunWith(RobolectricTestRunner::class)
class LiveDetailReactionsTest {
    // The worker takes its use case from Koin, as the app's modules give it.
    @get:Rule
    val backend = StubBackendRule(module {
        // The worker's repository comes from the same helper the screen uses, so both reach the
        // stub backend through the same data source and mappers.
        single { reactionRepository() }
        single { PostLiveReactionsUseCase(get<LiveReactionRepositoryImpl>()) }
    })

    private val live get() = backend.area(LiveArea::class.java)

    /**
     * Wires the remote data source to the stub backend's GeneralService and wraps it with the
     * summary and list mappers. It is called once for Koin and once per screen, so each caller
     * gets its own instance.
     */
    private fun reactionRepository(): LiveReactionRepositoryImpl = LiveReactionRepositoryImpl(
        LiveReactionRemoteDataSourceImpl(backend.get<GeneralService>()),
        LiveReactionSummaryMapper(ListMapper(LiveReactionMapper()), NullableMapper(LiveItemMapper())),
        ListMapper(LiveReactionListMapper()),
    )

    /**
     * The transmission started five minutes ago and ends in fifty-five, so the current time falls
     * inside it; returns its id.
     */
    private fun transmission(): Long {
        val now = LocalDateTime.now()
        return live.addTransmission(live.addChannel("Culto", "multiplier", "https://stream.example/live.m3u8"),
            "Culto", now.minusMinutes(5), now.plusMinutes(55))
    }

    /**
     * Builds the detail view model for that transmission, with the reactions use case on its own
     * repository; sharing throws, since no test here shares.
     */
    private fun screen(transmission: Long) = LiveDetailViewModel(
        LiveChannelUI(1, "Culto", ChannelType.STEAMING, "", null, null, null, true,
            LiveTransmissionUI(transmission, "Culto", "", "", "15", "dez", null), false, null),
        backend.app, ResourceStringProvider(backend.app.resources), GetLiveReactionsUseCase(reactionRepository()),
        ShareUseCase(ShareRepository { error("not shared here") }),
    )

    /**
     * Runs the send worker once, on the calling thread. The direct executor runs each task
     * immediately, each reaction is stamped now for the given transmission, and a progress or
     * foreground update would throw and fail the test.
     */
    private fun send(transmission: Long, vararg names: String): ListenableWorker.Result {
        val direct = Executor { it.run() }
        val input = LiveDetailSendReactionWorker.createInputData(transmission, names.map { LiveReaction(it, Date(), transmission) })
        val params = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> error("no progress here") }, ForegroundUpdater { _, _, _ -> error("no foreground here") })
        // runBlocking waits for doWork, so the backend already holds the batch when the worker's
        // result is returned.
        return runBlocking { LiveDetailSendReactionWorker(backend.app, params).doWork() }
    }

    /**
     * Polls for up to 15 s. Each round advances the main looper by 10 ms so posted LiveData
     * updates land, then returns the first non-null read; it throws if nothing arrives in time.
     */
    private fun <T> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            read()?.let { return it }
            Thread.sleep(10)
        }
        error("nothing arrived")
    }

    @Test
    fun serverTotalsShowWithOwnTapsAndTheWorkerDeliversTheBatch() {
        val transmission = transmission()
        // Two amen taps reach the server before the screen opens, so the screen's first fetch
        // should see a total of 2.
        assertTrue(send(transmission, "amen", "amen") is ListenableWorker.Result.Success)

        val screen = screen(transmission)
        assertEquals(2, await { screen.reactionCountsData.value?.get("amen") }.total)
        // addReaction raises the count at once, on top of the server total: 2 + 1 = 3, with no new
        // fetch awaited.
        screen.addReaction("amen")
        assertEquals(3, screen.reactionCountsData.value!!["amen"]!!.total)

        // The second batch carries the screen's amen plus a loved. The server ends with amen 2 + 1
        // = 3 and loved 1, and filterValues drops reactions whose total is zero.
        val sent = send(transmission, "amen", "loved")
        assertTrue(sent is ListenableWorker.Result.Success)
        assertEquals(mapOf("amen" to 3, "loved" to 1), live.reactionTotals(transmission).filterValues { it > 0 })
        // Cancels the view model's running coroutines so they do not outlive the test.
        screen.viewModelScope.coroutineContext.cancelChildren()
    }

    @Test
    fun aTapWhileTheCountsAreFetchedGoesOutWithTheNextBatch() {
        val transmission = transmission()
        // The screen's first fetch of the counts is still on its way when the member taps.
        val screen = screen(transmission)
        screen.addReaction("amen")
        // Advancing the main looper 21 s per round moves past the 20 s batch window, so the tap
        // made during the first fetch must reach the server as amen 1.
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(21, TimeUnit.SECONDS); live.reactionTotals(transmission)["amen"] == 1 }
        screen.viewModelScope.coroutineContext.cancelChildren()
    }

    @Test
    fun aRefusedBatchIsRetried() {
        val transmission = transmission()
        // The stub refuses a boo batch, and the worker answers Retry.
        assertTrue(send(transmission, "boo") is ListenableWorker.Result.Retry)
        // A missing amen entry counts as zero, so the refused batch must leave no amen counted.
        assertEquals(0, live.reactionTotals(transmission)["amen"] ?: 0)
    }
}
