package br.com.velrerix.presentation.youtube

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import app.databinding.PlayerViewBinding
import br.com.velrerix.comuvidaplena.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * The app's video player (layout velrerix_player_view): a YouTube player on the
 * android-youtube-player library for YouTube urls; other players (a live stream's video view) are
 * added to it as children. It keeps the playing video's time and duration, in seconds.
 */
class VelreRixPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: PlayerViewBinding? = PlayerViewBinding.inflate(LayoutInflater.from(context), this, true)

    var youTubePlayer: YouTubePlayer? = null
        private set

    /** Duration of the loaded video, in seconds (0 until known). */
    var totalTime = 0f
        private set

    /** Position of the playing video, in seconds. */
    var currentTime = 0f
        private set

    /**
     * Loads the YouTube video of [url] (a watch, short, embed or live url, or a bare video id),
     * tied to [lifecycle]; once its duration is known it moves to [startPercent] (0 to 100) of it.
     * [listener] is told when the video plays.
     */
    fun initialize(url: String, startPercent: Float, lifecycle: Lifecycle, listener: YouTubeListener? = null) {
        val playerView: YouTubePlayerView = binding?.youTubePlayerView ?: findViewById<YouTubePlayerView>(R.id.you_tube_player_view)!!
        val videoId = videoIdOf(url)
        lifecycle.addObserver(playerView)
        playerView.initialize(object : AbstractYouTubePlayerListener() {
            private var resumed = startPercent <= 0f

            override fun onReady(youTubePlayer: YouTubePlayer) {
                this@VelreRixPlayerView.youTubePlayer = youTubePlayer
                youTubePlayer.loadOrCueVideo(lifecycle, videoId, 0f)
            }

            override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
                totalTime = duration
                if (!resumed && duration > 0f) {
                    resumed = true
                    youTubePlayer.seekTo(duration * startPercent.coerceAtMost(100f) / 100f)
                }
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                currentTime = second
            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                if (state == PlayerConstants.PlayerState.PLAYING) listener?.showVideo()
            }
        })
    }

    companion object {
        /** The video id of a YouTube url; a text that is no url is taken as the id itself. */
        fun videoIdOf(url: String): String {
            val uri = Uri.parse(url.trim())
            uri.getQueryParameter("v")?.let { return it }
            val segments = uri.pathSegments.orEmpty()
            return when {
                uri.host.isNullOrEmpty() -> url.trim()
                uri.host!!.endsWith("youtu.be") -> segments.firstOrNull() ?: url
                else -> segments.lastOrNull() ?: url
            }
        }
    }
}
