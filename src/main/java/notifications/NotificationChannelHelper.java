/*
 * Registers a notification channel and re-creates a notification on it, and reports whether a
 * channel is turned off. Both methods read the channel back from NotificationManager and treat
 * importance NONE as disabled.
 */
package notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Helper that creates a NotificationChannel and rebuilds notifications on it.
 */
public abstract class NotificationChannelHelper {

    /**
     * Returns null when the channel's stored importance is NONE. Otherwise it recovers
     * oldNotification into a builder and returns a copy bound to CHANNEL_ID.
     */
    public static Notification rebuildWithChannel(Context context, NotificationManager notificationManager,
                                                  Notification oldNotification, String CHANNEL_ID, String CHANNEL_NAME) {
        // Registering an id that already exists does not raise its importance, which is why the
        // importance is read back below instead of assumed.
        notificationManager.createNotificationChannel(new NotificationChannel(
                CHANNEL_ID, CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT));

        final NotificationChannel notificationChannel =
                notificationManager.getNotificationChannel(CHANNEL_ID);

        if (notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE)
            return null;
        else {
            final Notification.Builder recoverBuilder = Notification.Builder.recoverBuilder(context, oldNotification);
            recoverBuilder.setChannelId(CHANNEL_ID);
            return recoverBuilder.build();
        }
    }

    /**
     * Returns true when no channel exists for CHANNEL_ID; only a channel that is found and has
     * importance NONE counts as disabled.
     */
    public static boolean isChannelEnabled(NotificationManager notificationManager, String CHANNEL_ID) {
        final NotificationChannel notificationChannel =
                notificationManager.getNotificationChannel(CHANNEL_ID);

        if (notificationChannel != null &&
                notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
            return false;
        } else {
            return true;
        }
    }

}
