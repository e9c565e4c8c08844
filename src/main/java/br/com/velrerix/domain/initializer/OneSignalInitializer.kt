/*
 * Configures OneSignal push notifications at startup: it sets log levels, initializes the SDK,
 * installs a handler for opened notifications and applies a per-sub-group app id read from
 * PreferencesWrapper. Because that id comes from stored preferences, dependencies makes
 * PreferencesInitializer run first. An opened notification either restarts the app at
 * SplashActivity or opens its deep link directly.
 */
package br.com.velrerix.domain.initializer

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.startup.Initializer
import app.ui.NotificationLinkBuilder
import analytics.PreferencesWrapper
import br.com.velrerix.activities.SplashActivity
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal

/**
 * Initialize OneSignal.
 */
class OneSignalInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        context.initOneSignal()
    }

    private fun Context.initOneSignal() {
        OneSignal.setLogLevel(
            OneSignal.LOG_LEVEL.ERROR,
            OneSignal.LOG_LEVEL.NONE
        )

        // initialize onesignal
        OneSignal.initWithContext(this)
        OneSignal.unsubscribeWhenNotificationsAreDisabled(true)

        // handle notification opened
        OneSignal.setNotificationOpenedHandler { result -> handleNotificationOpened(this, result) }

        // initialize onesignal with the sub group's app id
        val subGroup = PreferencesWrapper.instance.subGroup
        val subGroupId = subGroup?.onesignalAppId

        // The app id is set only when a sub group is stored and its id has text; otherwise this
        // method sets no app id.
        if (subGroup != null && !subGroupId.isNullOrBlank()) {
            OneSignal.setAppId(subGroupId)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(PreferencesInitializer::class.java)
    }

    companion object {

        private fun handleNotificationOpened(context: Context, notification: OSNotificationOpenedResult) {
            val deepLink = NotificationLinkBuilder().buildLink(notification.notification)

            // A blank link or a missing stored user sends the flow through SplashActivity instead
            // of opening the link.
            if (deepLink.isBlank() || PreferencesWrapper.instance.user == null) {
                val restartIntent = Intent(context, SplashActivity::class.java)
                // Builds an intent that clears the current task and starts SplashActivity as its
                // root; the link, possibly blank, travels in the DEEP_LINK_URI extra.
                val mainIntent = Intent.makeRestartActivityTask(restartIntent.component)

                mainIntent.putExtra("DEEP_LINK_URI", deepLink)

                context.startActivity(mainIntent)
            } else {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))

                // NEW_TASK is required because this context is not an activity; REORDER_TO_FRONT
                // brings an already running matching activity forward instead of stacking a copy.
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or
                    Intent.FLAG_ACTIVITY_NEW_TASK

                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No activity can handle the link; ignore it.
                }
            }
        }
    }
}
