/*
 * Builds a notification from deep-link parameters and fills its info from the same map.
 */
package br.com.velrerix.models

import java.util.HashMap

class NotificationChild : Notification() {
    companion object {
        fun fromActivityDataUri(params: HashMap<String, String>): NotificationChild {
            return NotificationChild().apply {
                // Every notification built this way gets the fixed id 1 and starts unread.
                id = 1
                wasRead = false
                notificationInfo = NotificationInfoChild.fromActivityDataUri(params)
            }
        }
    }
}
