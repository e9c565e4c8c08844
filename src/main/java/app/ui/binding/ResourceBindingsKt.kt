/*
 * Binding helpers that look up an image or title resource by name and apply it to a view. A null
 * name or a zero resource ID leaves the view unchanged.
 */
@file:JvmName("ResourceBindingsKt")

package app.ui.binding

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import resources.MenuResources

/**
 * Zero is never a valid Android resource ID, so it serves as the "not found" result.
 */
fun Int.isResourceId(): Boolean {
    return this != 0
}

fun setImageResourceByName(view: AppCompatImageView, resourceName: String?) {
    // With a null name, the lookup is skipped entirely.
    resourceName?.let {
        val resourceId = MenuResources.getImageResource(view.context, resourceName)
        if (resourceId.isResourceId()) {
            view.setImageResource(resourceId)
        }
    }
}

fun setTextByName(view: TextView, resourceName: String?) {
    // Same rule as for images: null names and zero IDs are ignored.
    resourceName?.let {
        val resourceId = MenuResources.getTitleResource(view.context, resourceName)
        if (resourceId.isResourceId()) {
            view.setText(resourceId)
        }
    }
}
