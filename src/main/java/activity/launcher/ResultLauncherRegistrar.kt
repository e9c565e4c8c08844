/*
 * Declares a registration contract whose two methods default to doing nothing, so implementers
 * override only what they need.
 */
package activity.launcher

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller

interface ResultLauncherRegistrar {
    fun registerCallback(activityResultCaller: ActivityResultCaller, activityResultCallback: ActivityResultCallback<*>) {}
    fun unregister() {}
}
