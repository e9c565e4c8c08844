/*
 * Backs a live broadcast detail screen by exposing the channel, current transmission, selected
 * sub-screen, share results and per-name reaction counts as LiveData. Two endless loops start in
 * init: one fetches reaction counts every two minutes, and one batches local reaction taps into a
 * WorkManager request every twenty seconds, both ticking in 100 ms steps. reactionsMutex
 * arbitrates between them. A fetch unlocks itself, but each send leaves it locked until
 * restoreReactions or releaseReactionsLock runs, and while it is locked new taps go to
 * bufferedReactions instead of pendingReactions. Until one of those is called after a send,
 * neither loop advances.
 */
package br.com.velrerix.presentation.live.detail

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.presentation.live.LiveChannelUI
import br.com.velrerix.presentation.live.home.LiveTransmissionUI
import com.google.gson.Gson
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import app.live.LiveReaction
import app.live.LiveReactionSummary
import app.live.LiveTransmission
import app.mapper.Mapper
import app.resources.Response2
import app.sharing.ShareUseCase
import app.share2.ShareContent
import live.GetLiveReactionsUseCase
import util.single.LiveDataUtils
import util.single.SingleUseValue

class LiveDetailViewModel(
    currentChannelUI: LiveChannelUI?,
    application: Application,
    private val transmissionsMapper: Mapper<LiveTransmission, LiveTransmissionUI>,
    private val getLiveReactionsUseCase: GetLiveReactionsUseCase,
    private val shareUseCase: ShareUseCase,
) : AndroidViewModel(application) {

    /**
     * Milliseconds until the next fetch; starting at 0 makes the first fetch run as soon as the
     * lock is free.
     */
    private var updateCountdown = 0L
    /**
     * Two minutes, 120000 ms, between reaction fetches; each send also pushes the next fetch back
     * by this amount.
     */
    private val updateInterval = 2L * 60 * 1000
    private val sendInterval = 20L * 1000
    /**
     * Counts down only while reactions are pending and the lock is free, so 20000 ms needs 200
     * ticks of 100 ms with something queued.
     */
    private var sendCountdown = sendInterval

    /**
     * Taps waiting for the interval loop or sendReactionsInstantly; only appended to while
     * reactionsMutex is unlocked.
     */
    private val pendingReactions = ArrayList<LiveReaction>()

    // Reactions added while the mutex is held; merged into pendingReactions on restore or after a fetch
    private val bufferedReactions = ArrayList<LiveReaction>()

    // Held while reactions are being sent or fetched
    private val reactionsMutex = Mutex()

    /**
     * Holds the most recently enqueued send request so an observer can follow that work and then
     * call restoreReactions or releaseReactionsLock.
     */
    val sendWorkData = MutableLiveData<WorkRequest>()

    private val _shareResultLiveData = MutableLiveData<Response2<Any>>()
    val shareResults: LiveData<Response2<Any>> = _shareResultLiveData

    private val _channelLiveData = MutableLiveData(currentChannelUI)
    val channelLiveData: LiveData<LiveChannelUI?> = _channelLiveData

    private val _transmissionLiveData = MutableLiveData(currentChannelUI?.transmission)
    val transmissionLiveData: LiveData<LiveTransmissionUI?> = _transmissionLiveData

    private val _screenLiveData = MutableLiveData<SingleUseValue<LiveScreen>>(SingleUseValue(LiveScreen.HOME))
    val screenLiveData: LiveData<SingleUseValue<LiveScreen>> = _screenLiveData

    private val _feedbackLiveData = MutableLiveData<Response2<Any>>()
    val feedbackLiveData: LiveData<Response2<Any>> = _feedbackLiveData

    /**
     * Null until the first fetch or restore fills it, so addReaction cannot record local counts
     * before then.
     */
    private val _reactionCountsData = MutableLiveData<HashMap<String, LiveReactionSummary>>()
    val reactionCountsData = _reactionCountsData
    val shareSection = ShareSection.LIVE

    /**
     * Mirrors the screen for data binding; updateScreen sets it synchronously while the LiveData
     * is updated through postValue.
     */
    val selectedScreen = ObservableField(_screenLiveData.value?.get())

    init {
        startUpdatingLiveReactions()
        startSendingReactionsOnInterval()
    }

    /**
     * Queues a tap and bumps the displayed count at once. The tap is buffered instead of queued
     * while a send or fetch holds the lock. An existing summary is incremented and the LiveData
     * refreshed; an unseen name gets a summary of 1 put into the map without a refresh.
     */
    fun addReaction(name: String) {

        val reaction = LiveReaction(
            name = name,
            date = Date(),
            transmissionId = _transmissionLiveData.value?.id ?: 0L
        )
        if (!reactionsMutex.isLocked) {
            pendingReactions.add(reaction)
        } else {
            bufferedReactions.add(reaction)
        }

        val countsMap = _reactionCountsData.value

        val count = countsMap?.get(name)
        if (count != null) {
            count.total++
            LiveDataUtils.refresh(_reactionCountsData)
        } else {
            countsMap?.set(name, LiveReactionSummary(name, 1))
        }
    }

    /**
     * Toggles the selection: choosing the screen already shown returns to HOME, so DONATION then
     * DONATION gives HOME, while DONATION then ASK_FOR_PRAYER gives ASK_FOR_PRAYER. With no stored
     * screen the comparison fails and the chosen screen is used.
     */
    private fun updateScreen(screen: LiveScreen) {
        _screenLiveData.value?.get().let {
            val newScreen = if (it == screen) LiveScreen.HOME else screen
            _screenLiveData.postValue(SingleUseValue(newScreen))
            selectedScreen.set(newScreen)
        }
    }

    /**
     * Ends the lock a send left held without merging anything; Mutex.unlock throws
     * IllegalStateException if the lock is not held.
     */
    fun releaseReactionsLock() {
        reactionsMutex.unlock()
    }

    fun selectScreen(liveScreen: LiveScreen) {
        updateScreen(liveScreen)
    }

    /**
     * Sends pending and buffered taps now instead of waiting for the interval. lock() suspends
     * until any running fetch or send releases the mutex, and this send keeps it held afterwards.
     */
    fun sendReactionsInstantly() {
        if (pendingReactions.isEmpty() && bufferedReactions.isEmpty()) return
        viewModelScope.launch {
            reactionsMutex.lock()
            val copyReactions = ArrayList<LiveReaction>().apply {
                addAll(pendingReactions)
                addAll(bufferedReactions)
            }
            val inputData = LiveDetailSendReactionWorker.createInputData(
                _transmissionLiveData.value?.id ?: 0L,
                copyReactions
            )
            // Cleared after the input is built so the same taps are not sent twice.
            pendingReactions.clear()
            bufferedReactions.clear()


            val workRequestDefault = OneTimeWorkRequestBuilder<LiveDetailSendReactionWorker>()
                .setInputData(inputData)
                .build()

            sendWorkData.value = workRequestDefault

            WorkManager.getInstance(getApplication()).enqueue(sendWorkData.value!!)
            // Resetting both countdowns delays the next fetch by two minutes and the next interval
            // send by twenty seconds.
            updateCountdown = updateInterval
            sendCountdown = sendInterval
        }
    }

    /**
     * Each pass waits 100 ms while the lock is held, the queue is empty or the countdown is above
     * zero; once all three are clear it sends pendingReactions and leaves the mutex locked.
     */
    private fun startSendingReactionsOnInterval() {

        viewModelScope.launch {
            while (true) {
                if (reactionsMutex.isLocked) {
                    delay(100L)
                    continue
                }
                if (pendingReactions.isEmpty()) {
                    delay(100L)
                    continue
                }
                if (sendCountdown > 0L) {
                    delay(100L)
                    sendCountdown -= 100L
                    continue
                }
                reactionsMutex.lock()
                val inputData = LiveDetailSendReactionWorker.createInputData(
                    _transmissionLiveData.value?.id ?: 0L,
                    pendingReactions
                )
                pendingReactions.clear()
                val workRequestDefault = OneTimeWorkRequestBuilder<LiveDetailSendReactionWorker>()
                    .setInputData(inputData)
                    .build()
                sendWorkData.value = workRequestDefault
                WorkManager.getInstance(getApplication()).enqueue(sendWorkData.value!!)
                updateCountdown = updateInterval
                sendCountdown = sendInterval
            }
        }
    }

    /**
     * Posts loading, then runs the share use case on the IO dispatcher, which is why results are
     * delivered with postValue. Any error is reported as a new Throwable without the original
     * failure.
     */
    fun share() {
        _shareResultLiveData.postValue(Response2.loading())
        viewModelScope.launch(Dispatchers.IO) {
            // The channel id is narrowed to Int, and the title comes from the channel's own
            // transmission, not transmissionLiveData.
            val content = ShareContent(_channelLiveData.value?.id?.toInt(), null, shareSection.value, null, _channelLiveData.value?.transmission?.title)
            when (val shareResult = shareUseCase.execute(content)) {
                is Result.Success -> {
                    _shareResultLiveData.postValue(Response2.success(shareResult.data))
                }
                is Result.Error -> {
                    _shareResultLiveData.postValue(Response2.error(Throwable("")))
                }
            }
        }
    }

    /**
     * Completes a send by reading JSON-encoded reaction summaries and an optional new transmission
     * from the worker's Data. It replaces the counts with those summaries, re-adds taps made while
     * the send held the lock, then releases the lock. When names are duplicated, the last summary
     * is kept.
     */
    fun restoreReactions(data: Data) {

        val gson = Gson()

        val reactionsString =
            data.getStringArray("br.com.velrerix.reactions_array_key")
        val newTransmission =
            data.getString("br.com.velrerix.reactions_new_transmission_key")

        newTransmission?.let {
            val liveTransmission = gson.fromJson(it, LiveTransmission::class.java)
            _transmissionLiveData.postValue(transmissionsMapper.map(liveTransmission))
        }

        val reactions = reactionsString?.map {
            gson.fromJson(it, LiveReactionSummary::class.java)
        }

        val countsMap = HashMap<String, LiveReactionSummary>().apply {
            reactions!!.forEach {
                this[it.name] = it
            }
        }

        // Assigned through value rather than postValue so updateReactionCounts reads the new map
        // immediately; this requires the main thread.
        _reactionCountsData.value = countsMap
        // Must run before bufferedReactions is cleared; for example, a summary of 10 for a name
        // plus two buffered taps of that name shows 12.
        updateReactionCounts()

        // restore the reactions and unlock
        pendingReactions.addAll(bufferedReactions)
        bufferedReactions.clear()
        reactionsMutex.unlock()
    }

    /**
     * Adds each buffered tap to its name's total, only for names already in the map, then
     * refreshes once. It also restarts the send countdown so the merged taps wait a full 20
     * seconds.
     */
    private fun updateReactionCounts() {
        _reactionCountsData.value?.keys?.forEach { name ->
            val count = bufferedReactions.filter { it.name == name }.count()

            _reactionCountsData.value?.get(name)?.let {
                it.total += count
            }
        }

        LiveDataUtils.refresh(_reactionCountsData)

        sendCountdown = sendInterval
    }

    /**
     * Fetches reaction counts for the current transmission, holding the lock during the call so
     * taps made meanwhile are buffered. The lock is released whatever the result.
     */
    private fun startUpdatingLiveReactions() {
        viewModelScope.launch {
            while (true) {
                if (reactionsMutex.isLocked) {
                    delay(100L)
                    continue
                }
                if (updateCountdown > 0L) {
                    delay(100L)
                    updateCountdown -= 100L
                    continue
                }
                reactionsMutex.lock()
                when (
                    val reactionsResult = getLiveReactionsUseCase.getLiveReactions(_transmissionLiveData.value?.id ?: 0L)
                ) {
                    is Result.Success -> {
                        val paginated = reactionsResult.data
                        // Server counts replace the map only when no local taps are unsent;
                        // otherwise they would overwrite counts already incremented by
                        // addReaction.
                        if (pendingReactions.isEmpty() && bufferedReactions.isEmpty()) {
                            val newMap = HashMap<String, LiveReactionSummary>().apply {
                                paginated.objects.forEach {
                                    this[it.name] = it
                                }
                            }
                            _reactionCountsData.postValue(newMap)
                        }
                        // A new transmission changes the id used by later taps, sends and fetches.
                        paginated.newTransmission?.let { transmission ->
                            _transmissionLiveData.postValue(transmissionsMapper.map(transmission))
                        }
                    }
                    else -> Unit
                }
                updateCountdown = updateInterval
                // Taps made during the fetch join the queue the send loop reads, as after a send.
                pendingReactions.addAll(bufferedReactions)
                bufferedReactions.clear()
                reactionsMutex.unlock() // unlock anyway
            }
        }
    }

    enum class ShareType {
        COPY,
        FACEBOOK,
        WHATS_APP,
        TELEGRAM,
    }

    /**
     * HOME is the initial screen and the one a repeated selection toggles back to.
     */
    enum class LiveScreen {
        HOME,
        DONATION,
        ACCEPT_JESUS,
        ASK_FOR_PRAYER,
    }
}
