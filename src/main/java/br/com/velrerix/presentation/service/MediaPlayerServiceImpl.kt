/*
 * Runs the audio player as a service that screens bind to through LocalBinder, so they can drive
 * the same player instance directly. onCreate builds the player and registers the service as its
 * observer. onStatusChange then redraws, cancels or ends the notification whenever the player's
 * status moves. onStartCommand handles the notification's buttons, and any other start intent
 * makes the service foreground. onDestroy undoes onCreate in reverse order.
 */
package br.com.velrerix.presentation.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.models.player.IMusicPlayer
import br.com.velrerix.models.player.MediaPlayerObserver
import br.com.velrerix.models.player.MediaPlayerStatus
import br.com.velrerix.models.player.MusicPlayerImpl

/**
 * Foreground service that owns the preach audio player ([MusicPlayerImpl]); screens bind to it and
 * drive [player], and its notification offers play/pause and stop.
 */
class MediaPlayerServiceImpl : Service(), MediaPlayerObserver {

    /**
     * Null before onCreate and after onDestroy, which is why every use goes through a safe call.
     */
    var player: IMusicPlayer? = null

    private val binder = LocalBinder()

    /**
     * Hands a bound client the service object itself, so binding works only from within the same
     * process.
     */
    inner class LocalBinder : Binder() {
        val service: MediaPlayerServiceImpl
            get() = this@MediaPlayerServiceImpl
    }

    companion object {
        private const val NOTIFICATION_ID = 124
        private const val CHANNEL_ID = "channel_play_music"
        private const val ACTION_PLAY_TOGGLE = "br.com.velrerix.comuvidaplena.ACTION.PLAY_TOGGLE_AUDIO"
        private const val ACTION_STOP = "br.com.velrerix.comuvidaplena.ACTION.STOP_SERVICE_AUDIO"

        /** Set while a service instance is alive, so screens can rebind to its player. */
        private var isRunning = false

        /**
         * Read by screens to learn whether a service instance exists, from onCreate until
         * onDestroy.
         */
        fun isRunning() = isRunning
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onCreate() {
        super.onCreate()

        player = MusicPlayerImpl(baseContext)
        player?.registerObserver(this)

        isRunning = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_PLAY_TOGGLE -> {
                // Any status other than PLAYING counts as paused here, so the button calls play()
                // in every other state.
                if (player?.playerStatus == MediaPlayerStatus.PLAYING) player?.pause() else player?.play()
            }

            ACTION_STOP -> {
                player?.stop()
                // Removes the notification together with the foreground state; stopSelf then leads
                // to onDestroy.
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }

            // Started by a screen: it must become a foreground service at once.
            else -> showNotification()
        }

        // If the system kills the service, it is not recreated until a screen starts it again.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        notificationManager().cancel(NOTIFICATION_ID)
        // The observer goes first, so status changes the release may raise no longer reach
        // onStatusChange on a service that is shutting down.
        player?.removeObserver(this)
        player?.releasePlayer()
        player = null

        isRunning = false

        super.onDestroy()
    }

    override fun onStatusChange(status: MediaPlayerStatus) {
        when (status) {
            // The notification is cancelled here, but the service keeps running.
            MediaPlayerStatus.STOPPED, MediaPlayerStatus.FREE -> notificationManager().cancel(NOTIFICATION_ID)
            MediaPlayerStatus.FAIL_PREPARED -> {
                // A media that failed to prepare ends the whole service, just as the stop button
                // does.
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
            else -> showNotification()
        }
    }

    private fun notificationManager() = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Both actions use request code 0. The two PendingIntents stay distinct because their intents
     * differ in action.
     */
    private fun createActionIntent(action: String): PendingIntent =
        PendingIntent.getService(
            this, 0, Intent(this, MediaPlayerServiceImpl::class.java).setAction(action),
            PendingIntent.FLAG_IMMUTABLE
        )

    private fun showNotification() {
        // Notification channels exist only from Android O. Creating the same channel ID again on
        // each call does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager().createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.media_player_channel_name), NotificationManager.IMPORTANCE_LOW)
            )
        }

        // Sets both the toggle's icon and label and whether the notification is ongoing. For
        // example, a paused player shows the play icon and a notification the user can dismiss.
        val playing = player?.playerStatus == MediaPlayerStatus.PLAYING
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_music_note_white_24dp)
            .setContentTitle(player?.preparedMedia?.title ?: getString(R.string.media_player_channel_name))
            .addAction(
                if (playing) R.drawable.ic_pause_black_24dp else R.drawable.ic_play_arrow_black_24dp,
                getString(if (playing) R.string.media_player_action_pause else R.string.media_player_action_play),
                createActionIntent(ACTION_PLAY_TOGGLE)
            )
            .addAction(R.drawable.ic_close, getString(R.string.media_player_action_stop), createActionIntent(ACTION_STOP))
            .setOngoing(playing)
            .build()

        // Reusing NOTIFICATION_ID replaces the shown notification, so every status change redraws
        // it in place.
        startForeground(NOTIFICATION_ID, notification)
    }
}
