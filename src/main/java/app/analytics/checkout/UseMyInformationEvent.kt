/*
 * Sends an analytics event that carries a single int under the key index.
 */
package app.analytics.checkout

import android.content.Context
import app.event.ContextEvent

class UseMyInformationEvent(context: Context) : ContextEvent(context, "use_my_information") {

    fun trackIndex(index: Int) {
        putInt("index", index)
        send()
    }
}
