package ui.binding

import android.app.Activity
import androidx.databinding.ViewDataBinding
import kotlin.properties.ReadOnlyProperty

/**
 * The activity binding delegate under the name the screens call it by: it sets the layout as
 * content view on first read, as [activityBinding] does.
 */
object ViewBindings {
    fun <T : ViewDataBinding> activityBinding(layoutId: Int): ReadOnlyProperty<Activity, T> =
        ui.binding.activityBinding(layoutId)
}
