package notifications;

import android.app.NotificationManager;
import android.os.Parcelable;

/**
 * Helper that returns the list of active notifications.
 */
public abstract class NotificationListHelper {
    /**
     * The StatusBarNotification array is exposed as Parcelable[], so callers cast each element
     * back.
     */
    public static Parcelable[] getActiveNotifications(NotificationManager notificationManager) {
        return notificationManager.getActiveNotifications();
    }
}
