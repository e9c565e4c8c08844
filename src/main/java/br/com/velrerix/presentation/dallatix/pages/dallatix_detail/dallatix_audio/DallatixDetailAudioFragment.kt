/*
 * Plays a Dallatix item's audio through the player held by MediaPlayerServiceImpl and shows its
 * position on a seek bar. onViewCreated wires the status observer, seek bar, padding and token
 * loading, and bindActions turns view-model commands into player calls. A PLAY with no player
 * starts and binds the service; onServiceConnected then either adopts the service's player or, if
 * that player holds different media, stops it and waits for FREE to bind again.
 * viewModel.statusLive is the shared hub: player callbacks are written into it and
 * bindMediaPlayerStatus reacts to them. The flags serviceBound, prepareOnConnect and rebindPending
 * carry state between these callbacks.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import analytics.formatDuration
import app.databinding.DallatixDetailAudioFragmentBinding
import app.resources.ProcessState
import app.ui.SnackbarUtils
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.domain.model.dallatix.DallatixPlayMedia
import br.com.velrerix.models.player.IMusicPlayer
import br.com.velrerix.models.player.MediaPlayer
import br.com.velrerix.models.player.MediaPlayerObserver
import br.com.velrerix.models.player.MediaPlayerStatus
import br.com.velrerix.presentation.service.MediaPlayerServiceImpl
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The dallatix value is only handed to the view model's factory; showDetails, showFooter and
 * compactLayout are read once in onViewCreated and applyLayoutPadding.
 */
