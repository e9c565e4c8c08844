/*
 * Holds the radio player screen state as LiveData. playerStatus and currentPosition are the
 * inputs, and the button, loading and navigation flags are derived from them by map. Play, pause
 * and radio changes are not carried out here. They are posted as commands on actions for the
 * fragment to observe through actionsLiveData.
 */
package br.com.velrerix.presentation.home.pro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import br.com.velrerix.models.player.MediaPlayerStatus

public class HomeProRadioViewModel : ViewModel() {
  public val playerStatus: MutableLiveData<MediaPlayerStatus> =
      MutableLiveData<MediaPlayerStatus>(MediaPlayerStatus.FREE)

  public val radios: MutableLiveData<List<RadioEntityAdapter>> =
      MutableLiveData<List<RadioEntityAdapter>>()

  public val currentPosition: MutableLiveData<Int> = MutableLiveData<Int>(0)

  private val actions: MutableLiveData<HomeProRadioFragmentActions> =
      MutableLiveData<HomeProRadioFragmentActions>(HomeProRadioFragmentActions.NONE)

  /**
   * Recomputed only when currentPosition changes, not when radios changes, and only while
   * observed. With a null or empty list it yields null.
   */
  public val selectedRadio: LiveData<RadioEntityAdapter?> = currentPosition.map {
    if (radios.value.isNullOrEmpty()) null else radios.value!![it]
  }

  /**
   * For a list of 3, position 1 gives 2 < 3, which is true, and position 2 gives 3 < 3, which is
   * false.
   */
  public val hasNext: LiveData<Boolean> = currentPosition.map {
    if (radios.value.isNullOrEmpty()) false else it + 1 < radios.value!!.size
  }

  public val hasPrevious: LiveData<Boolean> = currentPosition.map {
    if (radios.value.isNullOrEmpty()) false else it > 0
  }

  /**
   * Only LOADING hides the change buttons. Every other status, including null, shows them.
   */
  public val hasChangeRadioButtons: LiveData<Boolean> = playerStatus.map {
    it != MediaPlayerStatus.LOADING
  }

  public val showPlayButton: LiveData<Boolean> = playerStatus.map {
    it == MediaPlayerStatus.FREE || it == MediaPlayerStatus.PREPARED || it == MediaPlayerStatus.STOPPED
        || it == MediaPlayerStatus.PAUSED || it == MediaPlayerStatus.CHANGED_RADIO
  }

  public val showPauseButton: LiveData<Boolean> = playerStatus.map { it ===
      MediaPlayerStatus.PLAYING
  }

  public val showLoading: LiveData<Boolean> = playerStatus.map { it === MediaPlayerStatus.LOADING }

  public val actionsLiveData: LiveData<HomeProRadioFragmentActions> = actions

  /**
   * The value of hasNext stays null until the mapped LiveData has an active observer, so without
   * one no command is posted.
   */
  public fun nextRadio() {
    if (hasNext.value == true) {
      actions.postValue(HomeProRadioFragmentActions.NEXT_RADIO)
    }
  }

  public fun pause() {
    actions.postValue(HomeProRadioFragmentActions.PAUSE)
  }

  public fun play() {
    actions.postValue(HomeProRadioFragmentActions.PLAY)
  }

  public fun previousRadio() {
    if (hasPrevious.value == true) {
      actions.postValue(HomeProRadioFragmentActions.PREVIOUS_RADIO)
    }
  }
}
