/*
 * Context extensions: one walks ContextWrapper layers to reach the hosting Activity, and the other
 * looks up a resource id by name in the app's own package.
 */
package analytics

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

internal fun Context.findActivity(): Activity {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    // Reached when the chain ends at a context that is not a wrapper and no Activity was found.
    throw IllegalStateException("no activity")
}

fun Context.getResourceId(name: String?, resType: String): Int {
    // A null name throws NotFoundException, while an unknown name returns getIdentifier's 0
    // without throwing.
    return name?.let {
        resources.getIdentifier(it, resType, packageName)
    } ?: throw Resources.NotFoundException()
}
