/*
 * Drives a radio player screen whose player lives in RadioPlayerService, reached by binding to
 * that service. Taps arrive through radioViewModel.actionsLiveData and either start and bind the
 * service or call the bound RadioPlayer directly. The player reports back through onStatusChange,
 * which posts into radioViewModel.playerStatus; the observer in bindData reacts by playing once
 * prepared, or by unbinding and stopping the service once stopped. The bound and fresh flags
 * decide whether a new connection pushes this screen's list and position into the player or pulls
 * the player's state into the view model.
 */
package br.com.velrerix.presentation.home.pro

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.databinding.HomeProRadioFragmentBinding
import app.ui.ToastUtils
import analytics.AnalyticsEventBuilder
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.models.player.MediaPlayerObserver
import br.com.velrerix.models.player.MediaPlayerStatus
import br.com.velrerix.models.player.RadioPlayer
import br.com.velrerix.presentation.base.extensions.disable
import br.com.velrerix.presentation.base.extensions.enable
import br.com.velrerix.presentation.service.RadioPlayerService
import home.HomeRadio
import livedata.refresh
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeProRadioFragment : Fragment(), MediaPlayerObserver {

    private val homeViewModel: HomeProViewModel by sharedViewModel()
    private val radioViewModel: HomeProRadioViewModel by viewModel()

    /**
     * Non-null only while connected to the service; when null, next and previous only move
     * currentPosition in the view model.
     */
    private var radioPlayer: RadioPlayer? = null

    /**
     * Holds the return value of bindService, so it is true before onServiceConnected runs;
     * onDestroy and the STOPPED branch unbind only when it is set.
     */
    private var bound: Boolean = false

    // True when the player still has to receive the radio list from this screen
    private var fresh: Boolean = true

    private lateinit var binding: HomeProRadioFragmentBinding

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            // Assumes the binder is RadioPlayerService.LocalBinder, so the service must hand out
            // that local binder.
            radioPlayer = (service as RadioPlayerService.LocalBinder).getService().player
            radioPlayer?.registerObserver(this@HomeProRadioFragment)

            bound = true

            // The screen's state is pushed into the player, for example a null list and null
            // position become an empty list and position 0, and prepareRadio later leads to
            // PREPARED, which the observer in bindData turns into play.
            if (fresh) {
                radioPlayer?.radioList = radioViewModel.radios.value ?: emptyList()
                radioPlayer?.selectedRadioPos = radioViewModel.currentPosition.value ?: 0

                radioViewModel.playerStatus.postValue(radioPlayer?.playerStatus)

                radioPlayer?.prepareRadio()
            } else {
                // The service was already running, so the player's list is copied back into the
                // view model as adapters built with id 0, and its position and status follow.
                radioViewModel.radios.postValue(radioPlayer?.radioList?.map {
                    RadioEntityAdapter(HomeRadio(0, it.title, it.image, it.resource))
                })
                radioViewModel.currentPosition.postValue(radioPlayer?.selectedRadioPos)
                radioViewModel.playerStatus.postValue(radioPlayer?.playerStatus)
            }
        }

        // Clears the player and the flag but does not call unbindService.
        override fun onServiceDisconnected(className: ComponentName?) {
            radioPlayer?.removeObserver(this@HomeProRadioFragment)
            radioPlayer = null

            bound = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Creates the view model before the binding is inflated
        radioViewModel

        binding = HomeProRadioFragmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(radioViewModel)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindData()
        bindInterface()

        // Runs after the observers are registered, so the values posted on connection reach them.
        bindIfRunning()
    }

    override fun onStatusChange(status: MediaPlayerStatus) {
        radioViewModel.playerStatus.postValue(status)
    }

    override fun onDestroy() {
        // Unbinding uses the activity because the bind calls were made on it.
        radioPlayer?.removeObserver(this@HomeProRadioFragment)
        radioPlayer = null

        if (bound) requireActivity().unbindService(serviceConnection)
        fresh = true
        bound = false

        super.onDestroy()
    }

    private fun bindToService() {
        // Connects to a running service without starting it; setting fresh to false makes the
        // connection pull the player's state instead of overwriting it.
        if (RadioPlayerService.isRunning()) {
            val intent = Intent(requireActivity().applicationContext, RadioPlayerService::class.java)
            bound = requireActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
            fresh = false
        }
    }

    private fun bindIfRunning() {
        if (isServiceRunning()) bindToService()
    }

    private fun isServiceRunning() = RadioPlayerService.isRunning()

    private fun startAndBindService() {
        // Prevents a second bind while a connection is already recorded.
        if (bound) return

        val intent = Intent(requireActivity().applicationContext, RadioPlayerService::class.java)
        ContextCompat.startForegroundService(requireActivity().applicationContext, intent)
        bound = requireActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        // onServiceConnected arrives later on the main thread, so it reads this value and pushes
        // the screen's list into the new player.
        fresh = true
    }

    private fun sendAction(action: String) {
        val event = AnalyticsEventBuilder()
        event.putString("action", action)
        event.logEvent(requireContext(), "radio")
    }

    private fun bindData() {
        radioViewModel.playerStatus.observe(viewLifecycleOwner) {
            when (it) {
                // Playback starts automatically once preparation ends; the PLAYING value posted
                // next falls through to the empty branch.
                MediaPlayerStatus.PREPARED -> {
                    radioPlayer?.play()
                    radioViewModel.playerStatus.postValue(MediaPlayerStatus.PLAYING)
                }

                MediaPlayerStatus.CHANGED_RADIO -> {
                    // The player picked a new radio itself, so the view model's position is synced
                    // from it.
                    radioViewModel.currentPosition.postValue(radioPlayer?.selectedRadioPos)
                }

                MediaPlayerStatus.STOPPED -> {
                    // Stopping unbinds and stops the service and resets both flags, so the next
                    // PLAY goes through startAndBindService again.
                    radioPlayer?.removeObserver(this)

                    if (bound) {
                        requireActivity().unbindService(serviceConnection)
                        requireActivity().stopService(Intent(requireContext(), RadioPlayerService::class.java))
                        radioPlayer = null

                        fresh = true
                        bound = false
                    }
                }

                MediaPlayerStatus.FAIL_PREPARED -> {
                    ToastUtils.showShortCenteredToast(
                        requireActivity(),
                        R.string.remote_view_radio_player_error
                    )
                }

                else -> {}
            }
        }

        homeViewModel.radiosLiveData.observe(viewLifecycleOwner) {
            // Only applied while not bound, so a list from the shared view model does not replace
            // the one the running player holds; empty or null lists are ignored.
            if (!it.isNullOrEmpty() && !bound) {
                radioViewModel.radios.value = it
                radioViewModel.currentPosition.refresh()
            }
        }
    }

    private fun bindInterface() {
        radioViewModel.hasNext.observe(viewLifecycleOwner) {
            // hasNext controls image1 and hasPrevious controls image2; a disabled control is shown
            // at half opacity.
            if (it) {
                binding.image1.enable()
                binding.image1.alpha = 1f
            } else {
                binding.image1.disable()
                binding.image1.alpha = 0.5f
            }
        }

        radioViewModel.hasPrevious.observe(viewLifecycleOwner) {
            if (it) {
                binding.image2.enable()
                binding.image2.alpha = 1f
            } else {
                binding.image2.disable()
                binding.image2.alpha = 0.5f
            }
        }

        radioViewModel.actionsLiveData.observe(viewLifecycleOwner) {
            when (it) {
                HomeProRadioFragmentActions.PLAY -> {
                    // With no player the service is started and bound; with a player in FREE
                    // status the radio is prepared again, and any other status resumes with play.
                    when (radioPlayer) {
                        null -> {
                            sendAction("start")
                            startAndBindService()
                        }

                        else -> {
                            when (radioPlayer?.playerStatus) {
                                MediaPlayerStatus.FREE -> {
                                    sendAction("start")
                                    radioPlayer?.prepareRadio()
                                }

                                else -> {
                                    sendAction("play")
                                    radioPlayer?.play()
                                }
                            }
                        }
                    }
                }

                HomeProRadioFragmentActions.PAUSE -> {
                    sendAction("pause")
                    radioPlayer?.pause()
                }

                HomeProRadioFragmentActions.NEXT_RADIO -> {
                    sendAction("change")

                    if (radioPlayer != null) {
                        radioPlayer?.nextRadio()
                    } else {
                        // Without a player only the view model's position moves by one, for
                        // example 2 becomes 3; a null position is posted as null.
                        radioViewModel.currentPosition.postValue(radioViewModel.currentPosition.value?.plus(1))
                    }
                }

                HomeProRadioFragmentActions.PREVIOUS_RADIO -> {
                    sendAction("change")

                    if (radioPlayer != null) {
                        radioPlayer?.previousRadio()
                    } else {
                        radioViewModel.currentPosition.postValue(radioViewModel.currentPosition.value?.minus(1))
                    }
                }

                else -> {}
            }
        }
    }
}
