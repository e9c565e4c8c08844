/*
 * Runs an Android service that owns a RadioPlayer, observes its status and mirrors that status in
 * one ongoing foreground notification built from custom RemoteViews. Taps on the notification's
 * buttons come back as service start intents carrying one of five action strings, and
 * onStartCommand turns each into a player call. The player reports back through onStatusChange,
 * which either rebuilds the notification or tears it down. Each rebuild picks day or night layouts
 * from the current UI mode and renders icons to bitmaps. It also queues Glide loads that later
 * refresh the same notification id, tracked in imageTargets so they can be cancelled before the
 * next rebuild or on destroy.
 */
package br.com.velrerix.presentation.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews

import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatDrawableManager

import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.models.player.MediaPlayerObserver
import br.com.velrerix.models.player.MediaPlayerStatus
import br.com.velrerix.models.player.Radio
import br.com.velrerix.models.player.RadioPlayer
import br.com.velrerix.models.player.RadioPlayerImpl

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import com.bumptech.glide.request.target.NotificationTarget

import androidx.core.app.NotificationCompat

/**
 * Registers itself as the player's observer in onCreate, so after creation onStatusChange drives
 * every notification update.
 */
class RadioPlayerService : Service(), MediaPlayerObserver {

    /**
     * Created in onCreate; every use goes through ?. so a null player makes button actions no-ops
     * and leaves play, pause and progress visibility as the layout defines it.
     */
    var player: RadioPlayer? = null
    /**
     * Shared by every cancel, by startForeground and by NotificationTarget, so all of them
     * act on the same single notification.
     */
    private val notificationId = 123
    /**
     * The same id is used to create the channel and to build the notification, so both must stay
     * equal for the notification to land in this channel on Android O and later.
     */
    private val channelId = "channel_play_radio_1"
    /**
     * onStartCommand matches intent.action against these exact strings, and buildRemoteViews puts
     * the same strings into the button PendingIntents. An action changed on only one side falls
     * through the when and the button does nothing.
     */
    private val playAction = "br.com.velrerix.comuvidaplena.ACTION.PLAY_RADIO"
    private val pauseAction = "br.com.velrerix.comuvidaplena.ACTION.PAUSE_RADIO"
    private val previousAction = "br.com.velrerix.comuvidaplena.ACTION.PREVIOUS_RADIO"
    private val nextAction = "br.com.velrerix.comuvidaplena.ACTION.NEXT_RADIO"
    private val stopAction = "br.com.velrerix.comuvidaplena.ACTION.STOP_SERVICE_RADIO"
    private var notificationManager: NotificationManager? = null
    /**
     * Receives two entries per updateNotification, one for each layout, and is emptied only by
     * clearImageTargets.
     */
    private val imageTargets = mutableListOf<NotificationTarget>()

    private val binder = LocalBinder()

    /**
     * Lets clients in the same process reach the service instance, and through it player, without
     * going through intents.
     */
    inner class LocalBinder : Binder() {
        fun getService(): RadioPlayerService = this@RadioPlayerService
    }

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    companion object {
        /**
         * Set true in onCreate and false in onDestroy, so other code can tell whether an instance
         * exists without binding to it.
         */
        private var isRunning = false

        fun isRunning() = isRunning
    }

