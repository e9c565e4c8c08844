package br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio

import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.models.player.MediaPlayerStatus
import kotlinx.coroutines.flow.FlowCollector
import app.resources.ProcessState
import app.ui.SnackbarUtils

class AccessTokenCollector(val fragment: DallatixDetailAudioFragment) :
    FlowCollector<ProcessState> {

    override suspend fun emit(value: ProcessState) {
        handleState(value)
    }

    /**
     * Processed data is the user's access token for the audio host, a String; a non-String
     * payload throws a cast exception.
     */
    suspend fun handleState(state: ProcessState) {
        if (state is ProcessState.Processed) {
            (state.data as String?).let { token ->
                fragment.viewModel.audioSession.token = token.orEmpty()
                // Connect only after the token is set, so the session can open its source.
                fragment.connectOrBind()
            }
        } else if (state is ProcessState.Error) {
            // postValue allows this to run off the main thread.
            fragment.viewModel.statusLive.postValue(MediaPlayerStatus.FAIL_PREPARED)
            SnackbarUtils.showIndefiniteMessage(
                fragment.requireContext(),
                fragment.binding.root,
                R.string.remote_view_music_player_error
            )
        }
    }
}
