/*
 * Base analytics event that keeps its Context and event name, so send() needs no arguments to log
 * it.
 */
package app.event

import analytics.AnalyticsEventBuilder
import android.content.Context

abstract class ContextEvent(
    val context: Context,
    val eventName: String,
) : AnalyticsEventBuilder() {
    fun send() {
        logEvent(context, eventName)
    }
}
