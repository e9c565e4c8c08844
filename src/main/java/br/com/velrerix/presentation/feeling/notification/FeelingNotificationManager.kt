/*
 * Posts one reminder notification of the chosen NotificationType. On Android O and later it first
 * registers the channel, which the platform allows on every call. It then wraps the app's launch
 * intent, marked with FeelingButtonListener.EXTRA_FEELING, in a PendingIntent. A screen
 * implementing that listener can check this extra to open the feeling dialogs.
 */
package br.com.velrerix.presentation.feeling.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.feeling.custom_view.FeelingButtonListener

/**
 * Shows the reminder to tell how one feels; tapping it opens the app on the feeling dialogs.
 */
class FeelingNotificationManager(private val context: Context) {

    /**
     * Each type pairs a title and a text string. Its ordinal also serves as the PendingIntent
     * request code, so reordering the constants changes those codes.
     */
    enum class NotificationType(val titleResourceId: Int, val textResourceId: Int) {
        COMMON(R.string.feeling_notification_common_title, R.string.feeling_notification_common_text),
        REMEMBER(R.string.feeling_notification_remember_title, R.string.feeling_notification_remember_text),
        BLACK_LIST(R.string.feeling_notification_black_list_title, R.string.feeling_notification_black_list_text),
    }

    fun showNotification(type: NotificationType) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.feeling_notification_channel), NotificationManager.IMPORTANCE_DEFAULT),
            )
        }
        // When the package has no launcher activity, an empty Intent gets the extra and flags
        // instead.
        val intent = (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent())
            .putExtra(FeelingButtonListener.EXTRA_FEELING, true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Distinct request codes per type keep separate PendingIntents. With FLAG_UPDATE_CURRENT,
        // a repeat of the same type refreshes the extras of the existing one.
        val pendingIntent = PendingIntent.getActivity(
            context, type.ordinal, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        // Auto-cancel removes the notification once it is tapped.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_feeling_happy)
            .setContentTitle(context.getString(type.titleResourceId))
            .setContentText(context.getString(type.textResourceId))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // The fixed id means any new reminder replaces the one on screen, whatever its type.
        manager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        const val CHANNEL_ID = "br.com.velrerix.feeling_notification_channel"
        const val NOTIFICATION_ID = 4210
    }
}
