/*
 * Drives the audio controls on the detail page. Button calls become commands posted through
 * actionRequests for an observer to carry out. The player reports back through statusLive, which
 * is mapped to play, pause and loading visibility. loadSoundCloudAccessToken publishes its
 * progress, error or token through state.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.resources.ProcessState
import usecase.GetUserSoundcloudAccessToken
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.models.player.MediaPlayerStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DallatixDetailAudioViewModel(
    dallatix: Dallatix,
    application: Application,
    private val getUserSoundcloudAccessToken: GetUserSoundcloudAccessToken
) : AndroidViewModel(application) {
    val audioSession = DallatixAudioSession(dallatix)

    private val mutableState = MutableStateFlow<ProcessState>(ProcessState.Idle())
    val state: StateFlow<ProcessState> = mutableState

    /**
     * Starts true, and only startPlayback sets it to false.
     */
    var autoPlay = true

    /**
     * LiveData keeps only the latest command and sends it again to each new observer.
     */
    private val actionRequests = MutableLiveData<DallatixDetailAudioCommand>()
    val actionRequestsLive: LiveData<DallatixDetailAudioCommand> = actionRequests

    /**
     * Public and mutable so the player side can post its status; it starts at FREE, which shows
     * the play button.
     */
    val statusLive: MutableLiveData<MediaPlayerStatus> = MutableLiveData(MediaPlayerStatus.FREE)

    /**
     * Idle and finished statuses give true, so PAUSED shows play; PLAYING, LOADING and any other
     * status fall to else and hide it.
     */
    val showPlayButton: LiveData<Boolean> = statusLive.map {
        when (it) {
            MediaPlayerStatus.PREPARED,
            MediaPlayerStatus.FAIL_PREPARED,
            MediaPlayerStatus.STOPPED,
            MediaPlayerStatus.PAUSED,
            MediaPlayerStatus.ENDED,
            MediaPlayerStatus.FREE,
            MediaPlayerStatus.CHANGED_RADIO -> true
            else -> false
        }
    }

    val showPauseButton: LiveData<Boolean> = statusLive.map {
        it == MediaPlayerStatus.PLAYING
    }

    val showLoading: LiveData<Boolean> = statusLive.map {
        it == MediaPlayerStatus.LOADING
    }

    /**
     * Each call starts a new collection. onStart sets Processing before the first value, catch
     * turns an upstream failure into Error with the exception text, and each emitted token becomes
     * Processed.
     */
    fun loadSoundCloudAccessToken() {
        viewModelScope.launch {
            getUserSoundcloudAccessToken.execute()
                .onStart { mutableState.value = ProcessState.Processing() }
                .catch { mutableState.value = ProcessState.Error(it.toString()) }
                .collect { token ->
                    mutableState.value = ProcessState.Processed(token)
                }
        }
    }

    fun forward() {
        // Setting value must happen on the main thread and replaces any command not yet seen.
        actionRequests.value = DallatixDetailAudioCommand(DallatixDetailAudioAction.FORWARD, null)
    }

    fun pause() {
        actionRequests.value = DallatixDetailAudioCommand(DallatixDetailAudioAction.PAUSE, null)
    }

    fun startPlayback() {
        // Cleared before PLAY is posted, so observers that handle the command already see false.
        autoPlay = false
        play()
    }

    fun play() {
        actionRequests.value = DallatixDetailAudioCommand(DallatixDetailAudioAction.PLAY, null)
    }

    fun rewind() {
        actionRequests.value = DallatixDetailAudioCommand(DallatixDetailAudioAction.REWIND, null)
    }
}