class DallatixDetailAudioFragment(
    dallatix: Dallatix,
    internal val listener: DallatixAudioListener,
    private val showDetails: Boolean = true,
    private val showFooter: Boolean = false,
    private val compactLayout: Boolean = false
) : Fragment(), MediaPlayerObserver {
    /**
     * Assigned in onCreateView, so any method that touches views must run after it.
     */
    internal lateinit var binding: DallatixDetailAudioFragmentBinding
    /**
     * Koin builds the view model with the dallatix passed as its parameter.
     */
    internal val viewModel: DallatixDetailAudioViewModel by viewModel {
        parametersOf(dallatix)
    }
    /**
     * Runs the once-per-second progressUpdater loop and the deferred observer removal in the FREE
     * branch.
     */
    internal val mainHandler = Handler()
    /**
     * Player in use, adopted in onServiceConnected only when its media matches this session; set
     * back to null on STOPPED, disconnect and destroy.
     */
    internal var player: IMusicPlayer? = null
    /**
     * Service player found holding other media; kept only until its FREE status arrives.
     */
    internal var boundPlayer: IMusicPlayer? = null
    /**
     * Holds the result of bindService and guards every unbindService call.
     */
    internal var serviceBound = false
    /**
     * Set only by the media-mismatch branch of onServiceConnected; consumed by the FREE branch.
     */
    internal var rebindPending = false

    /**
     * connectOrBind reads this to decide between binding to a running service and waiting for
     * PLAY.
     */
    val isServiceRunning: Boolean
        get() = MediaPlayerServiceImpl.isRunning()

    private fun observeUserAccessToken() {
        lifecycleScope.launch {
            // Collection runs in the fragment's lifecycleScope, not the view's.
            viewModel.state.collect(AccessTokenCollector(this@DallatixDetailAudioFragment))
        }
    }

    /**
     * Repassa a atualização ao ViewModel enquanto o fragmento estiver anexado.
     */
    fun refreshData() {
        if (!isDetached) viewModel.pause()
    }

    internal fun seekToSavedProgress() {
        // Saved progress is a percentage from 0 to 100; a missing entry counts as 0.0.
        val progress = viewModel.audioSession.mediaProgress(DallatixPlayMedia.AUDIO)?.percent ?: 0.0

        // A zero or negative value means there is nothing to restore, so the player stays where it
        // is.
        if (progress <= 0) return

        player?.apply {
            // With duration 200000 ms and progress 25.0 this gives 200000 * 0.25 = 50000 ms.
            val currentPosition = (duration * (progress / 100)).toInt()

            seekTo(currentPosition)
            // The subtitle shows the time remaining and the duration label shows the elapsed time.
            binding.dallatixDetailAudioSubtitleTv.text = formatDuration(duration - currentPosition)
            binding.dallatixDetailAudioDurationTv.text = formatDuration(currentPosition)
            // The percentage is written to the seek bar as is, while progressUpdater scales
            // positions to the bar's max.
            binding.dallatixDetailAudioSb.progress = progress.toInt()
        }
    }


    private fun setupSeekBar() {
        binding.dallatixDetailAudioSb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar, progress: Int, fromUser: Boolean
            ) {
                // Atualiza o TextView com o progresso do player enquanto a barra está sendo movida
                if (fromUser) binding.dallatixDetailAudioSubtitleTv.text = formatDuration(
                    player?.progress ?: 0
                )
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // O usuário começou a mover a barra, então removemos o Runnable para evitar atualizações
                mainHandler.removeCallbacks(progressUpdater)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // O usuário soltou a barra, buscamos a posição e reiniciamos o Runnable
                player?.seekTo(((player?.duration ?: 0) * (seekBar.progress.toFloat() / binding.dallatixDetailAudioSb.max)).toInt())
                // The loop restarts only while playing; removing it first keeps a single pending
                // callback.
                if (viewModel.statusLive.value == MediaPlayerStatus.PLAYING) {
                    mainHandler.removeCallbacks(progressUpdater)
                    mainHandler.post(progressUpdater)
                }
            }
        })
    }

    private fun applyLayoutPadding() {
        // Margins and padding are first cleared, then normal padding is applied on all four sides.
        if (compactLayout) {
            binding.cardDallatixDetailAudioContainer.setPadding(0, 0, 0, 0)
            (binding.cardDallatixDetailAudio.layoutParams as LinearLayout.LayoutParams).apply {
                setMargins(0, 0, 0, 0)
                // Reassigning the layout params makes the view apply the changed margins.
                binding.cardDallatixDetailAudio.layoutParams = this
            }
            val padding = resources.getDimension(R.dimen.padding_or_margin_normal).toInt()
            binding.cardDallatixDetailAudioContainer.setPadding(padding, padding, padding, padding)
            binding.cardDallatixDetailAudioContainer.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.transparent)
            )
            binding.cardDallatixDetailAudio.elevation = 0f
        }
    }

    /**
     * Inicializa (se necessário) e faz bind ao MediaPlayerServiceImpl.
     */
    internal fun startAndBindService() {
        // Does nothing if already bound, so repeated PLAY presses do not bind twice.
        if (serviceBound) return

        val serviceIntent = Intent(requireContext(), MediaPlayerServiceImpl::class.java)
        // Starting the service as well as binding it means it is not tied to this binding alone;
        // teardown calls stopService explicitly.
        ContextCompat.startForegroundService(requireContext(), serviceIntent)

        // Dispara o bind
        serviceBound = requireActivity().bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)
        // Tells onServiceConnected to prepare this session's media on the fresh player.
        prepareOnConnect = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DallatixDetailAudioFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model is bound to the layout, which is tied to the view lifecycle.
        binding.bindViewModel(viewModel)


        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches from the player and stops the progress loop before unbinding and stopping the
        // service.
        player?.removeObserver(this)
        player = null
        mainHandler.removeCallbacks(progressUpdater)
        if (serviceBound) {
            requireActivity().unbindService(connection)
            requireActivity().stopService(Intent(requireContext(), MediaPlayerServiceImpl::class.java))
        }

        // Resets the flags so a later connection starts from scratch.
        prepareOnConnect = true
        serviceBound = false
    }

    override fun onResume() {
        super.onResume()

        binding.root.requestLayout()
    }

    override fun onStatusChange(status: MediaPlayerStatus) {
        // Player callbacks are funnelled into statusLive so bindMediaPlayerStatus handles them on
        // the view's lifecycle.
        viewModel.statusLive.value = status
    }

    override fun onStop() {
        super.onStop()

        // Pauses only while autoPlay is true; autoPlay is set when a paused or prepared player is
        // reattached and cleared once PLAYING is seen.
        if (viewModel.autoPlay) player?.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The status observer is registered before the access token starts loading.
        bindMediaPlayerStatus()
        setupSeekBar()
        applyLayoutPadding()
        observeUserAccessToken()
        viewModel.loadSoundCloudAccessToken()

        if (!showDetails) binding.dallatixDetailAudioTitleTv.visibility = View.GONE

        if (showFooter) binding.dallatixDetailAudioDivider.visibility = View.INVISIBLE
    }

    internal fun bindActions() {
        // Called from connectOrBind and again from onServiceConnected: one observer per view.
        if (viewModel.actionRequestsLive.hasObservers()) return
        viewModel.actionRequestsLive.observe(viewLifecycleOwner, FunctionObserver({ action ->
            when ((action as DallatixDetailAudioCommand).action) {
                DallatixDetailAudioAction.PLAY -> {
                    // PLAY works only once the token state is Processed; on Error it retries
                    // loading, and in any other state it is ignored.
                    if (viewModel.state.value is ProcessState.Processed) {

                        // Without a player, playback starts later through onServiceConnected and
                        // the PREPARED status.
                        if (player == null) startAndBindService()

                        else {
                            // FREE means the player holds no media, so this session's media is
                            // prepared; otherwise it resumes unless autoPlay is set.
                            if ((player as MediaPlayer?)?.playerStatus == MediaPlayerStatus.FREE) {
                                player?.let {
                                    it.prepare(viewModel.audioSession.createMedia())
                                }
                            } else {
                                if (!viewModel.autoPlay) (player as MediaPlayer?)?.play()
                            }
                        }

                        // Called for every PLAY in the Processed state, whichever branch ran.
                        listener.showAudio()
                    } else if (viewModel.state.value is ProcessState.Error) viewModel.loadSoundCloudAccessToken() }

                DallatixDetailAudioAction.PAUSE -> (player as MediaPlayer?)?.pause()

                DallatixDetailAudioAction.FORWARD -> player?.apply {
                    // Offsets are in milliseconds: 10 * 1000 moves 10 seconds, so 5000 becomes
                    // 15000.
                    seekTo(progress + 10 * 1000)
                }

                DallatixDetailAudioAction.REWIND -> player?.apply {
                    seekTo(progress - 10 * 1000)
                }

                DallatixDetailAudioAction.STOP -> (player as MediaPlayer?)?.stop()

                else -> {}
            }
        }))
    }

    private fun bindMediaPlayerStatus() {
        viewModel.statusLive.observe(viewLifecycleOwner, FunctionObserver({ status ->
            when (status) {
                MediaPlayerStatus.PREPARED -> {
                    // Restores the saved position first; unless autoPlay is set it plays and marks
                    // PLAYING itself, which starts the progress loop.
                    seekToSavedProgress()
                    if (viewModel.autoPlay.not()) {
                        (player as MediaPlayer?)?.play()
                        viewModel.statusLive.value = MediaPlayerStatus.PLAYING
                    }
                }

                MediaPlayerStatus.STOPPED -> {
                    // Stop ends the session: it detaches, unbinds, stops the service and resets
                    // the flags so the next PLAY binds anew.
                    player?.removeObserver(this)
                    if (serviceBound) {
                        requireActivity().unbindService(connection)
                        requireActivity().stopService(Intent(requireContext(), MediaPlayerServiceImpl::class.java))
                        player = null
                        prepareOnConnect = true
                        serviceBound = false
                    }
                }

                MediaPlayerStatus.PAUSED -> {
                    mainHandler.removeCallbacks(progressUpdater)
                }

                MediaPlayerStatus.PLAYING -> {
                    // Remove-then-post keeps exactly one progress callback queued; clearing
                    // autoPlay lets later PLAY and PREPARED events call play again.
                    mainHandler.removeCallbacks(progressUpdater)
                    mainHandler.post(progressUpdater)
                    viewModel.autoPlay = false
                }

                MediaPlayerStatus.ENDED -> {
                    binding.dallatixDetailAudioSubtitleTv.text = formatDuration(0)
                }

                MediaPlayerStatus.FREE -> {
                    // Only the mismatch branch of onServiceConnected sets this flag, after
                    // stopping the old player.
                    if (rebindPending) {
                        rebindPending = false
                        // Removed after the player's notify loop that delivers this FREE: removing
                        // inside that loop breaks its iteration.
                        boundPlayer?.let { old -> mainHandler.post { old.removeObserver(this@DallatixDetailAudioFragment) } }
                        boundPlayer = null
                        startAndBindService()
                    }
                }

                MediaPlayerStatus.FAIL_PREPARED -> {
                    // A failed prepare shows an indefinite message and releases the service.
                    SnackbarUtils.showIndefiniteMessage(
                        requireActivity(),
                        binding.root,
                        R.string.remote_view_music_player_error
                    )

                    if (serviceBound) {
                        requireActivity().unbindService(connection)
                        requireActivity().stopService(Intent(requireContext(), MediaPlayerServiceImpl::class.java))
                        serviceBound = false
                    }
                }

                else -> {}
            }
        }))
    }

    /**
     * Binds without starting the service; prepareOnConnect false makes the connection reuse the
     * player's current state instead of preparing.
     */
    private fun bindToService() {
        val serviceIntent = Intent(requireContext(), MediaPlayerServiceImpl::class.java)
        serviceBound = requireActivity().bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)
        prepareOnConnect = false
    }

    internal fun connectOrBind() {
        // A running service is bound to reuse its player; otherwise only the action handlers are
        // registered, and the service starts on PLAY.
        if (isServiceRunning) bindToService()
        else bindActions()
    }

    fun getMusicPlayer(): IMusicPlayer? = player

    /**
     * True means the next connected player is prepared with this session's media; false means its
     * existing state is mirrored.
     */
    internal var prepareOnConnect = true

    internal val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // The binder is cast to the service's LocalBinder to reach its player directly.
            val binder = service as MediaPlayerServiceImpl.LocalBinder
            val p = binder.service.player
            // Registered here too, so actions work when binding started from connectOrBind.
            bindActions()

            // A player already holding media that differs, by equality, from this session's
            // createMedia() is not adopted.
            if (p?.preparedMedia != null && p.preparedMedia != viewModel.audioSession.createMedia()) {
                boundPlayer = p
                prepareOnConnect = false
                (boundPlayer as? MediaPlayer)?.registerObserver(this@DallatixDetailAudioFragment)
                serviceBound = true

                boundPlayer?.apply {
                    if (preparedMedia != viewModel.audioSession.createMedia()) {
                        // The stop should lead to FREE, which the FREE branch handles because of
                        // this flag.
                        rebindPending = true
                        (this as MediaPlayer).stop()
                    }
                }
                return
            }

            // Otherwise the service's player becomes this fragment's player.
            player = p
            (player as? MediaPlayer)?.registerObserver(this@DallatixDetailAudioFragment)
            serviceBound = true

            if (prepareOnConnect) {
                // Mirrors the current status before preparing, so observers see where the player
                // starts from.
                viewModel.statusLive.value = (player as? MediaPlayer)?.playerStatus
                (player as? MediaPlayer)?.prepare(viewModel.audioSession.createMedia(), false)
            } else {
                val status = (p as? MediaPlayer)?.playerStatus
                viewModel.statusLive.value = status

                when (status) {
                    // A paused or prepared player is moved to the saved position and autoPlay is
                    // set, which holds back the automatic play in PREPARED and PLAY.
                    MediaPlayerStatus.PAUSED, MediaPlayerStatus.PREPARED -> {
                        seekToSavedProgress()
                        viewModel.autoPlay = true
                    }
                    else -> {}
                }
            }
        }

        override fun onServiceDisconnected(className: ComponentName) {
            (player as? MediaPlayer)?.removeObserver(this@DallatixDetailAudioFragment)
            player = null
            serviceBound = false
        }
    }

    /**
     * Runnable para atualizar a SeekBar
     */
    internal val progressUpdater: Runnable = object : Runnable {
        override fun run() {
            // Runs only while PLAYING; any other status ends the loop until it is posted again.
            if (viewModel.statusLive.value == MediaPlayerStatus.PLAYING) {
                player?.apply {
                    // Scales elapsed time to the bar: max 100, progress 30000, duration 120000
                    // gives 25.
                    val progress =
                        ((binding.dallatixDetailAudioSb.max.toFloat() * (this.progress.toFloat() / duration.toFloat()))).toInt()

                    binding.dallatixDetailAudioDurationTv.text = formatDuration(this.progress)
                    binding.dallatixDetailAudioSubtitleTv.text = formatDuration(duration - this.progress)

                    // Certificar que o valor está dentro dos limites
                    if (progress in 0..binding.dallatixDetailAudioSb.max) {
                        // The animated setProgress overload exists from API 24 (N) onward.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            binding.dallatixDetailAudioSb.setProgress(progress, true)
                        } else {
                            binding.dallatixDetailAudioSb.progress = progress
                        }

                        // Reschedules itself only when the value is within range, so an
                        // out-of-range value stops the loop.
                        mainHandler.postDelayed(progressUpdater, 1000)
                    }
                }
            }
        }
    }
}
