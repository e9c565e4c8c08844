/*
 * Wraps the app's LocalBroadcastManager so that in-process intents are delivered only to receivers
 * registered with it.
 */
package broadcast

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** Sends in-app broadcasts through the process's [LocalBroadcastManager], where receivers listen. */
class LocalBroadcaster private constructor(private val manager: LocalBroadcastManager) {

    /**
     * True when at least one registered receiver matched the intent.
     */
    fun sendBroadcast(intent: Intent): Boolean = manager.sendBroadcast(intent)

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = LocalBroadcaster(LocalBroadcastManager.getInstance(context))
    }
}