    /**
     * Runs on every updateNotification on O and later; re-creating a channel with an existing id
     * keeps a single channel rather than adding another.
     */
    private fun createNotificationChannel() {
        val notificationManager = getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager

        val channelName = "Áudio"
        val channel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "Esse canal é responsável por tocar áudios."
            setShowBadge(false)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }

        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Wires the five button click intents, sets the title and icons, then sets visibility from the
     * player state. For example, when PLAYING with no next radio, pause is shown, play and the
     * progress bar are gone, next is hidden and next_disabled is shown.
     */
    private fun buildRemoteViews(radio: Radio, layoutId: Int): RemoteViews {
        val remoteViews = RemoteViews(packageName, layoutId).apply {
            setOnClickPendingIntent(
                R.id.remote_view_radio_player_play_button,
                createActionIntent(playAction)
            )

            setOnClickPendingIntent(
                R.id.remote_view_radio_player_pause_button,
                createActionIntent(pauseAction)
            )

            setOnClickPendingIntent(
                R.id.remote_view_radio_player_close_button,
                createActionIntent(stopAction)
            )

            setOnClickPendingIntent(
                R.id.remote_view_radio_player_back_button,
                createActionIntent(previousAction)
            )

            setOnClickPendingIntent(
                R.id.remote_view_radio_player_next_button,
                createActionIntent(nextAction)
            )

            setTextViewText(R.id.remote_view_radio_player_txt_title, radio.title)

            // Each icon is rasterized by drawableToBitmap at its intrinsic size and sent as a
            // bitmap, not as a resource id.
            setIconBitmap(this, R.id.remote_view_radio_player_play_button, R.drawable.remote_view_radio_player_ic_play)
            setIconBitmap(this, R.id.remote_view_radio_player_pause_button, R.drawable.remote_view_radio_player_ic_pause)
            setIconBitmap(this, R.id.remote_view_radio_player_next_button, R.drawable.remote_view_radio_player_ic_next)
            setIconBitmap(this, R.id.remote_view_radio_player_next_button_disabled, R.drawable.remote_view_radio_player_ic_next_disabled)
            setIconBitmap(this, R.id.remote_view_radio_player_back_button, R.drawable.remote_view_radio_player_ic_back)
            setIconBitmap(this, R.id.remote_view_radio_player_back_button_disabled, R.drawable.remote_view_radio_player_ic_back_disabled)
            setIconBitmap(this, R.id.remote_view_radio_player_close_button, R.drawable.remote_view_radio_player_ic_close)

            // LOADING shows only the spinner, PLAYING shows pause, and any other non-null status
            // shows play.
            when (player?.playerStatus) {
                MediaPlayerStatus.LOADING -> {
                    setViewVisibility(R.id.remote_view_radio_player_progress_bar, View.VISIBLE)
                    setViewVisibility(R.id.remote_view_radio_player_play_button, View.GONE)
                    setViewVisibility(R.id.remote_view_radio_player_pause_button, View.GONE)
                }
                MediaPlayerStatus.PLAYING -> {
                    setViewVisibility(R.id.remote_view_radio_player_progress_bar, View.GONE)
                    setViewVisibility(R.id.remote_view_radio_player_play_button, View.GONE)
                    setViewVisibility(R.id.remote_view_radio_player_pause_button, View.VISIBLE)
                }
                null -> Unit
                else -> {
                    setViewVisibility(R.id.remote_view_radio_player_progress_bar, View.GONE)
                    setViewVisibility(R.id.remote_view_radio_player_play_button, View.VISIBLE)
                    setViewVisibility(R.id.remote_view_radio_player_pause_button, View.GONE)
                }
            }

            // While loading, both members of the next and back pairs are hidden. Otherwise exactly
            // one of each pair is visible, and a null player counts as having no next or previous
            // radio, so the disabled variants appear.
            if (player?.playerStatus == MediaPlayerStatus.LOADING) {
                setViewVisibility(R.id.remote_view_radio_player_next_button, View.GONE)
                setViewVisibility(R.id.remote_view_radio_player_next_button_disabled, View.GONE)
                setViewVisibility(R.id.remote_view_radio_player_back_button, View.GONE)
                setViewVisibility(R.id.remote_view_radio_player_back_button_disabled, View.GONE)
            } else {
                if (player?.hasNextRadio() == true) {
                    setViewVisibility(R.id.remote_view_radio_player_next_button, View.VISIBLE)
                    setViewVisibility(R.id.remote_view_radio_player_next_button_disabled, View.GONE)
                } else {
                    setViewVisibility(R.id.remote_view_radio_player_next_button, View.GONE)
                    setViewVisibility(R.id.remote_view_radio_player_next_button_disabled, View.VISIBLE)
                }

                if (player?.hasPreviousRadio() == true) {
                    setViewVisibility(R.id.remote_view_radio_player_back_button, View.VISIBLE)
                    setViewVisibility(R.id.remote_view_radio_player_back_button_disabled, View.GONE)
                } else {
                    setViewVisibility(R.id.remote_view_radio_player_back_button, View.GONE)
                    setViewVisibility(R.id.remote_view_radio_player_back_button_disabled, View.VISIBLE)
                }
            }

        }

        return remoteViews
    }

    /**
     * Only UI_MODE_NIGHT_YES selects the night layout; undefined, no and any unexpected value fall
     * back to the day layout.
     */
    private fun buildBigRemoteViews(radio: Radio): RemoteViews {
        return when (getNightModeFlags()) {
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                buildRemoteViews(radio, R.layout.remote_view_radio_player_big)
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                buildRemoteViews(radio, R.layout.remote_view_radio_player_big)
            }
            Configuration.UI_MODE_NIGHT_YES -> {
                buildRemoteViews(radio, R.layout.remote_view_radio_player_big_night_mod)
            }
            else -> {
                buildRemoteViews(radio, R.layout.remote_view_radio_player_big)
            }
        }
    }

    /**
     * Makes the same day or night choice as buildBigRemoteViews, using the small layouts.
     */
    private fun buildSmallRemoteViews(radio: Radio): RemoteViews {
        return when (getNightModeFlags()) {
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                buildRemoteViews(radio, R.layout.remote_view_radio_player_small)
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                buildRemoteViews(radio, R.layout.remote_view_radio_player_small)
            }
            Configuration.UI_MODE_NIGHT_YES -> {
                buildRemoteViews(radio, R.layout.remote_view_radio_player_small_night_mod)
            }
            else -> {
                buildRemoteViews(radio, R.layout.remote_view_radio_player_small)
            }
        }
    }

    /**
     * Fetches the system service once and caches it in the field; later calls reuse the cached
     * instance.
     */
    private fun getNotificationManager(): NotificationManager {
        if (notificationManager == null) {
            notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        }

        return notificationManager!!
    }

    /**
     * Keeps only the night bits of uiMode. For example, 0x21 (normal type, night yes) masked with
     * 0x30 gives 0x20, which is UI_MODE_NIGHT_YES.
     */
    private fun getNightModeFlags(): Int {
        return baseContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    }

    private fun createActionIntent(action: String): PendingIntent {
        @Suppress("InlinedApi")
        val pendingIntentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE
        } else {
            0
        }

        // All actions share request code 0, yet each gets its own PendingIntent because intents
        // with different actions do not match each other. Android starts services only by an
        // explicit intent, so each names this service.
        return PendingIntent.getService(
            this,
            0,
            Intent(action, null, this, RadioPlayerService::class.java),
            pendingIntentFlag
        )
    }

    /**
     * NotificationTarget receives the bitmap asynchronously, puts it into remoteViews and
     * re-notifies under notificationId, replacing the posted notification. The image is
     * center-cropped first and its corners rounded by 16 px afterward, because transforms apply in
     * order.
     */
    private fun loadImageIntoNotification(
        remoteViews: RemoteViews,
        @IdRes imageViewId: Int,
        imageUrl: String,
        notification: Notification
    ) {
        val notificationTarget = NotificationTarget(
            this,
            imageViewId,
            remoteViews,
            notification,
            notificationId
        )
        // Kept so clearImageTargets can cancel the request if it has not finished yet.
        imageTargets.add(notificationTarget)

        Glide
            .with(this.applicationContext)
            .asBitmap()
            .load(imageUrl)
            .transform(CenterCrop(), RoundedCorners(16))
            .into(notificationTarget)
    }

    /**
     * Cancels pending Glide requests so that a bitmap arriving late cannot re-post views that are
     * out of date. Called first in onStatusChange and onDestroy, before the notification is
     * cancelled, so no late load can bring it back.
     */
    private fun clearImageTargets() {
        imageTargets.forEach { Glide.with(this.applicationContext).clear(it) }
        imageTargets.clear()
    }

    /**
     * Requires a non-null context and a drawable with a positive intrinsic size, because
     * createBitmap rejects zero or negative dimensions. A 24×24 px drawable yields a 24×24
     * ARGB_8888 bitmap of 2304 bytes.
     */
    private fun drawableToBitmap(context: Context?, source: Int): Bitmap? {
        val drawable = AppCompatDrawableManager
            .get()
            .getDrawable(context!!, source)
        val bitmap = Bitmap
            .createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(bitmap)

        // Without bounds, the drawable would draw at zero size and leave the bitmap transparent.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    private fun setIconBitmap(remoteViews: RemoteViews, viewId: Int, drawableId: Int) {
        remoteViews.setImageViewBitmap(
            viewId,
            drawableToBitmap(
                this,
                drawableId
            )
        )
    }

    /**
     * API 24 and later take an int flag, while older versions take a boolean; both variants remove
     * the notification along with the foreground state.
     */
    private fun stopForegroundCompat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            stopForeground(true)
        }
    }

    /**
     * With no selected radio, it cancels the notification, leaves the foreground and stops the
     * service. Otherwise it builds the Notification before starting the image loads, because each
     * NotificationTarget needs that object. startForeground then posts it, and the loads re-post
     * it when their bitmaps arrive.
     */
    private fun updateNotification() {
        val selectedRadio = player?.selectedRadio

        if (selectedRadio == null) {
            getNotificationManager().cancel(notificationId)

            stopForegroundCompat()
            stopSelf()

            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }

        val bigRemoteViewsNotification = buildBigRemoteViews(selectedRadio)
        val smallRemoteViewsNotification = buildSmallRemoteViews(selectedRadio)

        val builder = NotificationCompat
            .Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_music_note_white_24dp)
            .setWhen(System.currentTimeMillis())
            .setCustomContentView(smallRemoteViewsNotification)
            .setCustomBigContentView(bigRemoteViewsNotification)
            .setPriority(-1)
            .setOngoing(true)

        val notification = builder.build()

        loadImageIntoNotification(
            smallRemoteViewsNotification,
            R.id.remote_view_radio_player_image_view,
            selectedRadio.image,
            notification
        )

        loadImageIntoNotification(
            bigRemoteViewsNotification,
            R.id.remote_view_radio_player_image_view,
            selectedRadio.image,
            notification
        )

        // Each call re-posts under the same id, replacing the previous notification instead of
        // adding a new one.
        startForeground(notificationId, notification)
    }

    /**
     * The observer is registered here, before any start command is handled, so the first status
     * change already reaches onStatusChange.
     */
    override fun onCreate() {
        super.onCreate()

        player = RadioPlayerImpl(baseContext)
        player?.registerObserver(this)

        isRunning = true
    }

    /**
     * A null intent, as on a sticky restart, matches no action and changes nothing. Play on a FREE
     * player only prepares it; playback starts once onStatusChange sees PREPARED.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            when (it.action) {
                playAction -> {
                    if (player?.playerStatus == MediaPlayerStatus.FREE) {
                        player?.prepareRadio()
                    } else {
                        player?.play()
                    }
                }
                pauseAction -> player?.pause()
                // After removeObserver, status changes no longer reach onStatusChange, so nothing
                // rebuilds the notification. The player itself is released in onDestroy.
                stopAction -> {
                    player?.stop()
                    player?.removeObserver(this)
                    stopForegroundCompat()
                    stopSelf()
                }

                previousAction -> player?.previousRadio()

                nextAction -> player?.nextRadio()
            }
        }

        return START_STICKY
    }

    /**
     * Cancels image loads before cancelling the notification, so that no late load can post it
     * again; then it releases the player.
     */
    override fun onDestroy() {
        clearImageTargets()
        getNotificationManager().cancel(notificationId)
        player?.releasePlayer()

        isRunning = false

        super.onDestroy()
    }

    /**
     * PREPARED calls play() and then still rebuilds the notification. FAIL_PREPARED cancels it and
     * stops the service. STOPPED or FREE only cancel the notification, while the service keeps
     * running. Every other status rebuilds the notification.
     */
    override fun onStatusChange(status: MediaPlayerStatus) {
        clearImageTargets()
        if (status == MediaPlayerStatus.PREPARED) {
            player?.play()
        }

        if (status == MediaPlayerStatus.FAIL_PREPARED) {
            getNotificationManager().cancel(notificationId)

            stopForegroundCompat()
            stopSelf()

            return
        }

        if (status == MediaPlayerStatus.STOPPED || status == MediaPlayerStatus.FREE) {
            getNotificationManager().cancel(notificationId)
        } else {
            updateNotification()
        }
    }
}
